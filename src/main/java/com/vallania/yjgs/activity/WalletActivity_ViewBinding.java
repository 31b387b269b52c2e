/*
 * Binds WalletActivity's info TextView and ProgressLayout, and sends taps on four click-only views
 * (cash-in button, bank text, title left button and freight detail text) to one onClick(View). The
 * title left button also goes through onClick, so back handling lives there rather than in a
 * separate method. unbind() clears both fields and all four listeners, and must be called only
 * once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.vallania.yjgs.widget.ProgressLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View viewwalletcashInbtn;
  private View viewwalletbanktv;
  private View viewapptitleleftbtn;
  private View viewwalletfreightdetailtv;

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.walletInfoTv = Utils.findRequiredViewAsType(source, R.id.wallet_info_tv, "field 'walletInfoTv'", TextView.class);
    // The field company_line_progress is bound from id progress_ll, so the field and layout id
    // names differ here.
    target.company_line_progress = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'company_line_progress'", ProgressLayout.class);
    // Each of the four views is click-only; the View fields here are the only way unbind() can
    // reach them.
    view = Utils.findRequiredView(source, R.id.wallet_cashIn_btn, "method 'onClick'");
    viewwalletcashInbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_bank_tv, "method 'onClick'");
    viewwalletbanktv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is handled by onClick(View) like the others, so onClick must recognize
    // app_title_left_btn.
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'onClick'");
    viewapptitleleftbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_freight_detail_tv, "method 'onClick'");
    viewwalletfreightdetailtv = view;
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
    WalletActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletInfoTv = null;
    target.company_line_progress = null;
    // Removing each listener drops the activity reference its anonymous class holds.
    viewwalletcashInbtn.setOnClickListener(null);
    viewwalletcashInbtn = null;
    viewwalletbanktv.setOnClickListener(null);
    viewwalletbanktv = null;
    viewapptitleleftbtn.setOnClickListener(null);
    viewapptitleleftbtn = null;
    viewwalletfreightdetailtv.setOnClickListener(null);
    viewwalletfreightdetailtv = null;
  }
}
