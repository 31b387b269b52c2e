/*
 * Binds the company-info editing screen's views to fields of an EditCompanyInfoActivity and routes
 * three clicks to its methods: the edit button to doEdit, the picture button to editPic and the
 * title's left button to exit. Each clickable view is also kept in a field of this binding so
 * unbind can remove its listener. Every lookup is a required one, so a layout missing any of these
 * ids fails while binding rather than later. unbind works once and throws on a second call.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.InputContentItem;

public class EditCompanyInfoActivity_ViewBinding implements Unbinder {
  private EditCompanyInfoActivity target;

  private View view2131231025;

  private View view2131231028;

  private View view2131230814;

  @UiThread
  public EditCompanyInfoActivity_ViewBinding(EditCompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyInfoActivity_ViewBinding(final EditCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.app_title_txt = Utils.findRequiredViewAsType(source, R.id.app_title_txt, "field 'app_title_txt'", TextView.class);
    target.company_content = Utils.findRequiredViewAsType(source, R.id.company_content, "field 'company_content'", InputContentItem.class);
    target.company_pic = Utils.findRequiredViewAsType(source, R.id.company_pic, "field 'company_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'edit_btn' and method 'doEdit'");
    target.edit_btn = Utils.castView(view, R.id.edit_btn, "field 'edit_btn'", Button.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_pic_btn, "field 'edit_pic_btn' and method 'editPic'");
    // edit_pic_btn is declared as a plain View, so it is assigned without a cast.
    target.edit_pic_btn = view;
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPic();
      }
    });
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    // The back button has no field in the activity; it is kept only here so its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners are detached, which is why the clickable views
    // are held in this class as well.
    target.app_title_txt = null;
    target.company_content = null;
    target.company_pic = null;
    target.edit_btn = null;
    target.edit_pic_btn = null;
    target.reason = null;

    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
