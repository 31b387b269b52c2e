/*
 * Binds PwordChangeActivity's new and old password PwdEditText fields and sends taps on the
 * confirm button and the reset text to one onClick(View), which tells them apart by the view.
 * Neither clickable view is a field on the activity, so the two View fields here are their only
 * references. unbind() clears both fields and both listeners, and throws if repeated.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.vallania.yjgs.widget.PwdEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class PwordChangeActivity_ViewBinding implements Unbinder {
  private PwordChangeActivity target;

  private View viewchangepwdconfirmbtn;
  private View viewchangepwdresettv;

  @UiThread
  public PwordChangeActivity_ViewBinding(final PwordChangeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if either id is missing or is not a PwdEditText.
    target.mNewPwdEd = Utils.findRequiredViewAsType(source, R.id.change_pwd_newpwd_ed, "field 'mNewPwdEd'", PwdEditText.class);
    target.mOldpwdEd = Utils.findRequiredViewAsType(source, R.id.change_pwd_oldpwd_ed, "field 'mOldpwdEd'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.change_pwd_confirm_btn, "method 'onClick'");
    viewchangepwdconfirmbtn = view;
    // Debouncing keeps a double tap on confirm from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pwd_reset_tv, "method 'onClick'");
    viewchangepwdresettv = view;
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
    PwordChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewPwdEd = null;
    target.mOldpwdEd = null;
    // Listeners are detached through the kept views so the activity is no longer referenced by
    // them.
    viewchangepwdconfirmbtn.setOnClickListener(null);
    viewchangepwdconfirmbtn = null;
    viewchangepwdresettv.setOnClickListener(null);
    viewchangepwdresettv = null;
  }
}
