/*
 * Attaches MainOrdersFragment to its tab strip, pager, search button and scan button. The tab
 * strip and pager become fragment fields, while the two buttons get no field and only forward
 * clicks to goSearch and scanQrCode. The button views are held here so unbind can detach their
 * listeners; unbind clears everything and throws if run a second time.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.MyViewPage;
import com.vallania.yjgs.widget.PagerSlidingTabStrip;

public class MainOrdersFragment_ViewBinding implements Unbinder {
    private MainOrdersFragment target;

    private View view2131231347;
    private View view2131231335;

    @UiThread
    public MainOrdersFragment_ViewBinding(MainOrdersFragment target, View source) {
        this.target = target;

        target.mainOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.main_order_tabLayout, "field 'mainOrderTabLayout'", PagerSlidingTabStrip.class);
        target.mainOrderViewPager = Utils.findRequiredViewAsType(source, R.id.main_order_viewPager, "field 'mainOrderViewPager'", MyViewPage.class);
        View view;
        // Only a click handler is bound for this id, so the lookup's description names the method,
        // not a field.
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'goSearch'");
        view2131231347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_btn, "method 'scanQrCode'");
        view2131231335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanQrCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainOrdersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainOrderTabLayout = null;
        target.mainOrderViewPager = null;

        // Detaching each listener releases the reference it holds to the fragment.
        view2131231347.setOnClickListener(null);
        view2131231347 = null;
        view2131231335.setOnClickListener(null);
        view2131231335 = null;
    }
}
