/*
 * Binds LinkmanInfoFragment's view fields and click handlers to views found under a given root,
 * and unbind undoes the bindings. Each required lookup throws if the id is absent or the view has
 * the wrong type, so the layout must contain all nine views plus next_btn. The four clickable
 * views are kept in fields so that unbind can remove their listeners. The listeners extend
 * DebouncingOnClickListener, which ignores repeat clicks that come in too quickly.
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

public class LinkmanInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private LinkmanInfoFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose.
   */
  private View view2131231150;

  private View view2131231145;

  private View view2131231090;

  private View view2131231224;

  @UiThread
  public LinkmanInfoFragment_ViewBinding(final LinkmanInfoFragment target, View source) {
    this.target = target;

    View view;
    target.linkmanName = Utils.findRequiredViewAsType(source, R.id.linkman_name, "field 'linkmanName'", InputOneLineItem.class);
    target.linkmanIdNumber = Utils.findRequiredViewAsType(source, R.id.linkman_id_number, "field 'linkmanIdNumber'", InputOneLineItem.class);
    target.linkmanTelNumber = Utils.findRequiredViewAsType(source, R.id.tel_number, "field 'linkmanTelNumber'", InputOneLineItem.class);
    // One lookup gives both the linkmanPic field and the view that calls uploadLegalPic.
    view = Utils.findRequiredView(source, R.id.linkman_pic, "field 'linkmanPic' and method 'uploadLegalPic'");
    target.linkmanPic = Utils.castView(view, R.id.linkman_pic, "field 'linkmanPic'", InputOneLineItem.class);
    view2131231150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadLegalPic();
      }
    });
    target.smsCodeBtn = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCodeBtn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.like_legal_info, "field 'mLikeLegalInfoCheckbox' and method 'copyLegalInfo'");
    target.mLikeLegalInfoCheckbox = Utils.castView(view, R.id.like_legal_info, "field 'mLikeLegalInfoCheckbox'", TextView.class);
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyLegalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getCodeBtn' and method 'getSmsCode'");
    target.getCodeBtn = Utils.castView(view, R.id.getcode, "field 'getCodeBtn'", TextView.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSmsCode();
      }
    });
    target.idPicGroup = Utils.findRequiredView(source, R.id.id_pic_group, "field 'idPicGroup'");
    target.getCodeLayout = Utils.findRequiredViewAsType(source, R.id.tel_info_parent, "field 'getCodeLayout'", RelativeLayout.class);
    // next_btn is bound only for its click, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'goNext'");
    view2131231224 = view;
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
    LinkmanInfoFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkmanName = null;
    target.linkmanIdNumber = null;
    target.linkmanTelNumber = null;
    target.linkmanPic = null;
    target.smsCodeBtn = null;
    target.mLikeLegalInfoCheckbox = null;
    target.getCodeBtn = null;
    target.idPicGroup = null;
    target.getCodeLayout = null;

    // Removing the listeners drops their references to the fragment along with the view
    // references.
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
  }
}
