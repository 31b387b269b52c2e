/*
 * Binds the child views of a PublishTextRowView layout to its fields and clears them again. The
 * constructor looks up each view by id in source and stores it on target. unbind nulls the same
 * five fields, and it may run only once per binding.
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

public class PublishTextRowView_ViewBinding implements Unbinder {
  private PublishTextRowView target;

  @UiThread
  public PublishTextRowView_ViewBinding(PublishTextRowView target) {
    // Uses the row view itself as the root in which the children are searched.
    this(target, target);
  }

  @UiThread
  public PublishTextRowView_ViewBinding(PublishTextRowView target, View source) {
    this.target = target;

    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeftView'", TextView.class);
    target.mValueView2 = Utils.findRequiredViewAsType(source, R.id.rowvalue, "field 'mValueView2'", SearchEditText.class);
    target.mValueView = Utils.findRequiredViewAsType(source, R.id.row_value, "field 'mValueView'", TextView.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'mRightView'", ImageView.class);
    target.mBottomView = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTextRowView target = this.target;
    // Clearing target first means a second unbind call finds null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftView = null;
    target.mValueView2 = null;
    target.mValueView = null;
    target.mRightView = null;
    target.mBottomView = null;
  }
}
