/*
 * Wires four click-only views of ServiceDirectoryActivity, the cancel rules, margin and rates rows
 * and the call button, to one onClick(View) that tells them apart by the view passed in. The
 * activity holds none of them as fields, so the four View fields here are the only references
 * unbind() has. unbind() just removes the four listeners, and a second call throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class ServiceDirectoryActivity_ViewBinding implements Unbinder {
  private ServiceDirectoryActivity target;

  private View viewrlcancelrules;
  private View viewrlmargin;
  private View viewrlrates;
  private View viewsdbtncall;

  @UiThread
  public ServiceDirectoryActivity_ViewBinding(final ServiceDirectoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing rl_cancel_rules id throws here, so all four ids must stay in the layout.
    view = Utils.findRequiredView(source, R.id.rl_cancel_rules, "method 'onClick'");
    viewrlcancelrules = view;
    // Debouncing drops a second rapid tap, so onClick runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_margin, "method 'onClick'");
    viewrlmargin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rates, "method 'onClick'");
    viewrlrates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sd_btn_call, "method 'onClick'");
    viewsdbtncall = view;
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
    ServiceDirectoryActivity target = this.target;
    // Throws when unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener ends that view's hold on the activity.
    viewrlcancelrules.setOnClickListener(null);
    viewrlcancelrules = null;
    viewrlmargin.setOnClickListener(null);
    viewrlmargin = null;
    viewrlrates.setOnClickListener(null);
    viewrlrates = null;
    viewsdbtncall.setOnClickListener(null);
    viewsdbtncall = null;
  }
}
