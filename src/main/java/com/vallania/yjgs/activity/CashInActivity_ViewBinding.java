/*
 * Binds a CashInActivity to its layout. The constructor finds twelve views under a root view and
 * assigns them to the activity's fields. It also attaches a listener to each of five views, and
 * every one of them calls the same onLayoutClick handler with the clicked view. unbind clears the
 * fields and listeners together and may run only once. The one-argument form takes the window's
 * decor view as root, so the activity's content must already be set.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.DecimalEditText;

public class CashInActivity_ViewBinding implements Unbinder {
  private CashInActivity target;

  /**
   * References to the five clickable views, held only so unbind can remove their listeners;
   * cashin_choicecard_layout is reached through this class alone, as the activity has no field for
   * it.
   */
  private View cashinNocardLayoutView;
  private View cashinCardLayoutView;
  private View cashinAllTxtView;
  private View cashInApplyBtnView;
  private View cashinChoicecardLayoutView;

  @UiThread
  public CashInActivity_ViewBinding(CashInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashInActivity_ViewBinding(final CashInActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing or, for the typed forms, if the view is
    // not of the class given, so the layout must contain all these ids with matching widget types.
    View view = Utils.findRequiredView(source, R.id.cashin_nocard_layout, "field 'cashin_nocard_layout' and method 'onLayoutClick'");
    target.cashin_nocard_layout = Utils.castView(view, R.id.cashin_nocard_layout, "field 'cashin_nocard_layout'", LinearLayout.class);
    cashinNocardLayoutView = view;
    // Passing p0 on lets the single onLayoutClick handler tell which of the five views was
    // clicked; the debouncing listener ignores a click that arrives right on the heels of the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashin_card_layout, "field 'cashin_card_layout' and method 'onLayoutClick'");
    target.cashin_card_layout = Utils.castView(view, R.id.cashin_card_layout, "field 'cashin_card_layout'", LinearLayout.class);
    cashinCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    target.cashin_bank_img = Utils.findRequiredViewAsType(source, R.id.cashin_bank_img, "field 'cashin_bank_img'", ImageView.class);
    target.cashin_bankname_txt = Utils.findRequiredViewAsType(source, R.id.cashin_bankname_txt, "field 'cashin_bankname_txt'", TextView.class);
    target.cashin_cardnum_txt = Utils.findRequiredViewAsType(source, R.id.cashin_cardnum_txt, "field 'cashin_cardnum_txt'", TextView.class);
    target.cashin_cardtype_txt = Utils.findRequiredViewAsType(source, R.id.cashin_cardtype_txt, "field 'cashin_cardtype_txt'", TextView.class);
    // Typed as DecimalEditText, so the layout's cashin_num_edit must be that widget or a subclass,
    // or binding fails.
    target.cashin_num_edit = Utils.findRequiredViewAsType(source, R.id.cashin_num_edit, "field 'cashin_num_edit'", DecimalEditText.class);
    target.wallet_service_fee_title = Utils.findRequiredViewAsType(source, R.id.wallet_service_fee_title, "field 'wallet_service_fee_title'", TextView.class);
    target.cashin_balance_txt = Utils.findRequiredViewAsType(source, R.id.cashin_balance_txt, "field 'cashin_balance_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cashin_all_txt, "field 'cashin_all_txt' and method 'onLayoutClick'");
    target.cashin_all_txt = Utils.castView(view, R.id.cashin_all_txt, "field 'cashin_all_txt'", TextView.class);
    cashinAllTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashIn_apply_btn, "field 'cashIn_apply_btn' and method 'onLayoutClick'");
    target.cashIn_apply_btn = Utils.castView(view, R.id.cashIn_apply_btn, "field 'cashIn_apply_btn'", Button.class);
    cashInApplyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    target.cashIn_time_title = Utils.findRequiredViewAsType(source, R.id.cashIn_time_title, "field 'cashIn_time_title'", TextView.class);
    // Only the listener is bound here; the activity keeps no reference to this layout.
    view = Utils.findRequiredView(source, R.id.cashin_choicecard_layout, "method 'onLayoutClick'");
    cashinChoicecardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CashInActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still runs meets null in every bound field, so it must not
    // rely on these views once unbound.
    target.cashin_nocard_layout = null;
    target.cashin_card_layout = null;
    target.cashin_bank_img = null;
    target.cashin_bankname_txt = null;
    target.cashin_cardnum_txt = null;
    target.cashin_cardtype_txt = null;
    target.cashin_num_edit = null;
    target.wallet_service_fee_title = null;
    target.cashin_balance_txt = null;
    target.cashin_all_txt = null;
    target.cashIn_apply_btn = null;
    target.cashIn_time_title = null;

    // Listeners are removed as well as the references, since each anonymous listener captures the
    // activity and would otherwise keep it reachable through the view.
    cashinNocardLayoutView.setOnClickListener(null);
    cashinNocardLayoutView = null;
    cashinCardLayoutView.setOnClickListener(null);
    cashinCardLayoutView = null;
    cashinAllTxtView.setOnClickListener(null);
    cashinAllTxtView = null;
    cashInApplyBtnView.setOnClickListener(null);
    cashInApplyBtnView = null;
    cashinChoicecardLayoutView.setOnClickListener(null);
    cashinChoicecardLayoutView = null;
  }
}
