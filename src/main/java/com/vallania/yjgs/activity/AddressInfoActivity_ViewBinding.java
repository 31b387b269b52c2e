/*
 * Binds AddressInfoActivity's six view fields from a root view and routes clicks on the address
 * text, contacts row and confirm button to target.onClick. The one-argument constructor uses the
 * window's decor view as root. The two-argument constructor finds each id with findRequiredView,
 * which fails when a view is missing, and casts it to the field's type. The clickable views are
 * kept in fields so unbind can detach their listeners; unbind nulls the target's fields and can
 * run only once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class AddressInfoActivity_ViewBinding implements Unbinder {
  private AddressInfoActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View addinfoAddressTxtView;
  private View addinfoMailListLayoutView;
  private View addinfoConfirmBtnView;

  @UiThread
  public AddressInfoActivity_ViewBinding(AddressInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressInfoActivity_ViewBinding(final AddressInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addinfo_address_txt, "field 'addinfo_address_txt' and method 'onClick'");
    target.addinfo_address_txt = Utils.castView(view, R.id.addinfo_address_txt, "field 'addinfo_address_txt'", TextView.class);
    addinfoAddressTxtView = view;
    // DebouncingOnClickListener ignores further clicks for a moment after one is handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addinfo_address_edit = Utils.findRequiredViewAsType(source, R.id.addinfo_address_edit, "field 'addinfo_address_edit'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.addinfo_mailList_layout, "field 'addinfo_mailList_layout' and method 'onClick'");
    target.addinfo_mailList_layout = Utils.castView(view, R.id.addinfo_mailList_layout, "field 'addinfo_mailList_layout'", LinearLayout.class);
    addinfoMailListLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addinfo_name_edit = Utils.findRequiredViewAsType(source, R.id.addinfo_name_edit, "field 'addinfo_name_edit'", EditText.class);
    target.addinfo_phone_edit = Utils.findRequiredViewAsType(source, R.id.addinfo_phone_edit, "field 'addinfo_phone_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addinfo_confirm_btn, "field 'addinfo_confirm_btn' and method 'onClick'");
    target.addinfo_confirm_btn = Utils.castView(view, R.id.addinfo_confirm_btn, "field 'addinfo_confirm_btn'", Button.class);
    addinfoConfirmBtnView = view;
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
    AddressInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addinfo_address_txt = null;
    target.addinfo_address_edit = null;
    target.addinfo_mailList_layout = null;
    target.addinfo_name_edit = null;
    target.addinfo_phone_edit = null;
    target.addinfo_confirm_btn = null;

    // Clearing the listeners stops the views from keeping references to the activity after
    // unbinding.
    addinfoAddressTxtView.setOnClickListener(null);
    addinfoAddressTxtView = null;
    addinfoMailListLayoutView.setOnClickListener(null);
    addinfoMailListLayoutView = null;
    addinfoConfirmBtnView.setOnClickListener(null);
    addinfoConfirmBtnView = null;
  }
}
