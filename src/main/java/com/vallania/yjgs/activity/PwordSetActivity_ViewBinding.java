/*
 * Connects PwordSetActivity's annotated view fields and its confirm-button handler to views in a
 * layout, and undoes that in unbind. The one-argument constructor searches from the activity
 * window's decor view.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class PwordSetActivity_ViewBinding implements Unbinder {
  private PwordSetActivity target;

  private View view2131231367;

  @UiThread
  public PwordSetActivity_ViewBinding(PwordSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwordSetActivity_ViewBinding(final PwordSetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch shows up at bind time.
    target.set_newpass_edtxt = Utils.findRequiredViewAsType(source, R.id.set_newpass_edtxt, "field 'set_newpass_edtxt'", SearchEditText.class);
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    target.togglePwd_layout = Utils.findRequiredViewAsType(source, R.id.togglePwd_layout, "field 'togglePwd_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.set_confirm_btn, "method 'onClick'");
    view2131231367 = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // quick double tap on confirm runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PwordSetActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_newpass_edtxt = null;
    target.togglePwd = null;
    target.togglePwd_layout = null;

    view2131231367.setOnClickListener(null);
    view2131231367 = null;
  }
}
