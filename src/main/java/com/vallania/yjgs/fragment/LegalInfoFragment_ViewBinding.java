/*
 * Binds LegalInfoFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the fragment's fields and attaches debounced click listeners that call uploadLegalPic,
 * getSmsCode and goNext. unbind reverses this by clearing the fragment's fields and removing the
 * listeners, and it may run only once per binding.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.InputOneLineItem;

public class LegalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as spent.
   */
  private LegalInfoFragment target;

  /**
   * Views with listeners are kept so unbind can detach those listeners.
   */
  private View legalPicView;

  private View getSmsCodeView;

  private View nextBtnView;

  @UiThread
  public LegalInfoFragment_ViewBinding(final LegalInfoFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, naming the field
    // in the message.
    target.legalName = Utils.findRequiredViewAsType(source, R.id.legal_name, "field 'legalName'", InputOneLineItem.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", InputOneLineItem.class);
    target.telNumber = Utils.findRequiredViewAsType(source, R.id.tel_number, "field 'telNumber'", InputOneLineItem.class);
    view = Utils.findRequiredView(source, R.id.legal_pic, "field 'legalPic' and method 'uploadLegalPic'");
    target.legalPic = Utils.castView(view, R.id.legal_pic, "field 'legalPic'", InputOneLineItem.class);
    legalPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadLegalPic();
      }
    });
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getCodeBtn' and method 'getSmsCode'");
    target.getCodeBtn = Utils.castView(view, R.id.getcode, "field 'getCodeBtn'", TextView.class);
    getSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSmsCode();
      }
    });
    target.getCodeLayout = Utils.findRequiredViewAsType(source, R.id.getcode_layout, "field 'getCodeLayout'", RelativeLayout.class);
    // next_btn has no field in the fragment, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'goNext'");
    nextBtnView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one, so a double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalInfoFragment target = this.target;
    // A second unbind fails here instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legalName = null;
    target.idNumber = null;
    target.telNumber = null;
    target.legalPic = null;
    target.smsCode = null;
    target.getCodeBtn = null;
    target.getCodeLayout = null;

    // Removing the listeners drops their references to the fragment, so a view that outlives the
    // fragment does not keep it alive.
    legalPicView.setOnClickListener(null);
    legalPicView = null;
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
