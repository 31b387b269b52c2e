/*
 * Wires a PayPwordChangeActivity's layout to its view fields and sends clicks on three views (the
 * get-code text, the confirm button and the reset text) to the activity's single onClick. The
 * constructor looks up every required view by id under the source view and stores it in the
 * matching field. For each clickable view it also installs a debouncing listener and keeps a
 * reference to the view. unbind reverses this: it drops the target, nulls every field and detaches
 * the three listeners, so the fields are only usable between construction and unbind.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class PayPwordChangeActivity_ViewBinding implements Unbinder {
  private PayPwordChangeActivity target;

  /**
   * Kept only so unbind can detach the get-code listener; the field name is used as it stands.
   */
  private View view2131230891;

  private View view2131230890;

  private View view2131230896;

  @UiThread
  public PayPwordChangeActivity_ViewBinding(PayPwordChangeActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwordChangeActivity_ViewBinding(final PayPwordChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type, so a layout change breaks binding at creation rather than later.
    target.mTitleLeftBtn = Utils.findRequiredViewAsType(source, R.id.app_title_left_btn, "field 'mTitleLeftBtn'", ImageView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.app_bottom_line, "field 'mBottomLine'");
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    target.mPhoneNumTxt = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_phone_num_txt, "field 'mPhoneNumTxt'", TextView.class);
    target.mCodeEd = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_code_edtxt, "field 'mCodeEd'", SearchEditText.class);
    // The get-code view is both a field and a click source, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.change_pay_pwd_getcode_txt, "field 'mGetcodeTxt' and method 'onClick'");
    target.mGetcodeTxt = Utils.castView(view, R.id.change_pay_pwd_getcode_txt, "field 'mGetcodeTxt'", TextView.class);
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOldpwdEd = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_oldpwd_ed, "field 'mOldpwdEd'", SearchEditText.class);
    target.mTogglePwd = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_togglePwd, "field 'mTogglePwd'", ToggleButton.class);
    target.mTogglePwdLayout = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_togglePwd_layout, "field 'mTogglePwdLayout'", LinearLayout.class);
    target.mNewPwdEd = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_newpwd_ed, "field 'mNewPwdEd'", SearchEditText.class);
    target.mToggleNewPwd = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_toggleNewPwd, "field 'mToggleNewPwd'", ToggleButton.class);
    target.mToggleNewPwdLayout = Utils.findRequiredViewAsType(source, R.id.change_pay_pwd_toggleNewPwd_layout, "field 'mToggleNewPwdLayout'", LinearLayout.class);
    // The confirm button and reset text have no field; they are bound only for their clicks, which
    // all land in the same onClick that switches on the view id.
    view = Utils.findRequiredView(source, R.id.change_pay_pwd_confirm_btn, "method 'onClick'");
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pay_pwd_reset_tv, "method 'onClick'");
    view2131230896 = view;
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
    PayPwordChangeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftBtn = null;
    target.mBottomLine = null;
    target.mPhoneNumTv = null;
    target.mPhoneNumTxt = null;
    target.mCodeEd = null;
    target.mGetcodeTxt = null;
    target.mOldpwdEd = null;
    target.mTogglePwd = null;
    target.mTogglePwdLayout = null;
    target.mNewPwdEd = null;
    target.mToggleNewPwd = null;
    target.mToggleNewPwdLayout = null;

    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
  }
}
