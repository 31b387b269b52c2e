/*
 * Connects DepositActivity's amount text, back-to-submit text button, title right text and
 * ProgressLayout to its layout, and sends taps on the two submit views to onClick(View). The
 * submit button has no field on the activity, so the view reference kept here is the only way
 * unbind() can detach its listener. unbind() may run once; it nulls the four fields and removes
 * both listeners.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.vallania.yjgs.widget.ProgressLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  private View viewdepositsubmitbtn;
  private View viewdepositsubmitbackbtn;

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    target.deposit_num_txt = Utils.findRequiredViewAsType(source, R.id.deposit_num_txt, "field 'deposit_num_txt'", TextView.class);
    // One lookup serves both roles: the view is cast to TextView for the field and also given the
    // click listener, hence the combined description.
    view = Utils.findRequiredView(source, R.id.deposit_submit_back_btn, "field 'deposit_submit_back_btn' and method 'onClick'");
    target.deposit_submit_back_btn = Utils.castView(view, R.id.deposit_submit_back_btn, "field 'deposit_submit_back_btn'", TextView.class);
    viewdepositsubmitbackbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.app_title_right_txt = Utils.findRequiredViewAsType(source, R.id.app_title_right_txt, "field 'app_title_right_txt'", TextView.class);
    target.deposit_progress = Utils.findRequiredViewAsType(source, R.id.deposit_progress, "field 'deposit_progress'", ProgressLayout.class);
    // Click only; if deposit_submit_btn is missing, the lookup throws with this description.
    view = Utils.findRequiredView(source, R.id.deposit_submit_btn, "method 'onClick'");
    viewdepositsubmitbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deposit_num_txt = null;
    target.deposit_submit_back_btn = null;
    target.app_title_right_txt = null;
    target.deposit_progress = null;
    // Detaching each listener releases the activity reference captured in its anonymous class.
    viewdepositsubmitbtn.setOnClickListener(null);
    viewdepositsubmitbtn = null;
    viewdepositsubmitbackbtn.setOnClickListener(null);
    viewdepositsubmitbackbtn = null;
  }
}
