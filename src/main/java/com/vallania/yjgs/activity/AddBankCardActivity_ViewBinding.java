/*
 * Binds AddBankCardActivity's annotated view fields by looking up each id in a source view and
 * casting the result to the field's declared type. Three of these views get click listeners that
 * forward to target.onClick: the bank name text, the confirm button and the get-code text. Those
 * three view references are kept so that unbind can detach their listeners and null every bound
 * field. After unbind, the binding cannot be used again.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View addBankNameTxtView;
  private View addBankCardConfirmBtnView;
  private View mGetCodeTxtView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // has another type, so a layout mismatch shows up as soon as binding runs.
    target.add_bankcard_name_edit = Utils.findRequiredViewAsType(source, R.id.add_bankcard_name_edit, "field 'add_bankcard_name_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_bankname_txt, "field 'add_bankname_txt' and method 'onClick'");
    target.add_bankname_txt = Utils.castView(view, R.id.add_bankname_txt, "field 'add_bankname_txt'", TextView.class);
    addBankNameTxtView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.add_bankcard_num_edit = Utils.findRequiredViewAsType(source, R.id.add_bankcard_num_edit, "field 'add_bankcard_num_edit'", EditText.class);
    target.add_bankcard_userphone_edtxt = Utils.findRequiredViewAsType(source, R.id.add_bankcard_userphone_edtxt, "field 'add_bankcard_userphone_edtxt'", EditText.class);
    target.add_bankcard_phonecode_edit = Utils.findRequiredViewAsType(source, R.id.add_bankcard_phonecode_edit, "field 'add_bankcard_phonecode_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_bankcard_confirm_btn, "field 'add_bankcard_confirm_btn' and method 'onClick'");
    target.add_bankcard_confirm_btn = Utils.castView(view, R.id.add_bankcard_confirm_btn, "field 'add_bankcard_confirm_btn'", Button.class);
    addBankCardConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bankcard_getcode_txt, "field 'mGetCodeTxt' and method 'onClick'");
    target.mGetCodeTxt = Utils.castView(view, R.id.add_bankcard_getcode_txt, "field 'mGetCodeTxt'", TextView.class);
    mGetCodeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mBackAddLv = Utils.findRequiredViewAsType(source, R.id.back_add_lv, "field 'mBackAddLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_bankcard_name_edit = null;
    target.add_bankname_txt = null;
    target.add_bankcard_num_edit = null;
    target.add_bankcard_userphone_edtxt = null;
    target.add_bankcard_phonecode_edit = null;
    target.add_bankcard_confirm_btn = null;
    target.mGetCodeTxt = null;
    target.drawerLayout = null;
    target.mBackAddLv = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    addBankNameTxtView.setOnClickListener(null);
    addBankNameTxtView = null;
    addBankCardConfirmBtnView.setOnClickListener(null);
    addBankCardConfirmBtnView = null;
    mGetCodeTxtView.setOnClickListener(null);
    mGetCodeTxtView = null;
  }
}
