/*
 * Binds the deposit-back screen's views into DepositBackActivity's fields and sends clicks on four
 * of those views to its onNoDialogClick handler. The constructor looks up each view in the source
 * view, casts it and assigns it to the target. unbind later clears those fields, removes the
 * listeners and drops the target. A binding instance serves one target and may be unbound only
 * once; a second unbind throws because target is already null. Both constructors must run on the
 * UI thread.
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
import com.vallania.yjgs.widget.ProgressLayout;

public class DepositBackActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, and unbind checks it to
   * detect a repeated call.
   */
  private DepositBackActivity target;

  /**
   * Each of these four fields keeps a view that got a click listener, so unbind can remove that
   * listener later. Views that only fill a field need no such handle.
   */
  private View view2131231014;

  private View view2131231005;

  private View view2131231001;

  private View view2131231008;

  @UiThread
  public DepositBackActivity_ViewBinding(DepositBackActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // activity layout. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositBackActivity_ViewBinding(final DepositBackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another class. A layout change
    // therefore fails at binding time instead of leaving a null field for later.
    target.deposit_back_progress = Utils.findRequiredViewAsType(source, R.id.deposit_back_progress, "field 'deposit_back_progress'", ProgressLayout.class);
    // Two steps are used: the raw view is kept for the listener, and castView produces the typed
    // field. The message names both the field and the method, so a failure says what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.deprefund_nocard_layout, "field 'deprefund_nocard_layout' and method 'onNoDialogClick'");
    target.deprefund_nocard_layout = Utils.castView(view, R.id.deprefund_nocard_layout, "field 'deprefund_nocard_layout'", LinearLayout.class);
    view2131231014 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread.
    // Rapid repeat taps therefore do not each call onNoDialogClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four views share this handler, so onNoDialogClick has to tell them apart by the
        // clicked view it receives.
        target.onNoDialogClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.deprefund_card_layout, "field 'deprefund_card_layout' and method 'onNoDialogClick'");
    target.deprefund_card_layout = Utils.castView(view, R.id.deprefund_card_layout, "field 'deprefund_card_layout'", LinearLayout.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoDialogClick(clickedView);
      }
    });
    target.deprefund_bank_img = Utils.findRequiredViewAsType(source, R.id.deprefund_bank_img, "field 'deprefund_bank_img'", ImageView.class);
    target.deprefund_bankname_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_bankname_txt, "field 'deprefund_bankname_txt'", TextView.class);
    target.deprefund_cardnum_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_cardnum_txt, "field 'deprefund_cardnum_txt'", TextView.class);
    target.deprefund_cardtype_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_cardtype_txt, "field 'deprefund_cardtype_txt'", TextView.class);
    target.deprefund_num_edit = Utils.findRequiredViewAsType(source, R.id.deprefund_num_edit, "field 'deprefund_num_edit'", DecimalEditText.class);
    target.deprefund_balance_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_balance_txt, "field 'deprefund_balance_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deprefund_apply_btn, "field 'deprefund_apply_btn' and method 'onNoDialogClick'");
    target.deprefund_apply_btn = Utils.castView(view, R.id.deprefund_apply_btn, "field 'deprefund_apply_btn'", Button.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoDialogClick(clickedView);
      }
    });
    // This view is only wired for clicks and no field receives it. The activity reaches it only
    // through the click argument.
    view = Utils.findRequiredView(source, R.id.deprefund_choicecard_layout, "method 'onNoDialogClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoDialogClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositBackActivity target = this.target;
    // Guards against a double unbind: target is cleared on the first call, so a second call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released with the activity. Any later use of
    // these fields then reads null.
    target.deposit_back_progress = null;
    target.deprefund_nocard_layout = null;
    target.deprefund_card_layout = null;
    target.deprefund_bank_img = null;
    target.deprefund_bankname_txt = null;
    target.deprefund_cardnum_txt = null;
    target.deprefund_cardtype_txt = null;
    target.deprefund_num_edit = null;
    target.deprefund_balance_txt = null;
    target.deprefund_apply_btn = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target.
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
