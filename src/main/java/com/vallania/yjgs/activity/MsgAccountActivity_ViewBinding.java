/*
 * Binds the refresh layout and list view of MsgAccountActivity by id, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType looks up each id under that root and casts it, and the quoted field name
 * is used in its error message.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallania.yjgs.R;

public class MsgAccountActivity_ViewBinding implements Unbinder {
  private MsgAccountActivity target;

  @UiThread
  public MsgAccountActivity_ViewBinding(MsgAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgAccountActivity_ViewBinding(MsgAccountActivity target, View source) {
    this.target = target;

    target.sysMsg_refresh_layout = Utils.findRequiredViewAsType(source, R.id.sysMsg_refresh_layout, "field 'sysMsg_refresh_layout'", SmartRefreshLayout.class);
    target.system_msg_recycleView = Utils.findRequiredViewAsType(source, R.id.system_msg_recycleView, "field 'system_msg_recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call to unbind meets null and throws.
    this.target = null;

    target.sysMsg_refresh_layout = null;
    target.system_msg_recycleView = null;
  }
}
