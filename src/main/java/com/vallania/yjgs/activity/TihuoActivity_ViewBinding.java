/*
 * Connects TihuoActivity to its layout. The constructor finds each required view by id, stores it
 * in the matching activity field and attaches debounced click listeners that call selectPayFunc,
 * editFee, tihuo and exit. The four clickable views are also kept here so unbind can detach their
 * listeners. unbind may run only once; it clears the activity's fields and the listeners, and a
 * second call throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.InputOneLineItem;

public class TihuoActivity_ViewBinding implements Unbinder {
  private TihuoActivity target;

  private View payFuncView;
  private View editFeeView;
  private View tihuoView;
  private View exitView;

  @UiThread
  public TihuoActivity_ViewBinding(TihuoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TihuoActivity_ViewBinding(final TihuoActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or has the wrong type, so
    // a layout lacking one of these views cannot open this screen.
    View view;
    target.app_title_txt = Utils.findRequiredViewAsType(source, R.id.app_title_txt, "field 'app_title_txt'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.send_city = Utils.findRequiredViewAsType(source, R.id.send_city, "field 'send_city'", TextView.class);
    target.send_user_info = Utils.findRequiredViewAsType(source, R.id.send_user_info, "field 'send_user_info'", TextView.class);
    target.send_address = Utils.findRequiredViewAsType(source, R.id.send_address, "field 'send_address'", TextView.class);
    target.recieve_city = Utils.findRequiredViewAsType(source, R.id.recieve_city, "field 'recieve_city'", TextView.class);
    target.recieve_user_info = Utils.findRequiredViewAsType(source, R.id.recieve_user_info, "field 'recieve_user_info'", TextView.class);
    target.recieve_address = Utils.findRequiredViewAsType(source, R.id.recieve_address, "field 'recieve_address'", EditText.class);
    // pay_func is found once as a plain View so the same reference can be cast into the field,
    // kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.pay_func, "field 'pay_func' and method 'selectPayFunc'");
    target.pay_func = Utils.castView(view, R.id.pay_func, "field 'pay_func'", InputOneLineItem.class);
    payFuncView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs selectPayFunc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayFunc();
      }
    });
    target.hw_name = Utils.findRequiredViewAsType(source, R.id.hw_name, "field 'hw_name'", EditText.class);
    target.hw_count = Utils.findRequiredViewAsType(source, R.id.hw_count, "field 'hw_count'", EditText.class);
    target.hw_weight = Utils.findRequiredViewAsType(source, R.id.hw_weight, "field 'hw_weight'", EditText.class);
    target.hw_volume = Utils.findRequiredViewAsType(source, R.id.hw_volume, "field 'hw_volume'", EditText.class);
    target.total_fee = Utils.findRequiredViewAsType(source, R.id.total_fee, "field 'total_fee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_fee_btn, "field 'edit_fee_btn' and method 'editFee'");
    target.edit_fee_btn = Utils.castView(view, R.id.edit_fee_btn, "field 'edit_fee_btn'", ImageView.class);
    editFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editFee();
      }
    });
    view = Utils.findRequiredView(source, R.id.tihuo_btn, "field 'tihuo_btn' and method 'tihuo'");
    target.tihuo_btn = Utils.castView(view, R.id.tihuo_btn, "field 'tihuo_btn'", Button.class);
    tihuoView = view;
    // A double tap here would otherwise show two confirmation dialogs from tihuo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tihuo();
      }
    });
    // The back button has no field, only a click method, so it is kept just in exitView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    exitView = view;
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
    TihuoActivity target = this.target;
    // Clearing target before the rest makes a repeat call fail at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object stays reachable.
    target.app_title_txt = null;
    target.order_number = null;
    target.order_time = null;
    target.send_city = null;
    target.send_user_info = null;
    target.send_address = null;
    target.recieve_city = null;
    target.recieve_user_info = null;
    target.recieve_address = null;
    target.pay_func = null;
    target.hw_name = null;
    target.hw_count = null;
    target.hw_weight = null;
    target.hw_volume = null;
    target.total_fee = null;
    target.edit_fee_btn = null;
    target.tihuo_btn = null;

    // Removing the listeners breaks the link from each view back to the activity.
    payFuncView.setOnClickListener(null);
    payFuncView = null;
    editFeeView.setOnClickListener(null);
    editFeeView = null;
    tihuoView.setOnClickListener(null);
    tihuoView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
