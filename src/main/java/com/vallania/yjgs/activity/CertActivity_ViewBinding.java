/*
 * Binds CertActivity's title-bar left button under a root view so that its clicks call the
 * activity's back method, and removes that listener again in unbind. The one-argument constructor
 * uses the window's decor view as root, so the content view must already be set.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class CertActivity_ViewBinding implements Unbinder {
  private CertActivity target;

  private View appTitleLeftBtnView;

  @UiThread
  public CertActivity_ViewBinding(CertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertActivity_ViewBinding(final CertActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'back'");
    appTitleLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    appTitleLeftBtnView.setOnClickListener(null);
    appTitleLeftBtnView = null;
  }
}
