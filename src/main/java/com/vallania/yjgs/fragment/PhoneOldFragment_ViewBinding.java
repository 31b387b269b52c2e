/*
 * Butter Knife binding for PhoneOldFragment. It binds the phone input and routes phone_btn clicks
 * to onClick, and unbind releases both.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.vallania.yjgs.widget.SearchEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class PhoneOldFragment_ViewBinding implements Unbinder {
  private PhoneOldFragment target;

  private View viewphonebtn;

  @UiThread
  public PhoneOldFragment_ViewBinding(final PhoneOldFragment target, View source) {
    this.target = target;

    View view;
    // Here mPhoneTv must be a SearchEditText, so a layout view of any other type fails when the
    // binding is created.
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.phone_btn, "method 'onClick'");
    viewphonebtn = view;
    // Debouncing means that taps landing before the main thread's next pass are ignored after the
    // first one.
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
    PhoneOldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneTv = null;
    // Detaching the listener drops its captured reference to the fragment.
    viewphonebtn.setOnClickListener(null);
    viewphonebtn = null;
  }
}
