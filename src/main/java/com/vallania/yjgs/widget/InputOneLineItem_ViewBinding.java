/*
 * Fills seven view fields of an InputOneLineItem from ids in a source view, and clears every one
 * of them on unbind.
 */
package com.vallania.yjgs.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class InputOneLineItem_ViewBinding implements Unbinder {
  private InputOneLineItem target;

  @UiThread
  public InputOneLineItem_ViewBinding(InputOneLineItem target) {
    // The row is its own search root, so one_line_item must contain every id below.
    this(target, target);
  }

  @UiThread
  public InputOneLineItem_ViewBinding(InputOneLineItem target, View source) {
    this.target = target;

    // The text fields are checked for type as well as presence, and a mismatch throws with the
    // quoted field name.
    target.mLeftTextView = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftTextView'", TextView.class);
    target.mRightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightTextView'", TextView.class);
    target.mRightEditView = Utils.findRequiredViewAsType(source, R.id.right_edit, "field 'mRightEditView'", EditText.class);
    // The arrow, toggle and divider are looked up as plain Views, because the row only changes
    // their visibility.
    target.mRightArrow = Utils.findRequiredView(source, R.id.right_arrow, "field 'mRightArrow'");
    target.mRightShowPass = Utils.findRequiredView(source, R.id.show_password, "field 'mRightShowPass'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mSmallTextView = Utils.findRequiredViewAsType(source, R.id.small_text, "field 'mSmallTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputOneLineItem target = this.target;
    // unbind works once; after target is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the row's references to its child views after unbind.
    target.mLeftTextView = null;
    target.mRightTextView = null;
    target.mRightEditView = null;
    target.mRightArrow = null;
    target.mRightShowPass = null;
    target.mBottomLine = null;
    target.mSmallTextView = null;
  }
}
