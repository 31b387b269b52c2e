/*
 * Connects a MainAuthenFragment to the views in its inflated layout. The constructor looks up each
 * view by id in source, stores it in the fragment's fields and attaches click listeners that
 * forward to the fragment. Four clickable views pass the clicked view to target.onClick, so that
 * single method must tell them apart by id, while re_cert_btn calls reCertCompany. Each clickable
 * view is also kept here so unbind can later detach its listener; unbind may run only once.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class MainAuthenFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private MainAuthenFragment target;

    /**
     * Clicked views are kept only so unbind can remove their listeners; the constructor sets each
     * one, so none is null until unbind.
     */
    private View view2131231180;
    private View view2131231173;
    private View view2131231175;
    private View view2131231303;
    private View view2131231178;

    @UiThread
    public MainAuthenFragment_ViewBinding(MainAuthenFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing from source or the view
        // is not of the given class, so a layout mismatch shows up here rather than later as a
        // null field.
        target.mainAuthenImage = Utils.findRequiredViewAsType(source, R.id.main_authen_image, "field 'mainAuthenImage'", ImageView.class);
        target.main_authen_layout = Utils.findRequiredViewAsType(source, R.id.main_authen_layout, "field 'main_authen_layout'", LinearLayout.class);
        target.main_audit_layout = Utils.findRequiredViewAsType(source, R.id.main_audit_layout, "field 'main_audit_layout'", LinearLayout.class);
        View view;
        // One lookup serves both the typed field and the listener, so the field and the listener
        // refer to the same view.
        view = Utils.findRequiredView(source, R.id.main_authen_restart_layout, "field 'main_authen_restart_layout' and method 'onClick'");
        target.main_authen_restart_layout = Utils.castView(view, R.id.main_authen_restart_layout, "field 'main_authen_restart_layout'", LinearLayout.class);
        view2131231180 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_add_ltsline_btn, "field 'main_add_ltsline_btn' and method 'onClick'");
        target.main_add_ltsline_btn = Utils.castView(view, R.id.main_add_ltsline_btn, "field 'main_add_ltsline_btn'", Button.class);
        view2131231173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_authen_company_btn, "field 'main_authen_company_btn' and method 'onClick'");
        target.main_authen_company_btn = Utils.castView(view, R.id.main_authen_company_btn, "field 'main_authen_company_btn'", Button.class);
        view2131231175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the others, this listener ignores the clicked view and calls reCertCompany with
        // no argument.
        view = Utils.findRequiredView(source, R.id.re_cert_btn, "field 're_cert_btn' and method 'reCertCompany'");
        target.re_cert_btn = Utils.castView(view, R.id.re_cert_btn, "field 're_cert_btn'", TextView.class);
        view2131231303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reCertCompany();
            }
        });
        target.main_register_progress_recycle = Utils.findRequiredViewAsType(source, R.id.main_register_progress_recycle, "field 'main_register_progress_recycle'", RecyclerView.class);
        // This view has no fragment field; it is stored only so its listener can be removed in
        // unbind.
        view = Utils.findRequiredView(source, R.id.main_authen_register_call_server, "method 'onClick'");
        view2131231178 = view;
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
        MainAuthenFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainAuthenImage = null;
        target.main_authen_layout = null;
        target.main_audit_layout = null;
        target.main_authen_restart_layout = null;
        target.main_add_ltsline_btn = null;
        target.main_authen_company_btn = null;
        target.re_cert_btn = null;
        target.main_register_progress_recycle = null;

        // Removing each listener drops the anonymous listener's reference to the fragment, so
        // these views no longer keep it reachable.
        view2131231180.setOnClickListener(null);
        view2131231180 = null;
        view2131231173.setOnClickListener(null);
        view2131231173 = null;
        view2131231175.setOnClickListener(null);
        view2131231175 = null;
        view2131231303.setOnClickListener(null);
        view2131231303 = null;
        view2131231178.setOnClickListener(null);
        view2131231178 = null;
    }
}
