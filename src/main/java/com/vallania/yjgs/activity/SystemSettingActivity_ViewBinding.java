/*
 * Binds SystemSettingActivity to its layout. Each of the eight clickable views, seven rows plus
 * the logout button, is found by id under a root view and cast to its field type. Each is stored
 * both in the activity and in a field here, and given a debouncing listener that forwards to the
 * activity's onClick. The remaining views are found and assigned without listeners. unbind nulls
 * all sixteen activity fields, detaches the eight listeners and clears its own references; a
 * second call throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; doubles as the flag that stops a second unbind.
   */
  private SystemSettingActivity target;

  /**
   * This field and the seven below keep the clickable views so unbind can remove their listeners;
   * each matches one id in the activity's onClick list.
   */
  private View view2131231453;

  private View view2131231451;

  private View view2131231448;

  private View view2131231456;

  private View view2131231474;

  private View view2131231471;

  private View view2131231469;

  private View view2131231457;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, then cast. The quoted text
    // names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.system_change_pwd_layout, "field 'mChangePwdLayout' and method 'onClick'");
    // castView throws if the view is not a RelativeLayout, naming the field in the error.
    target.mChangePwdLayout = Utils.castView(view, R.id.system_change_pwd_layout, "field 'mChangePwdLayout'", RelativeLayout.class);
    view2131231453 = view;
    // Debouncing drops repeat taps that arrive in quick succession, then forwards the view, whose
    // id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_chanahe_phone_layout, "field 'mChanahePhoneLayout' and method 'onClick'");
    target.mChanahePhoneLayout = Utils.castView(view, R.id.system_chanahe_phone_layout, "field 'mChanahePhoneLayout'", RelativeLayout.class);
    view2131231451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_chanahe_pay_pwd_layout, "field 'mChanahePayPwdLayout' and method 'onClick'");
    target.mChanahePayPwdLayout = Utils.castView(view, R.id.system_chanahe_pay_pwd_layout, "field 'mChanahePayPwdLayout'", RelativeLayout.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_legal_layout, "field 'mLegalLayout' and method 'onClick'");
    target.mLegalLayout = Utils.castView(view, R.id.system_legal_layout, "field 'mLegalLayout'", RelativeLayout.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_yjinfo_layout, "field 'mYjinfoLayout' and method 'onClick'");
    target.mYjinfoLayout = Utils.castView(view, R.id.system_yjinfo_layout, "field 'mYjinfoLayout'", RelativeLayout.class);
    view2131231474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.mSetPwdTv = Utils.findRequiredViewAsType(source, R.id.system_set_pwd_tv, "field 'mSetPwdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_set_pwd_layout, "field 'mSetPwdLayout' and method 'onClick'");
    target.mSetPwdLayout = Utils.castView(view, R.id.system_set_pwd_layout, "field 'mSetPwdLayout'", RelativeLayout.class);
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChangePwdTv = Utils.findRequiredViewAsType(source, R.id.system_change_pwd_tv, "field 'mChangePwdTv'", TextView.class);
    target.mChanahePayPwdTv = Utils.findRequiredViewAsType(source, R.id.system_chanahe_pay_pwd_tv, "field 'mChanahePayPwdTv'", TextView.class);
    // Divider views are kept as plain View, so no cast is needed.
    target.mSetPwdView = Utils.findRequiredView(source, R.id.system_set_pwd_view, "field 'mSetPwdView'");
    target.mChangePwdView = Utils.findRequiredView(source, R.id.system_change_pwd_view, "field 'mChangePwdView'");
    target.mChanahePhoneView = Utils.findRequiredView(source, R.id.system_chanahe_phone_view, "field 'mChanahePhoneView'");
    target.mChanahePayPwdView = Utils.findRequiredView(source, R.id.system_chanahe_pay_pwd_view, "field 'mChanahePayPwdView'");
    view = Utils.findRequiredView(source, R.id.system_set_pay_pwd_layout, "field 'mSetPayPwdLayout' and method 'onClick'");
    target.mSetPayPwdLayout = Utils.castView(view, R.id.system_set_pay_pwd_layout, "field 'mSetPayPwdLayout'", RelativeLayout.class);
    view2131231469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSetPayPwdView = Utils.findRequiredView(source, R.id.system_set_pay_pwd_view, "field 'mSetPayPwdView'");
    // The logout button is a TextView, so it is cast to that type rather than RelativeLayout.
    view = Utils.findRequiredView(source, R.id.system_logout_btn, "field 'systemLogoutBtn' and method 'onClick'");
    target.systemLogoutBtn = Utils.castView(view, R.id.system_logout_btn, "field 'systemLogoutBtn'", TextView.class);
    view2131231457 = view;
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
    SystemSettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePwdLayout = null;
    target.mChanahePhoneLayout = null;
    target.mChanahePayPwdLayout = null;
    target.mLegalLayout = null;
    target.mYjinfoLayout = null;
    target.mSetPwdTv = null;
    target.mSetPwdLayout = null;
    target.mChangePwdTv = null;
    target.mChanahePayPwdTv = null;
    target.mSetPwdView = null;
    target.mChangePwdView = null;
    target.mChanahePhoneView = null;
    target.mChanahePayPwdView = null;
    target.mSetPayPwdLayout = null;
    target.mSetPayPwdView = null;
    target.systemLogoutBtn = null;

    // Removing each listener drops the anonymous class's reference to the activity; the view field
    // is cleared right after.
    view2131231453.setOnClickListener(null);
    view2131231453 = null;
    view2131231451.setOnClickListener(null);
    view2131231451 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
    view2131231457.setOnClickListener(null);
    view2131231457 = null;
  }
}
