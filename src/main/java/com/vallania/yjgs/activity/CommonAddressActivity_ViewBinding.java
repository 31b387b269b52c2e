/*
 * Binds CommonAddressActivity's refresh layout, list and add button from its layout. Clicks on the
 * add button go through a debouncing listener to the activity's onClick. The button is also held
 * here so unbind can detach its listener; unbind clears the activity's fields too and throws if
 * called a second time.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallania.yjgs.R;

public class CommonAddressActivity_ViewBinding implements Unbinder {
  private CommonAddressActivity target;

  private View view2131230766;

  @UiThread
  public CommonAddressActivity_ViewBinding(CommonAddressActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAddressActivity_ViewBinding(final CommonAddressActivity target, View source) {
    this.target = target;

    View view;
    target.commonaddress_refresh_layout = Utils.findRequiredViewAsType(source, R.id.commonaddress_refresh_layout, "field 'commonaddress_refresh_layout'", SmartRefreshLayout.class);
    target.commonaddress_recycle = Utils.findRequiredViewAsType(source, R.id.commonaddress_recycle, "field 'commonaddress_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_address_btn, "field 'add_address_btn' and method 'onClick'");
    target.add_address_btn = Utils.castView(view, R.id.add_address_btn, "field 'add_address_btn'", Button.class);
    // Kept only so unbind can remove the listener, which captures the activity.
    view2131230766 = view;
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
    CommonAddressActivity target = this.target;
    // A second unbind fails here, before it touches the view field that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonaddress_refresh_layout = null;
    target.commonaddress_recycle = null;
    target.add_address_btn = null;

    view2131230766.setOnClickListener(null);
    view2131230766 = null;
  }
}
