/*
 * Binds PhoneLoginFragment's three annotated views from the inflated source view and routes clicks
 * on the resend text to its onClick; unbind reverses all of it. Each lookup is required, so a
 * missing id fails here in the constructor instead of leaving a null field.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.vallania.yjgs.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  private PhoneLoginFragment target;

  /**
   * Kept so that unbind can detach the click listener that the constructor set.
   */
  private View view2131231143;

  @UiThread
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    target.phonelogin_num_txt = Utils.findRequiredViewAsType(source, R.id.phonelogin_num_txt, "field 'phonelogin_num_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lgoin_getcode_txt, "field 'lgoin_getcode_txt' and method 'onClick'");
    target.lgoin_getcode_txt = Utils.castView(view, R.id.lgoin_getcode_txt, "field 'lgoin_getcode_txt'", TextView.class);
    view2131231143 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phonelogin_code_Input = Utils.findRequiredViewAsType(source, R.id.phonelogin_code_Input, "field 'phonelogin_code_Input'", VerificationCodeInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginFragment target = this.target;
    // unbind may run only once: target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phonelogin_num_txt = null;
    target.lgoin_getcode_txt = null;
    target.phonelogin_code_Input = null;

    view2131231143.setOnClickListener(null);
    view2131231143 = null;
  }
}
