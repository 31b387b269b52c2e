/*
 * Binds BillingRuleActivity's price fields, confirm button and bottom layout to views in its
 * layout, and wires the confirm button to the activity's onClick. The constructor looks each id up
 * in the given root and assigns the typed view to the target field. It keeps the button view so
 * unbind can detach its listener. unbind clears every field and the listener once; a second call
 * throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.DecimalEditText;

public class BillingRuleActivity_ViewBinding implements Unbinder {
  /**
   * This is held only until unbind, and its null state marks the bindings as cleared.
   */
  private BillingRuleActivity target;

  /**
   * The confirm button view is kept so unbind can remove the click listener set on it.
   */
  private View view2131230842;

  @UiThread
  public BillingRuleActivity_ViewBinding(BillingRuleActivity target) {
    // Without an explicit root, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingRuleActivity_ViewBinding(final BillingRuleActivity target, View source) {
    this.target = target;

    View view;
    target.mStartPriceEd = Utils.findRequiredViewAsType(source, R.id.startPrice, "field 'mStartPriceEd'", DecimalEditText.class);
    target.mRefWeightPriceEd = Utils.findRequiredViewAsType(source, R.id.refWeightPrice, "field 'mRefWeightPriceEd'", DecimalEditText.class);
    target.mRefVolumePriceEd = Utils.findRequiredViewAsType(source, R.id.refVolumePrice, "field 'mRefVolumePriceEd'", DecimalEditText.class);
    target.mUnitVolumePrice1Ed = Utils.findRequiredViewAsType(source, R.id.unitVolumePrice1, "field 'mUnitVolumePrice1Ed'", DecimalEditText.class);
    target.mUnitVolumePrice2Ed = Utils.findRequiredViewAsType(source, R.id.unitVolumePrice2, "field 'mUnitVolumePrice2Ed'", DecimalEditText.class);
    target.mUnitVolumePrice3Ed = Utils.findRequiredViewAsType(source, R.id.unitVolumePrice3, "field 'mUnitVolumePrice3Ed'", DecimalEditText.class);
    target.mUnitWeightPrice1Ed = Utils.findRequiredViewAsType(source, R.id.unitWeightPrice1, "field 'mUnitWeightPrice1Ed'", DecimalEditText.class);
    target.mUnitWeightPrice2Ed = Utils.findRequiredViewAsType(source, R.id.unitWeightPrice2, "field 'mUnitWeightPrice2Ed'", DecimalEditText.class);
    target.mUnitWeightPrice3Ed = Utils.findRequiredViewAsType(source, R.id.unitWeightPrice3, "field 'mUnitWeightPrice3Ed'", DecimalEditText.class);
    // The button is fetched as a plain View first, so the same reference serves both the field
    // cast and the listener registration.
    view = Utils.findRequiredView(source, R.id.billing_rule_comfir_btn, "field 'mComfirBtn' and method 'onClick'");
    target.mComfirBtn = Utils.castView(view, R.id.billing_rule_comfir_btn, "field 'mComfirBtn'", Button.class);
    view2131230842 = view;
    // The debouncing listener suppresses rapid repeat taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.billingRuleBottomEd = Utils.findRequiredViewAsType(source, R.id.billing_rule_bottom, "field 'billingRuleBottomEd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingRuleActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartPriceEd = null;
    target.mRefWeightPriceEd = null;
    target.mRefVolumePriceEd = null;
    target.mUnitVolumePrice1Ed = null;
    target.mUnitVolumePrice2Ed = null;
    target.mUnitVolumePrice3Ed = null;
    target.mUnitWeightPrice1Ed = null;
    target.mUnitWeightPrice2Ed = null;
    target.mUnitWeightPrice3Ed = null;
    target.mComfirBtn = null;
    target.billingRuleBottomEd = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // activity.
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
  }
}
