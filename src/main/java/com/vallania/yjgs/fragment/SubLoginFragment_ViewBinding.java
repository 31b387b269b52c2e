/*
 * Binds the fields of SubLoginFragment through ButterKnife and routes clicks on three views to
 * target.onClick: the main-login link, the user-notice link and the login button. Each click goes
 * through a DebouncingOnClickListener, which ignores repeat clicks arriving in quick succession.
 * Each clickable view is also kept in a field, so unbind can detach its listener.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class SubLoginFragment_ViewBinding implements Unbinder {
  private SubLoginFragment target;

  private View view2131230737;

  private View view2131231160;

  private View view2131230739;

  @UiThread
  public SubLoginFragment_ViewBinding(SubLoginFragment target, View source) {
    this.target = target;

    target.sub_userphone_edtxt = Utils.findRequiredViewAsType(source, R.id.sub_userphone_edtxt, "field 'sub_userphone_edtxt'", SearchEditText.class);
    target.sub_userpass_edtxt = Utils.findRequiredViewAsType(source, R.id.sub_userpass_edtxt, "field 'sub_userpass_edtxt'", SearchEditText.class);
    target.sub_togglePwd_layout = Utils.findRequiredViewAsType(source, R.id.sub_togglePwd_layout, "field 'sub_togglePwd_layout'", LinearLayout.class);
    target.sub_togglePwd = Utils.findRequiredViewAsType(source, R.id.sub_togglePwd, "field 'sub_togglePwd'", ToggleButton.class);
    View view;
    // findRequiredView throws with the given description if the id is absent, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.acclogin_main_txt, "field 'acclogin_main_txt' and method 'onClick'");
    target.acclogin_main_txt = Utils.castView(view, R.id.acclogin_main_txt, "field 'acclogin_main_txt'", TextView.class);
    view2131230737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sub_acclogin_user_check = Utils.findRequiredViewAsType(source, R.id.sub_acclogin_user_check, "field 'sub_acclogin_user_check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_sub_login_btn, "field 'login_sub_login_btn' and method 'onClick'");
    target.login_sub_login_btn = Utils.castView(view, R.id.login_sub_login_btn, "field 'login_sub_login_btn'", Button.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user-notice view is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.acclogin_userNotice_txt, "method 'onClick'");
    view2131230739 = view;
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
    SubLoginFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub_userphone_edtxt = null;
    target.sub_userpass_edtxt = null;
    target.sub_togglePwd_layout = null;
    target.sub_togglePwd = null;
    target.acclogin_main_txt = null;
    target.sub_acclogin_user_check = null;
    target.login_sub_login_btn = null;

    // Clearing each listener drops the anonymous listeners, which hold the fragment captured at
    // bind time, so the views stop referencing the unbound fragment.
    view2131230737.setOnClickListener(null);
    view2131230737 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131230739.setOnClickListener(null);
    view2131230739 = null;
  }
}
