/*
 * Connects CertCompanyInfoFragment's annotated fields and click methods to views in the inflated
 * root, and undoes the connection in unbind. Each lookup throws if the id is missing and checks
 * that the view has the expected widget type. The four clickable input rows are assigned to the
 * fragment's fields and also get click listeners. The next button gets only a listener, since the
 * fragment has no field for it. All listeners are debouncing listeners, so repeated quick taps do
 * not run a handler several times.
 */
package com.vallania.yjgs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.InputContentItem;
import com.vallania.yjgs.widget.InputOneLineItem;

public class CertCompanyInfoFragment_ViewBinding implements Unbinder {
  private CertCompanyInfoFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners afterwards.
   */
  private View viewCompanyLine;

  private View view2131230930;

  private View view2131230861;

  private View view2131230860;

  private View view2131231224;

  @UiThread
  public CertCompanyInfoFragment_ViewBinding(final CertCompanyInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.company_line, "field 'mCompanyLine' and method 'chooseLine'");
    target.mCompanyLine = Utils.castView(view, R.id.company_line, "field 'mCompanyLine'", InputOneLineItem.class);
    viewCompanyLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address, "field 'mCompanyAddress' and method 'chooseAddress'");
    target.mCompanyAddress = Utils.castView(view, R.id.company_address, "field 'mCompanyAddress'", InputOneLineItem.class);
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_license, "field 'businessLicense' and method 'uploadLicence'");
    target.businessLicense = Utils.castView(view, R.id.business_license, "field 'businessLicense'", InputOneLineItem.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadLicence();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_image, "field 'businessImage' and method 'uploadBusinessImage'");
    target.businessImage = Utils.castView(view, R.id.business_image, "field 'businessImage'", InputOneLineItem.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadBusinessImage();
      }
    });
    // These four views only need field assignments, because they have no click handlers.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", InputOneLineItem.class);
    target.companyShortName = Utils.findRequiredViewAsType(source, R.id.company_short_name, "field 'companyShortName'", InputOneLineItem.class);
    target.businessSummary = Utils.findRequiredViewAsType(source, R.id.business_summary, "field 'businessSummary'", InputContentItem.class);
    target.company_tel = Utils.findRequiredViewAsType(source, R.id.company_tel, "field 'company_tel'", InputOneLineItem.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'goNext'");
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  /**
   * Fails if called a second time. It clears target before anything else, then nulls the
   * fragment's view fields and removes every listener, so no click can reach a fragment that is
   * already unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertCompanyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyLine = null;
    target.mCompanyAddress = null;
    target.businessLicense = null;
    target.businessImage = null;
    target.companyName = null;
    target.companyShortName = null;
    target.businessSummary = null;
    target.company_tel = null;

    viewCompanyLine.setOnClickListener(null);
    viewCompanyLine = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
  }
}
