/*
 * Wires SearchOrderActivity's five view fields and its three click handlers (clearEdit, exit and
 * doSearch) to a layout, and releases them in unbind. The one-argument constructor searches from
 * the activity window's decor view.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  /**
   * Each of these three fields holds a clickable view so that unbind can detach its listener.
   */
  private View view2131230918;

  private View view2131230814;

  private View view2131231347;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
    // findRequiredView only checks that the view is present, which is enough for fields typed as
    // View.
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.mOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.listParent = Utils.findRequiredView(source, R.id.list_parent, "field 'listParent'");
    // The close button serves two roles: it is stored in the activity field and also gets the
    // clearEdit listener, so the message names both.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'clearEdit'");
    target.close_btn = view;
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'doSearch'");
    view2131231347 = view;
    // Debouncing drops a click that follows too closely on an earlier one, so a fast double tap on
    // search sends one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // A second unbind throws because target was already cleared; afterwards the activity holds no
    // bound views and the three buttons have no listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_edit = null;
    target.mOrderList = null;
    target.mEmptyView = null;
    target.listParent = null;
    target.close_btn = null;

    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
  }
}
