package com.vallania.yjgs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

/**
 * Binds the five text views of a content row by id. findRequiredViewAsType throws if
 * msg_account_item lacks an id or the view has another type, so ids here must match that layout.
 */
public class MsgAccountAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private MsgAccountAdapter.ContentViewHolder target;

  @UiThread
  public MsgAccountAdapter$ContentViewHolder_ViewBinding(MsgAccountAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.msg_account_sys_title, "field 'mTitleTv'", TextView.class);
    target.mMoneyTitleTv = Utils.findRequiredViewAsType(source, R.id.msg_account_sys_money_title, "field 'mMoneyTitleTv'", TextView.class);
    target.mOneTv = Utils.findRequiredViewAsType(source, R.id.msg_account_sys_time, "field 'mOneTv'", TextView.class);
    target.mTwoTv = Utils.findRequiredViewAsType(source, R.id.msg_account_sys_money, "field 'mTwoTv'", TextView.class);
    target.mThreeTv = Utils.findRequiredViewAsType(source, R.id.msg_account_sys_remark, "field 'mThreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAccountAdapter.ContentViewHolder target = this.target;
    // A second unbind throws. target is cleared before the fields so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mTitleTv = null;
    target.mMoneyTitleTv = null;
    target.mOneTv = null;
    target.mTwoTv = null;
    target.mThreeTv = null;
  }
}
