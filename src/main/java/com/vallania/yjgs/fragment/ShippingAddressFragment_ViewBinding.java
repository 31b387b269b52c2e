/*
 * Connects the three @BindView fields of ShippingAddressFragment to views under the given root
 * through ButterKnife helpers, and nulls them again on unbind. findRequiredViewAsType throws if an
 * id is absent or the view has another type, using the quoted field name in the message.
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

public class ShippingAddressFragment_ViewBinding implements Unbinder {
  private ShippingAddressFragment target;

  @UiThread
  public ShippingAddressFragment_ViewBinding(ShippingAddressFragment target, View source) {
    this.target = target;

    target.shippingaddress_refresh_layout = Utils.findRequiredViewAsType(source, R.id.shippingaddress_refresh_layout, "field 'shippingaddress_refresh_layout'", SmartRefreshLayout.class);
    target.shippingaddress_recycle = Utils.findRequiredViewAsType(source, R.id.shippingaddress_recycle, "field 'shippingaddress_recycle'", RecyclerView.class);
    target.addAddressBtn = Utils.findRequiredViewAsType(source, R.id.add_address_btn, "field 'addAddressBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressFragment target = this.target;
    // Unbinding is allowed once; because target is nulled below, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shippingaddress_refresh_layout = null;
    target.shippingaddress_recycle = null;
    target.addAddressBtn = null;
  }
}
