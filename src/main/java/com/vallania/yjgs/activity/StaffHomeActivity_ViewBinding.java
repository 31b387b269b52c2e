/*
 * Wires StaffHomeActivity to its layout. The head image view fills a field and also triggers
 * changeHeadImg on click; the title's left button only triggers exit. The constructor fills the
 * two text item fields, and unbind clears all three fields and both listeners. A second unbind
 * throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.InputOneLineItem;

public class StaffHomeActivity_ViewBinding implements Unbinder {
  private StaffHomeActivity target;

  /**
   * Both views are kept so unbind can detach their listeners.
   */
  private View viewStaffHead;

  private View viewTitleLeftBtn;

  @UiThread
  public StaffHomeActivity_ViewBinding(StaffHomeActivity target) {
    // The decor view is the search root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffHomeActivity_ViewBinding(StaffHomeActivity target, View source) {
    this.target = target;

    // A single lookup serves both the field and the click binding, so castView checks the type on
    // the view already found.
    View view = Utils.findRequiredView(source, R.id.staff_head, "field 'staff_head' and method 'changeHeadImg'");
    target.staff_head = Utils.castView(view, R.id.staff_head, "field 'staff_head'", ImageView.class);
    viewStaffHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHeadImg();
      }
    });
    target.staff_name = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staff_name'", InputOneLineItem.class);
    target.staff_account = Utils.findRequiredViewAsType(source, R.id.staff_account, "field 'staff_account'", InputOneLineItem.class);
    // The back button has no field; it only gets a click listener.
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    viewTitleLeftBtn = view;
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
    StaffHomeActivity target = this.target;
    // Throws if bindings were already cleared, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staff_head = null;
    target.staff_name = null;
    target.staff_account = null;

    // Listeners are removed so the views stop referring to the activity.
    viewStaffHead.setOnClickListener(null);
    viewStaffHead = null;
    viewTitleLeftBtn.setOnClickListener(null);
    viewTitleLeftBtn = null;
  }
}
