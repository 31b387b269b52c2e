/*
 * Connects OrderDetailActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the matching field, then installs debounced click listeners on three buttons
 * that call exit, edit and tihuo. unbind reverses that, nulling every field and removing each
 * listener so the activity no longer reaches its views. The constructor must run before those
 * fields are used, and unbind can run only once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.InputOneLineItem;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OrderDetailActivity target;

  /**
   * The three clicked views are kept only so unbind can remove their listeners; they are not
   * fields on the activity.
   */
  private View view2131230814;

  private View view2131231026;

  private View view2131231493;

  /**
   * Binds against the window's decor view, so any view in the activity's content can be found by
   * id.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
   * names the field or method in that error message.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.send_city = Utils.findRequiredViewAsType(source, R.id.send_city, "field 'send_city'", TextView.class);
    target.send_user_info = Utils.findRequiredViewAsType(source, R.id.send_user_info, "field 'send_user_info'", TextView.class);
    target.send_address = Utils.findRequiredViewAsType(source, R.id.send_address, "field 'send_address'", TextView.class);
    target.recieve_city = Utils.findRequiredViewAsType(source, R.id.recieve_city, "field 'recieve_city'", TextView.class);
    target.recieve_user_info = Utils.findRequiredViewAsType(source, R.id.recieve_user_info, "field 'recieve_user_info'", TextView.class);
    target.recieve_address = Utils.findRequiredViewAsType(source, R.id.recieve_address, "field 'recieve_address'", TextView.class);
    target.pay_func = Utils.findRequiredViewAsType(source, R.id.pay_func, "field 'pay_func'", InputOneLineItem.class);
    target.tihuo_name = Utils.findRequiredViewAsType(source, R.id.tihuo_name, "field 'tihuo_name'", InputOneLineItem.class);
    target.hw_name = Utils.findRequiredViewAsType(source, R.id.hw_name, "field 'hw_name'", InputOneLineItem.class);
    target.hw_count = Utils.findRequiredViewAsType(source, R.id.hw_count, "field 'hw_count'", InputOneLineItem.class);
    target.hw_weight = Utils.findRequiredViewAsType(source, R.id.hw_weight, "field 'hw_weight'", InputOneLineItem.class);
    target.hw_volume = Utils.findRequiredViewAsType(source, R.id.hw_volume, "field 'hw_volume'", InputOneLineItem.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.total_fee = Utils.findRequiredViewAsType(source, R.id.total_fee, "field 'total_fee'", InputOneLineItem.class);
    target.tihuo_time = Utils.findRequiredViewAsType(source, R.id.tihuo_time, "field 'tihuo_time'", InputOneLineItem.class);
    target.tihuo_phone = Utils.findRequiredViewAsType(source, R.id.tihuo_phone, "field 'tihuo_phone'", InputOneLineItem.class);
    target.app_title_txt = Utils.findRequiredViewAsType(source, R.id.app_title_txt, "field 'app_title_txt'", TextView.class);
    target.total_fee_edit = Utils.findRequiredViewAsType(source, R.id.total_fee_edit, "field 'total_fee_edit'", EditText.class);
    // bottom_view is declared as a plain View, so it is looked up without a type cast.
    target.bottom_view = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottom_view'");
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    view2131230814 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // does not call the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_fee_btn, "method 'edit'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    // tihuo validates the fee and opens a confirmation dialog, so the debounce keeps a double tap
    // from opening two dialogs.
    view = Utils.findRequiredView(source, R.id.tihuo_btn, "method 'tihuo'");
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tihuo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds references to these views.
    target.order_number = null;
    target.send_city = null;
    target.send_user_info = null;
    target.send_address = null;
    target.recieve_city = null;
    target.recieve_user_info = null;
    target.recieve_address = null;
    target.pay_func = null;
    target.tihuo_name = null;
    target.hw_name = null;
    target.hw_count = null;
    target.hw_weight = null;
    target.hw_volume = null;
    target.order_time = null;
    target.total_fee = null;
    target.tihuo_time = null;
    target.tihuo_phone = null;
    target.app_title_txt = null;
    target.total_fee_edit = null;
    target.bottom_view = null;
    target.parent_layout = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
  }
}
