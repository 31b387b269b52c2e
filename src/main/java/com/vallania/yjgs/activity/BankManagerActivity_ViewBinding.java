/*
 * Connects BankManagerActivity's two annotated view fields to the views in its layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and unbind
 * may run only once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallania.yjgs.R;

public class BankManagerActivity_ViewBinding implements Unbinder {
  private BankManagerActivity target;

  @UiThread
  public BankManagerActivity_ViewBinding(BankManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankManagerActivity_ViewBinding(BankManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or has another type.
    target.bank_card_refreshlayout = Utils.findRequiredViewAsType(source, R.id.bank_card_refreshlayout, "field 'bank_card_refreshlayout'", SmartRefreshLayout.class);
    target.bank_card_recycleView = Utils.findRequiredViewAsType(source, R.id.bank_card_recycleView, "field 'bank_card_recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankManagerActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_card_refreshlayout = null;
    target.bank_card_recycleView = null;
  }
}
