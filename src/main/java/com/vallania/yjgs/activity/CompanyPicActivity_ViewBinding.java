/*
 * Butter Knife view binding for CompanyPicActivity. The constructor fills the activity's licence
 * image and upload button fields and attaches debouncing click listeners to four views, each
 * calling a method on the activity. unbind reverses this: it clears the fields and listeners and
 * refuses a second call.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class CompanyPicActivity_ViewBinding implements Unbinder {
  private CompanyPicActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View uploadBtnView;
  private View reuploadBtnView;
  private View leftBtnView;
  private View okBtnView;

  @UiThread
  public CompanyPicActivity_ViewBinding(CompanyPicActivity target) {
    // Using the window's decor view as the root lets lookups reach any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyPicActivity_ViewBinding(final CompanyPicActivity target, View source) {
    this.target = target;

    View view;
    target.mLicenceImgView = Utils.findRequiredViewAsType(source, R.id.licence_img, "field 'mLicenceImgView'", ImageView.class);
    // One lookup serves both the mUploadBtn field and the uploadImg listener. castView checks that
    // the view really is a Button.
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'mUploadBtn' and method 'uploadImg'");
    target.mUploadBtn = Utils.castView(view, R.id.upload_btn, "field 'mUploadBtn'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg();
      }
    });
    // reupload_btn has no field. Like upload_btn, it calls uploadImg.
    view = Utils.findRequiredView(source, R.id.reupload_btn, "method 'uploadImg'");
    reuploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'ok'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPicActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLicenceImgView = null;
    target.mUploadBtn = null;

    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    reuploadBtnView.setOnClickListener(null);
    reuploadBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
