/*
 * Binds the history screen's list and empty-view fields by id and wires the title back button to
 * exit. unbind clears the fields, detaches the click listener and may run only once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  private HistoryOrderActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View exitView;

  @UiThread
  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderActivity_ViewBinding(final HistoryOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    exitView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap calls exit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderActivity target = this.target;
    // Nulling the target first means any second call fails here, before the back button's listener
    // is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderList = null;
    target.mEmptyView = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the back
    // button.
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
