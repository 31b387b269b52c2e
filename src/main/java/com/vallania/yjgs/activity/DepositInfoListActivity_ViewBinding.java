/*
 * Binds DepositInfoListActivity's refresh layout and record list to its fields and clears them in
 * unbind; no listeners are attached here. unbind may run only once, since a second call finds
 * target already null and throws.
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

public class DepositInfoListActivity_ViewBinding implements Unbinder {
  private DepositInfoListActivity target;

  @UiThread
  public DepositInfoListActivity_ViewBinding(DepositInfoListActivity target) {
    // Looks up ids in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositInfoListActivity_ViewBinding(DepositInfoListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view has another class.
    target.deposit_info_refresh_layout = Utils.findRequiredViewAsType(source, R.id.deposit_info_refresh_layout, "field 'deposit_info_refresh_layout'", SmartRefreshLayout.class);
    target.deposit_info_recycleView = Utils.findRequiredViewAsType(source, R.id.deposit_info_recycleView, "field 'deposit_info_recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deposit_info_refresh_layout = null;
    target.deposit_info_recycleView = null;
  }
}
