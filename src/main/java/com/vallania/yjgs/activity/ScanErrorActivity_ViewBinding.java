/*
 * Binds ScanErrorActivity's error message TextView and makes the title left button call exit();
 * unbind() clears both, once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class ScanErrorActivity_ViewBinding implements Unbinder {
  private ScanErrorActivity target;

  private View viewapptitleleftbtn;

  @UiThread
  public ScanErrorActivity_ViewBinding(final ScanErrorActivity target, View source) {
    this.target = target;

    View view;
    // A missing error_msg throws IllegalStateException with this description.
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    viewapptitleleftbtn = view;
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
    ScanErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    // Removing the listener frees the activity it captured.
    viewapptitleleftbtn.setOnClickListener(null);
    viewapptitleleftbtn = null;
  }
}
