/*
 * Connects an AddEmployeeActivity to its layout by looking up four InputOneLineItem input fields
 * and hooking two click handlers, exit() and addEmployee(). The lookups and hooks run in the
 * constructor, and unbind reverses them. unbind works only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.InputOneLineItem;

public class AddEmployeeActivity_ViewBinding implements Unbinder {
  private AddEmployeeActivity target;

  private View view2131230814;

  private View view2131231235;

  @UiThread
  public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmployeeActivity_ViewBinding(final AddEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view has another type,
    // and the quoted text names the field in that error.
    target.mEpUsername = Utils.findRequiredViewAsType(source, R.id.ep_username, "field 'mEpUsername'", InputOneLineItem.class);
    target.mEpPhone = Utils.findRequiredViewAsType(source, R.id.ep_phone, "field 'mEpPhone'", InputOneLineItem.class);
    target.mEpPass = Utils.findRequiredViewAsType(source, R.id.ep_pass, "field 'mEpPass'", InputOneLineItem.class);
    target.mEpName = Utils.findRequiredViewAsType(source, R.id.ep_name, "field 'mEpName'", InputOneLineItem.class);
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    view2131230814 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'addEmployee'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmployee();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmployeeActivity target = this.target;
    // Clearing target before anything else is what makes this binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEpUsername = null;
    target.mEpPhone = null;
    target.mEpPass = null;
    target.mEpName = null;

    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
  }
}
