/*
 * Binds NewOrderFragment's list, empty view, history link, refresh layout and empty label by id
 * from source. None of these views gets a click listener, so unbind only has to null the five
 * fields, and it throws if called twice.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallania.yjgs.R;

public class NewOrderFragment_ViewBinding implements Unbinder {
    private NewOrderFragment target;

    @UiThread
    public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
        this.target = target;

        target.mOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderList'", RecyclerView.class);
        // The empty view is bound as a plain View, so the layout may use any view type for it.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.go_history = Utils.findRequiredViewAsType(source, R.id.go_history_order, "field 'go_history'", TextView.class);
        target.sysMsg_refresh_layout = Utils.findRequiredViewAsType(source, R.id.sysMsg_refresh_layout, "field 'sysMsg_refresh_layout'", SmartRefreshLayout.class);
        target.empty_label = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'empty_label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewOrderFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderList = null;
        target.mEmptyView = null;
        target.go_history = null;
        target.sysMsg_refresh_layout = null;
        target.empty_label = null;
    }
}
