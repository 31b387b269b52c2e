/*
 * Binds CompanyAddressActivity's detail-line edit text and address text view. It also wires three
 * click-only views through debouncing listeners to ok, goChoose and back. Those three views have
 * no activity fields, so they are stored here only to let unbind detach their listeners. unbind
 * also clears the two activity fields and throws on a second call.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class CompanyAddressActivity_ViewBinding implements Unbinder {
  private CompanyAddressActivity target;

  private View view2131231235;

  private View view2131231093;

  private View view2131230814;

  @UiThread
  public CompanyAddressActivity_ViewBinding(CompanyAddressActivity target) {
    // Looks views up under the decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddressActivity_ViewBinding(final CompanyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mBriefLineView = Utils.findRequiredViewAsType(source, R.id.brief_line, "field 'mBriefLineView'", EditText.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mAddressView'", TextView.class);
    // Described as a method binding only, so a missing view fails with a message naming ok rather
    // than a field.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'ok'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_choose, "method 'goChoose'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'back'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAddressActivity target = this.target;
    // A cleared target signals a repeated unbind; throwing prevents dereferencing the listener
    // fields nulled last time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBriefLineView = null;
    target.mAddressView = null;

    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
