/*
 * Binds CertSuccessFragment's next button by id, failing if it is missing, and routes debounced
 * clicks to goNext. The view is kept in a field so its listener can be removed again later.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class CertSuccessFragment_ViewBinding implements Unbinder {
  private CertSuccessFragment target;

  private View view2131231224;

  @UiThread
  public CertSuccessFragment_ViewBinding(final CertSuccessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'goNext'");
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  /**
   * A second call throws; otherwise it drops the fragment reference first, then detaches the next
   * button's listener and clears the stored view.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231224.setOnClickListener(null);
    view2131231224 = null;
  }
}
