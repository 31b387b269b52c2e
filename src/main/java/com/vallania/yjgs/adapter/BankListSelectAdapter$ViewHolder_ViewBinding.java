/*
 * Connects the fields of BankListSelectAdapter.ViewHolder to the views in one row by id, and
 * clears them again on unbind.
 */
package com.vallania.yjgs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class BankListSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListSelectAdapter.ViewHolder target;

  @UiThread
  public BankListSelectAdapter$ViewHolder_ViewBinding(BankListSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field. The names assigned here must match the holder's non-private fields.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.bank_card_name_txt, "field 'nameTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.bank_card_code_txt, "field 'codeTv'", TextView.class);
    target.contentLv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLv'", RelativeLayout.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.bank_card_code_select, "field 'mSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListSelectAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.iconIv = null;
    target.nameTv = null;
    target.codeTv = null;
    target.contentLv = null;
    target.mSelectIv = null;
  }
}
