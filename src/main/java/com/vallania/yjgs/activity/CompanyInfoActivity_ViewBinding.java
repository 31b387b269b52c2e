/*
 * Binds CompanyInfoActivity's RecyclerView field and makes the title bar's left button call its
 * exit() method; unbind() undoes both, once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  private View viewapptitleleftbtn;

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException if info_list is missing or is not a RecyclerView.
    target.mInfoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'mInfoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    viewapptitleleftbtn = view;
    // exit() takes no argument, so the tapped view is dropped; debouncing lets only one of several
    // rapid taps through.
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
    CompanyInfoActivity target = this.target;
    // Calling unbind() twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoList = null;
    viewapptitleleftbtn.setOnClickListener(null);
    viewapptitleleftbtn = null;
  }
}
