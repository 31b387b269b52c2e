/*
 * Looks up the twelve views of the deposit detail layout, assigns them to DepositInfoActivity's
 * fields and clears them again in unbind. No click listeners are attached here, so unbind only
 * nulls fields; the activity wires its own title-bar listener in code. A binding may be unbound
 * only once: after unbind, target is null and a second call throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.ProgressLayout;

public class DepositInfoActivity_ViewBinding implements Unbinder {
  /**
   * This field becomes null after unbind and serves as the marker that unbinding already happened.
   */
  private DepositInfoActivity target;

  @UiThread
  public DepositInfoActivity_ViewBinding(DepositInfoActivity target) {
    // Searches the whole window through the decor view, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositInfoActivity_ViewBinding(DepositInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another class. The layout and the field types must agree. Every id is found on its own, so
    // the order of these lookups does not matter.
    target.depinfo_progress = Utils.findRequiredViewAsType(source, R.id.depinfo_progress, "field 'depinfo_progress'", ProgressLayout.class);
    target.depinfo_pay_layout = Utils.findRequiredViewAsType(source, R.id.depinfo_pay_layout, "field 'depinfo_pay_layout'", LinearLayout.class);
    target.deppay_info_num_txt = Utils.findRequiredViewAsType(source, R.id.deppay_info_num_txt, "field 'deppay_info_num_txt'", TextView.class);
    target.deppay_info_price_txt = Utils.findRequiredViewAsType(source, R.id.deppay_info_price_txt, "field 'deppay_info_price_txt'", TextView.class);
    target.deppay_info_type_txt = Utils.findRequiredViewAsType(source, R.id.deppay_info_type_txt, "field 'deppay_info_type_txt'", TextView.class);
    target.deprefund_info_type_title_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_info_type_title_txt, "field 'deprefund_info_type_title_txt'", TextView.class);
    target.deppay_info_time_txt = Utils.findRequiredViewAsType(source, R.id.deppay_info_time_txt, "field 'deppay_info_time_txt'", TextView.class);
    target.depinfo_refund_layout = Utils.findRequiredViewAsType(source, R.id.depinfo_refund_layout, "field 'depinfo_refund_layout'", LinearLayout.class);
    target.deprefund_info_num_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_info_num_txt, "field 'deprefund_info_num_txt'", TextView.class);
    target.deprefund_info_price_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_info_price_txt, "field 'deprefund_info_price_txt'", TextView.class);
    target.deprefund_info_type_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_info_type_txt, "field 'deprefund_info_type_txt'", TextView.class);
    target.deprefund_info_time_txt = Utils.findRequiredViewAsType(source, R.id.deprefund_info_time_txt, "field 'deprefund_info_time_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositInfoActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field reads null, so code that runs later must not touch these
    // views.
    target.depinfo_progress = null;
    target.depinfo_pay_layout = null;
    target.deppay_info_num_txt = null;
    target.deppay_info_price_txt = null;
    target.deppay_info_type_txt = null;
    target.deprefund_info_type_title_txt = null;
    target.deppay_info_time_txt = null;
    target.depinfo_refund_layout = null;
    target.deprefund_info_num_txt = null;
    target.deprefund_info_price_txt = null;
    target.deprefund_info_type_txt = null;
    target.deprefund_info_time_txt = null;
  }
}
