/*
 * Binds the employee-account screen's list and empty view to fields of an EmployeeAccountActivity
 * and sends clicks on the add button to addEmployee and on the title's left button to exit. Both
 * click sources are held only in this class, so unbind can still detach their listeners after the
 * activity's fields are set to null. unbind clears target first and throws if called again.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class EmployeeAccountActivity_ViewBinding implements Unbinder {
  private EmployeeAccountActivity target;

  private View view2131230765;

  private View view2131230814;

  @UiThread
  public EmployeeAccountActivity_ViewBinding(EmployeeAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeAccountActivity_ViewBinding(final EmployeeAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mAccountList = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'mAccountList'", RecyclerView.class);
    // The empty view is bound as a plain View, so it needs no typed lookup.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    // The add button has no field in the activity; this reference exists only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.add_account_btn, "method 'addEmployee'");
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    view2131230814 = view;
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
    EmployeeAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountList = null;
    target.mEmptyView = null;

    view2131230765.setOnClickListener(null);
    view2131230765 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
