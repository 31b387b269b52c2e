/*
 * Fills an InputContentItem's edit field and counter text from the content and text_num children
 * of a source view, and nulls them on unbind.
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

public class InputContentItem_ViewBinding implements Unbinder {
  private InputContentItem target;

  @UiThread
  public InputContentItem_ViewBinding(InputContentItem target) {
    // Uses the item as its own source, so its inflated layout must hold both ids.
    this(target, target);
  }

  @UiThread
  public InputContentItem_ViewBinding(InputContentItem target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the stated class.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", EditText.class);
    target.mTxtNumView = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'mTxtNumView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputContentItem target = this.target;
    // The target is nulled before the fields, so a repeated unbind fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mTxtNumView = null;
  }
}
