/*
 * Binds MainActivity's drawer, profile header (image, name, phone), two menu rows, ProgressLayout
 * and drag indicator, and routes taps on six menu rows to one onClick(View). Two rows, employees
 * and wallet, are both stored on the activity and clickable; the other four are click-only and
 * reachable afterwards only through the fields kept here. unbind() must be called once, after
 * which both the activity fields and the listeners are cleared.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.DrawerLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.vallania.yjgs.widget.CircleImageView;
import com.vallania.yjgs.widget.ProgressLayout;
import com.xinlan.dragindicator.DragIndicatorView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * One field per clickable row; unbind() needs all six, including the rows the activity holds no
   * field for.
   */
  private View viewmaininfoll;
  private View viewmyemployeesll;
  private View viewmysetupthell;
  private View viewmyhistorywaybillll;
  private View viewmywalletll;
  private View viewmymyservicecenterll;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // main_parent_dl must be a DrawerLayout and main_head a CircleImageView, or the typed lookup
    // throws.
    target.mainParentDl = Utils.findRequiredViewAsType(source, R.id.main_parent_dl, "field 'mainParentDl'", DrawerLayout.class);
    target.mainHead = Utils.findRequiredViewAsType(source, R.id.main_head, "field 'mainHead'", CircleImageView.class);
    target.mainName = Utils.findRequiredViewAsType(source, R.id.main_name, "field 'mainName'", TextView.class);
    target.mainPhone = Utils.findRequiredViewAsType(source, R.id.main_phone, "field 'mainPhone'", TextView.class);
    // Lookup and cast are split so the same view becomes mEmployeesLl and also gets the listener.
    view = Utils.findRequiredView(source, R.id.my_employees_ll, "field 'mEmployeesLl' and method 'onClick'");
    target.mEmployeesLl = Utils.castView(view, R.id.my_employees_ll, "field 'mEmployeesLl'", LinearLayout.class);
    viewmyemployeesll = view;
    // Every row shares onClick(View), which tells them apart by the view passed in; debouncing
    // lets only one tap through per main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_ll, "field 'mWalletLl' and method 'onClick'");
    target.mWalletLl = Utils.castView(view, R.id.my_wallet_ll, "field 'mWalletLl'", LinearLayout.class);
    viewmywalletll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress_layout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progress_layout'", ProgressLayout.class);
    target.indiactor_view = Utils.findRequiredViewAsType(source, R.id.indiactor_view, "field 'indiactor_view'", DragIndicatorView.class);
    // Click-only row: viewmaininfoll is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.main_info_ll, "method 'onClick'");
    viewmaininfoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_up_the_ll, "method 'onClick'");
    viewmysetupthell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_history_waybill_ll, "method 'onClick'");
    viewmyhistorywaybillll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_my_service_center_ll, "method 'onClick'");
    viewmymyservicecenterll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind(), which would otherwise null fields of an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainParentDl = null;
    target.mainHead = null;
    target.mainName = null;
    target.mainPhone = null;
    target.mEmployeesLl = null;
    target.mWalletLl = null;
    target.progress_layout = null;
    target.indiactor_view = null;
    // Listeners are removed through the kept views, since mEmployeesLl and mWalletLl were nulled
    // above.
    viewmaininfoll.setOnClickListener(null);
    viewmaininfoll = null;
    viewmyemployeesll.setOnClickListener(null);
    viewmyemployeesll = null;
    viewmysetupthell.setOnClickListener(null);
    viewmysetupthell = null;
    viewmyhistorywaybillll.setOnClickListener(null);
    viewmyhistorywaybillll = null;
    viewmywalletll.setOnClickListener(null);
    viewmywalletll = null;
    viewmymyservicecenterll.setOnClickListener(null);
    viewmymyservicecenterll = null;
  }
}
