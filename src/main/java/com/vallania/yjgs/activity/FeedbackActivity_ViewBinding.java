/*
 * Binds FeedbackActivity's complaint EditText and character-count TextView, and calls its
 * no-argument onClick() when the submit button is tapped; unbind() clears the two fields and the
 * listener, once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewfbbtnsubmit;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mEdComplaintEdit = Utils.findRequiredViewAsType(source, R.id.fb_ed_complaint_edit, "field 'mEdComplaintEdit'", EditText.class);
    target.mTvCharnumTxt = Utils.findRequiredViewAsType(source, R.id.fb_tv_charnum_txt, "field 'mTvCharnumTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_btn_submit, "method 'onClick'");
    viewfbbtnsubmit = view;
    // Because onClick() takes no view, p0 is not passed along; debouncing keeps a double tap from
    // submitting twice.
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdComplaintEdit = null;
    target.mTvCharnumTxt = null;
    // Removing the listener ends the button's hold on the activity.
    viewfbbtnsubmit.setOnClickListener(null);
    viewfbbtnsubmit = null;
  }
}
