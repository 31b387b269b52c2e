/*
 * Binds the single price text view of DepositPaySuccessActivity to its field and clears it in
 * unbind, which throws if called a second time.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class DepositPaySuccessActivity_ViewBinding implements Unbinder {
  private DepositPaySuccessActivity target;

  @UiThread
  public DepositPaySuccessActivity_ViewBinding(DepositPaySuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositPaySuccessActivity_ViewBinding(DepositPaySuccessActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not a TextView.
    target.deposit_pay_seccess_price_txt = Utils.findRequiredViewAsType(source, R.id.deposit_pay_seccess_price_txt, "field 'deposit_pay_seccess_price_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deposit_pay_seccess_price_txt = null;
  }
}
