/*
 * Connects an UpdateDialog to the views of its inflated layout. It assigns six view fields and
 * routes clicks on the cancel and ok views to cancel and doUpdate. Both click views are also kept
 * in fields of their own, so unbind can detach their listeners after clearing the target's fields.
 * A second unbind throws.
 */
package com.vallania.yjgs.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.numberprogressbar.NumberProgressBar;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View view2131231542;

  private View view2131231544;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    target.updateDesc = Utils.findRequiredViewAsType(source, R.id.update_desc, "field 'updateDesc'", TextView.class);
    View view;
    // The cancel view is both a field and a click source, so one lookup feeds the field, the kept
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.update_cancel, "field 'updateCancelBtn' and method 'cancel'");
    target.updateCancelBtn = view;
    view2131231542 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.updateVLine = Utils.findRequiredView(source, R.id.update_vertical_line, "field 'updateVLine'");
    target.progress_layout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progress_layout'");
    target.bottom_layout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mProgressbar'", NumberProgressBar.class);
    // The ok view has no field on the dialog; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.update_ok, "method 'doUpdate'");
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateDesc = null;
    target.updateCancelBtn = null;
    target.updateVLine = null;
    target.progress_layout = null;
    target.bottom_layout = null;
    target.mProgressbar = null;

    view2131231542.setOnClickListener(null);
    view2131231542 = null;
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
  }
}
