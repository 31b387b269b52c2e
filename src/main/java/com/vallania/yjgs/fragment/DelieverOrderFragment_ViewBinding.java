/*
 * Connects DelieverOrderFragment to its inflated layout. The constructor looks up each view by ID
 * in source, stores it in the fragment's fields and routes clicks on the history link to
 * goHistoryOrder through a debouncing listener; unbind reverses all of that.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallania.yjgs.R;

public class DelieverOrderFragment_ViewBinding implements Unbinder {
  private DelieverOrderFragment target;

  private View goHistoryOrderView;

  @UiThread
  public DelieverOrderFragment_ViewBinding(final DelieverOrderFragment target, View source) {
    this.target = target;

    target.mOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    View view;
    // One lookup serves both the go_history field and the click handler, and the view is kept so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.go_history_order, "field 'go_history' and method 'goHistoryOrder'");
    target.go_history = Utils.castView(view, R.id.go_history_order, "field 'go_history'", TextView.class);
    goHistoryOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHistoryOrder();
      }
    });
    target.sysMsg_refresh_layout = Utils.findRequiredViewAsType(source, R.id.sysMsg_refresh_layout, "field 'sysMsg_refresh_layout'", SmartRefreshLayout.class);
    target.empty_label = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'empty_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelieverOrderFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderList = null;
    target.mEmptyView = null;
    target.go_history = null;
    target.sysMsg_refresh_layout = null;
    target.empty_label = null;

    // Removing the listener drops the view's reference to the fragment, which the listener holds.
    goHistoryOrderView.setOnClickListener(null);
    goHistoryOrderView = null;
  }
}
