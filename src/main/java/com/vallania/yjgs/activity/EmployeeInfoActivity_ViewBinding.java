/*
 * Connects EmployeeInfoActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The one-argument constructor searches from the window's decor view; the
 * other looks up each id under the given root. It assigns the three input rows and the overlay to
 * the activity's fields. Each click-bound view is also kept in its own field so unbind can remove
 * its listener. Clicks forward to exit, editEmployee, showPopView, hidePopView, delEmployee and
 * modifyPass; only modifyPass receives the clicked view.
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

public class EmployeeInfoActivity_ViewBinding implements Unbinder {
  private EmployeeInfoActivity target;

  private View view2131230814;

  private View view2131231235;

  private View view2131230815;

  private View view2131231277;

  private View view2131230968;

  private View view2131231204;

  @UiThread
  public EmployeeInfoActivity_ViewBinding(EmployeeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeInfoActivity_ViewBinding(final EmployeeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time rather than as a later null.
    target.mEpUsername = Utils.findRequiredViewAsType(source, R.id.ep_username, "field 'mEpUsername'", InputOneLineItem.class);
    target.mEpPhone = Utils.findRequiredViewAsType(source, R.id.ep_phone, "field 'mEpPhone'", InputOneLineItem.class);
    target.mEpName = Utils.findRequiredViewAsType(source, R.id.ep_name, "field 'mEpName'", InputOneLineItem.class);
    // pop_view is both a field and a click target, so a single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.pop_view, "field 'mPopView' and method 'hidePopView'");
    target.mPopView = view;
    view2131231277 = view;
    // DebouncingOnClickListener ignores clicks that arrive before a previous click has been
    // handled. A quick double tap therefore runs hidePopView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePopView();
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
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'editEmployee'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_right_btn, "method 'showPopView'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopView();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'delEmployee'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_login_pass, "method 'modifyPass'");
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPass(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeInfoActivity target = this.target;
    // A second unbind call fails loudly, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEpUsername = null;
    target.mEpPhone = null;
    target.mEpName = null;
    target.mPopView = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
  }
}
