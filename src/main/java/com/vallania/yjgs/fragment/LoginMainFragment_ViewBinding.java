/*
 * Binds LoginMainFragment's annotated views and click handlers. The constructor looks up each view
 * in the source layout, writes it into the fragment's field and, for five views, forwards clicks
 * to the fragment's onClick. unbind undoes all of this: it clears the fragment fields and removes
 * the listeners through the stored view references.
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

public class LoginMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses this to refuse a second call.
   */
  private LoginMainFragment target;

  /**
   * Each view… field keeps one clickable view so unbind can remove its listener; this one is
   * assigned acclogin_forget_txt.
   */
  private View view2131230736;

  private View view2131230738;

  private View view2131231158;

  private View view2131231157;

  private View view2131230739;

  @UiThread
  public LoginMainFragment_ViewBinding(final LoginMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that includes the quoted field description when
    // the view is missing or has the wrong type.
    target.userphone_edtxt = Utils.findRequiredViewAsType(source, R.id.userphone_edtxt, "field 'userphone_edtxt'", SearchEditText.class);
    target.login_password_layout = Utils.findRequiredViewAsType(source, R.id.login_password_layout, "field 'login_password_layout'", LinearLayout.class);
    target.userpass_edtxt = Utils.findRequiredViewAsType(source, R.id.userpass_edtxt, "field 'userpass_edtxt'", SearchEditText.class);
    target.togglePwd_layout = Utils.findRequiredViewAsType(source, R.id.togglePwd_layout, "field 'togglePwd_layout'", LinearLayout.class);
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    target.acclogin_user_check = Utils.findRequiredViewAsType(source, R.id.acclogin_user_check, "field 'acclogin_user_check'", CheckBox.class);
    // Views that are both fields and click targets are found once, then cast, so the same instance
    // gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.acclogin_forget_txt, "field 'acclogin_forget_txt' and method 'onClick'");
    target.acclogin_forget_txt = Utils.castView(view, R.id.acclogin_forget_txt, "field 'acclogin_forget_txt'", TextView.class);
    view2131230736 = view;
    // A debounced listener forwards the click to the fragment's onClick, which tells the targets
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acclogin_sub_txt, "field 'acclogin_sub_txt' and method 'onClick'");
    target.acclogin_sub_txt = Utils.castView(view, R.id.acclogin_sub_txt, "field 'acclogin_sub_txt'", TextView.class);
    view2131230738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_main_next_btn, "field 'login_main_next_btn' and method 'onClick'");
    target.login_main_next_btn = Utils.castView(view, R.id.login_main_next_btn, "field 'login_main_next_btn'", Button.class);
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_main_login_btn, "field 'login_main_login_btn' and method 'onClick'");
    target.login_main_login_btn = Utils.castView(view, R.id.login_main_login_btn, "field 'login_main_login_btn'", Button.class);
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user-notice text is only a click target and has no field on the fragment.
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
    LoginMainFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer references this layout's views.
    target.userphone_edtxt = null;
    target.login_password_layout = null;
    target.userpass_edtxt = null;
    target.togglePwd_layout = null;
    target.togglePwd = null;
    target.acclogin_user_check = null;
    target.acclogin_forget_txt = null;
    target.acclogin_sub_txt = null;
    target.login_main_next_btn = null;
    target.login_main_login_btn = null;

    // Removes each listener before dropping its reference; the listeners capture the fragment.
    view2131230736.setOnClickListener(null);
    view2131230736 = null;
    view2131230738.setOnClickListener(null);
    view2131230738 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131230739.setOnClickListener(null);
    view2131230739 = null;
  }
}
