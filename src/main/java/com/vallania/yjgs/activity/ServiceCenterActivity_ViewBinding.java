/*
 * Wires three click-only views of ServiceCenterActivity, the directory row, the call button and
 * the feedback button, to its one onClick(View). No activity fields are bound, so unbind() only
 * detaches the listeners kept in the three View fields. Calling unbind() twice throws
 * IllegalStateException.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  private ServiceCenterActivity target;

  private View viewrlservicedirectory;
  private View viewscbtncall;
  private View viewscbtnfeedback;

  @UiThread
  public ServiceCenterActivity_ViewBinding(final ServiceCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.rl_service_directory, "method 'onClick'");
    viewrlservicedirectory = view;
    // onClick gets the tapped view so it can tell the three apart; debouncing passes only one tap
    // per main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_btn_call, "method 'onClick'");
    viewscbtncall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_btn_feedback, "method 'onClick'");
    viewscbtnfeedback = view;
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
    ServiceCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nothing on the activity was bound, but clearing target still marks this binder as spent.
    this.target = null;

    viewrlservicedirectory.setOnClickListener(null);
    viewrlservicedirectory = null;
    viewscbtncall.setOnClickListener(null);
    viewscbtncall = null;
    viewscbtnfeedback.setOnClickListener(null);
    viewscbtnfeedback = null;
  }
}
