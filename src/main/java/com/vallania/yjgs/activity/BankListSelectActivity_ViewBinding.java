/*
 * Binds BankListSelectActivity's RecyclerView field from the window's decor view or a given root,
 * failing if the id is missing. unbind clears the field and throws if it is called a second time.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class BankListSelectActivity_ViewBinding implements Unbinder {
  private BankListSelectActivity target;

  @UiThread
  public BankListSelectActivity_ViewBinding(BankListSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListSelectActivity_ViewBinding(BankListSelectActivity target, View source) {
    this.target = target;

    target.bank_card_recycleView = Utils.findRequiredViewAsType(source, R.id.bank_card_recycleView, "field 'bank_card_recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_card_recycleView = null;
  }
}
