/*
 * Binds the detail screen's view fields to layout views by id and releases them again. The
 * one-argument constructor searches the activity's whole window. unbind clears every field and may
 * run only once per binding.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.ProgressLayout;

public class FreightDetailInfoActivity_ViewBinding implements Unbinder {
  private FreightDetailInfoActivity target;

  @UiThread
  public FreightDetailInfoActivity_ViewBinding(FreightDetailInfoActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightDetailInfoActivity_ViewBinding(FreightDetailInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that exception message.
    target.progress_ll = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progress_ll'", ProgressLayout.class);
    target.mSerialNumber = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_serialNumber, "field 'mSerialNumber'", TextView.class);
    target.mSumFeeTile = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_sumFee_tv, "field 'mSumFeeTile'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_type, "field 'mTypeTv'", TextView.class);
    target.mSumFeeTv = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_sumFee, "field 'mSumFeeTv'", TextView.class);
    target.mPayChannelTv = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_payChannel, "field 'mPayChannelTv'", TextView.class);
    target.mCreateDateTv = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_createDate, "field 'mCreateDateTv'", TextView.class);
    target.mPayChannelTitleTv = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_payChannel_tv, "field 'mPayChannelTitleTv'", TextView.class);
    target.mServiceTitle = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_serviceFee_tv, "field 'mServiceTitle'", TextView.class);
    target.mServiceFeeTv = Utils.findRequiredViewAsType(source, R.id.freight_detail_info_serviceFee, "field 'mServiceFeeTv'", TextView.class);
  }

  /**
   * The target is nulled before the fields are cleared, so a second call fails with
   * IllegalStateException instead of repeating the work. Clearing the fields stops the activity
   * from holding its views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreightDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_ll = null;
    target.mSerialNumber = null;
    target.mSumFeeTile = null;
    target.mTypeTv = null;
    target.mSumFeeTv = null;
    target.mPayChannelTv = null;
    target.mCreateDateTv = null;
    target.mPayChannelTitleTv = null;
    target.mServiceTitle = null;
    target.mServiceFeeTv = null;
  }
}
