/*
 * Fills a CertStepView's text and icon fields from the step_text and step_icon children of a
 * source view, and nulls both fields again on unbind.
 */
package com.vallania.yjgs.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class CertStepView_ViewBinding implements Unbinder {
  private CertStepView target;

  @UiThread
  public CertStepView_ViewBinding(CertStepView target) {
    // The view itself is the search root, so its own inflated children must contain both ids.
    this(target, target);
  }

  @UiThread
  public CertStepView_ViewBinding(CertStepView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, and the quoted field
    // name appears in that error.
    target.mStepTextView = Utils.findRequiredViewAsType(source, R.id.step_text, "field 'mStepTextView'", TextView.class);
    target.mStepIconView = Utils.findRequiredViewAsType(source, R.id.step_icon, "field 'mStepIconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertStepView target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepTextView = null;
    target.mStepIconView = null;
  }
}
