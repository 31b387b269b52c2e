/*
 * Binds MainLinesActivity's brief-line EditText and maps two taps to no-argument methods: btn_ok
 * calls ok() and the title left button calls back(). unbind() clears the field and both listeners,
 * once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class MainLinesActivity_ViewBinding implements Unbinder {
  private MainLinesActivity target;

  private View viewbtnok;
  private View viewapptitleleftbtn;

  @UiThread
  public MainLinesActivity_ViewBinding(final MainLinesActivity target, View source) {
    this.target = target;

    View view;
    target.mBriefLineView = Utils.findRequiredViewAsType(source, R.id.brief_line, "field 'mBriefLineView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    viewbtnok = view;
    // ok() receives no view; debouncing keeps a double tap from calling it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'back'");
    viewapptitleleftbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLinesActivity target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBriefLineView = null;
    // Detaching each listener releases the activity captured by its anonymous class.
    viewbtnok.setOnClickListener(null);
    viewbtnok = null;
    viewapptitleleftbtn.setOnClickListener(null);
    viewapptitleleftbtn = null;
  }
}
