package com.vallania.yjgs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xinlan.dragindicator.DragIndicatorView;
import com.vallania.yjgs.R;

/**
 * Binds the badge and the clickable parent of the header row. A missing id or a wrong view type in
 * systemmsg_chatmsg_onetype_item throws here rather than at first use.
 */
public class MsgAccountAdapter$OneTypeViewHolder_ViewBinding implements Unbinder {
  private MsgAccountAdapter.OneTypeViewHolder target;

  @UiThread
  public MsgAccountAdapter$OneTypeViewHolder_ViewBinding(MsgAccountAdapter.OneTypeViewHolder target,
      View source) {
    this.target = target;

    target.mCountView = Utils.findRequiredViewAsType(source, R.id.indiactor_view, "field 'mCountView'", DragIndicatorView.class);
    target.mParentRl = Utils.findRequiredViewAsType(source, R.id.system_msg_layout, "field 'mParentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAccountAdapter.OneTypeViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountView = null;
    target.mParentRl = null;
  }
}
