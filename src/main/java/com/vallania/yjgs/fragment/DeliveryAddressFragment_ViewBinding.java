/*
 * Fills DeliveryAddressFragment's refresh layout, list and add-button fields from the inflated
 * source view by ID. unbind sets them back to null, so the fragment no longer holds the views; no
 * click handlers are attached here.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallania.yjgs.R;

public class DeliveryAddressFragment_ViewBinding implements Unbinder {
  private DeliveryAddressFragment target;

  @UiThread
  public DeliveryAddressFragment_ViewBinding(DeliveryAddressFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is of another type.
    target.shippingaddress_refresh_layout = Utils.findRequiredViewAsType(source, R.id.shippingaddress_refresh_layout, "field 'shippingaddress_refresh_layout'", SmartRefreshLayout.class);
    target.shippingaddress_recycle = Utils.findRequiredViewAsType(source, R.id.shippingaddress_recycle, "field 'shippingaddress_recycle'", RecyclerView.class);
    target.addAddressBtn = Utils.findRequiredViewAsType(source, R.id.add_address_btn, "field 'addAddressBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shippingaddress_refresh_layout = null;
    target.shippingaddress_recycle = null;
    target.addAddressBtn = null;
  }
}
