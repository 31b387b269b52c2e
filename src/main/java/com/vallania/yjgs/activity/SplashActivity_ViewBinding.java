/*
 * Binds SplashActivity's test_img ImageView from the layout and clears it in unbind(); no click
 * handlers are set.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if test_img is missing or is not an ImageView.
    target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test_img = null;
  }
}
