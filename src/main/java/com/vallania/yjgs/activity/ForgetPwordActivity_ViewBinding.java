/*
 * Binds ForgetPwordActivity's nine annotated fields to views found under the given root, which is
 * the window's decor view by default. Clicks on the code-request label and the confirm button both
 * go to the activity's single onClick, which tells them apart by view id. unbind clears the fields
 * and both listeners, and it may be called only once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class ForgetPwordActivity_ViewBinding implements Unbinder {
  private ForgetPwordActivity target;

  private View view2131231067;

  private View view2131231066;

  @UiThread
  public ForgetPwordActivity_ViewBinding(ForgetPwordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwordActivity_ViewBinding(final ForgetPwordActivity target, View source) {
    this.target = target;

    View view;
    target.forgetPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.forget_phone_num_tv, "field 'forgetPhoneNumTv'", TextView.class);
    target.mPwdTitle = Utils.findRequiredViewAsType(source, R.id.set_pwd_title, "field 'mPwdTitle'", TextView.class);
    target.forget_phone_num_txt = Utils.findRequiredViewAsType(source, R.id.forget_phone_num_txt, "field 'forget_phone_num_txt'", TextView.class);
    target.forget_code_edtxt = Utils.findRequiredViewAsType(source, R.id.forget_code_edtxt, "field 'forget_code_edtxt'", SearchEditText.class);
    // Views that are both fields and click targets are found once with findRequiredView. castView
    // then checks the type for the field, while the untyped view carries the listener.
    view = Utils.findRequiredView(source, R.id.forget_getcode_txt, "field 'forget_getcode_txt' and method 'onClick'");
    target.forget_getcode_txt = Utils.castView(view, R.id.forget_getcode_txt, "field 'forget_getcode_txt'", TextView.class);
    // Kept so that unbind can remove this listener later.
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick switches on its id.
        target.onClick(p0);
      }
    });
    target.forget_newpass_edtxt = Utils.findRequiredViewAsType(source, R.id.forget_newpass_edtxt, "field 'forget_newpass_edtxt'", SearchEditText.class);
    target.new_togglePwd_layout = Utils.findRequiredViewAsType(source, R.id.new_togglePwd_layout, "field 'new_togglePwd_layout'", LinearLayout.class);
    target.new_togglePwd = Utils.findRequiredViewAsType(source, R.id.new_togglePwd, "field 'new_togglePwd'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.forget_confirm_btn, "field 'forget_confirm_btn' and method 'onClick'");
    target.forget_confirm_btn = Utils.castView(view, R.id.forget_confirm_btn, "field 'forget_confirm_btn'", Button.class);
    view2131231066 = view;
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
    ForgetPwordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPhoneNumTv = null;
    target.mPwdTitle = null;
    target.forget_phone_num_txt = null;
    target.forget_code_edtxt = null;
    target.forget_getcode_txt = null;
    target.forget_newpass_edtxt = null;
    target.new_togglePwd_layout = null;
    target.new_togglePwd = null;
    target.forget_confirm_btn = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
  }
}
