/*
 * Looks up the three child views of a PwdEditText by id and assigns them to its fields, then
 * clears them on unbind. The single-argument constructor searches inside the PwdEditText itself.
 * unbind nulls target before clearing the fields, so a second call throws instead of doing
 * nothing.
 */
package com.vallania.yjgs.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class PwdEditText_ViewBinding implements Unbinder {
  private PwdEditText target;

  @UiThread
  public PwdEditText_ViewBinding(PwdEditText target) {
    this(target, target);
  }

  @UiThread
  public PwdEditText_ViewBinding(PwdEditText target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is missing or the view is not of the
    // given type.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_ed, "field 'mContentView'", SearchEditText.class);
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    target.togglePwdLayout = Utils.findRequiredViewAsType(source, R.id.togglePwd_layout, "field 'togglePwdLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.togglePwd = null;
    target.togglePwdLayout = null;
  }
}
