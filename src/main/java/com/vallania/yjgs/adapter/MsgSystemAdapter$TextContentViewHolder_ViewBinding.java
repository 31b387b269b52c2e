/*
 * Copies views out of a text-message row into the fields of a
 * MsgSystemAdapter.TextContentViewHolder, and later clears them. The constructor looks up each
 * view by id inside the row's root view and assigns it. unbind drops the holder reference and
 * nulls every field, so the two must run in that order and unbind only once.
 */
package com.vallania.yjgs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class MsgSystemAdapter$TextContentViewHolder_ViewBinding implements Unbinder {
  private MsgSystemAdapter.TextContentViewHolder target;

  @UiThread
  public MsgSystemAdapter$TextContentViewHolder_ViewBinding(MsgSystemAdapter.TextContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent from the row
    // or the view is not of the given class.
    target.system_msg_title_txt = Utils.findRequiredViewAsType(source, R.id.system_msg_title_txt, "field 'system_msg_title_txt'", TextView.class);
    target.system_msg_title_layout = Utils.findRequiredViewAsType(source, R.id.system_msg_title_layout, "field 'system_msg_title_layout'", LinearLayout.class);
    target.system_msg_title_txt1 = Utils.findRequiredViewAsType(source, R.id.system_msg_title_txt1, "field 'system_msg_title_txt1'", TextView.class);
    target.system_msg_content_txt = Utils.findRequiredViewAsType(source, R.id.system_msg_content_txt, "field 'system_msg_content_txt'", TextView.class);
    target.system_msg_title_layout1 = Utils.findRequiredViewAsType(source, R.id.system_msg_title_layout1, "field 'system_msg_title_layout1'", LinearLayout.class);
    target.sysMsg_text_item_parent = Utils.findRequiredViewAsType(source, R.id.sysMsg_text_item_parent, "field 'sysMsg_text_item_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSystemAdapter.TextContentViewHolder target = this.target;
    // A second unbind reaches this with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.system_msg_title_txt = null;
    target.system_msg_title_layout = null;
    target.system_msg_title_txt1 = null;
    target.system_msg_content_txt = null;
    target.system_msg_title_layout1 = null;
    target.sysMsg_text_item_parent = null;
  }
}
