/*
 * Binds the list screen's refresh layout and RecyclerView fields to layout views by id. unbind
 * clears both fields and may run only once.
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

public class FreightDetailListActivity_ViewBinding implements Unbinder {
  private FreightDetailListActivity target;

  @UiThread
  public FreightDetailListActivity_ViewBinding(FreightDetailListActivity target) {
    // The window's decor view is used as the root, so views anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightDetailListActivity_ViewBinding(FreightDetailListActivity target, View source) {
    this.target = target;

    target.balance_info_refreshlayout = Utils.findRequiredViewAsType(source, R.id.balance_info_refreshlayout, "field 'balance_info_refreshlayout'", SmartRefreshLayout.class);
    target.balance_info_recycleView = Utils.findRequiredViewAsType(source, R.id.balance_info_recycleView, "field 'balance_info_recycleView'", RecyclerView.class);
  }

  /**
   * Nulling the target first makes a repeated call throw IllegalStateException rather than clear
   * the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreightDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance_info_refreshlayout = null;
    target.balance_info_recycleView = null;
  }
}
