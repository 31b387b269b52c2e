/*
 * Butter Knife binding for PhoneOldCodeFragment. It fills the fragment's code input, countdown
 * text and phone text fields from the given view, and unbind sets them back to null.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.dalimao.corelibrary.VerificationCodeInput;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class PhoneOldCodeFragment_ViewBinding implements Unbinder {
  private PhoneOldCodeFragment target;

  @UiThread
  public PhoneOldCodeFragment_ViewBinding(final PhoneOldCodeFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the error message names the field.
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.phone_input_code, "field 'mInputCode'", VerificationCodeInput.class);
    target.mCodeTime = Utils.findRequiredViewAsType(source, R.id.phone_code_time, "field 'mCodeTime'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneOldCodeFragment target = this.target;
    // Clearing target first means any later unbind call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputCode = null;
    target.mCodeTime = null;
    target.mPhoneTv = null;
  }
}
