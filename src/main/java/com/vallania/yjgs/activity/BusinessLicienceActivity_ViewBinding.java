/*
 * Connects a BusinessLicienceActivity to its layout. The constructor looks up the licence image
 * and four buttons under a root view, stores the image and the upload button in the activity's
 * fields, and routes each button's clicks to an activity method. Both the upload and the reupload
 * button lead to uploadImg. unbind later detaches those listeners and clears the fields. The
 * one-argument constructor uses the window's decor view as that root, so the activity's content
 * view must already be set when it runs.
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

public class BusinessLicienceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BusinessLicienceActivity target;

  /**
   * These references are kept only so unbind can remove the listeners; the reupload, title-left
   * and ok buttons have no field in the activity.
   */
  private View uploadBtnView;
  private View reuploadBtnView;
  private View appTitleLeftBtnView;
  private View okBtnView;

  @UiThread
  public BusinessLicienceActivity_ViewBinding(BusinessLicienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLicienceActivity_ViewBinding(final BusinessLicienceActivity target, View source) {
    this.target = target;

    // Each findRequired lookup throws if the id is absent under source or the view is not of the
    // given class, so a layout that drops one of these ids fails at bind time.
    target.mLicenceImgView = Utils.findRequiredViewAsType(source, R.id.licence_img, "field 'mLicenceImgView'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.upload_btn, "field 'mUploadBtn' and method 'uploadImg'");
    target.mUploadBtn = Utils.castView(view, R.id.upload_btn, "field 'mUploadBtn'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.reupload_btn, "method 'uploadImg'");
    reuploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    appTitleLeftBtnView = view;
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

  @CallSuper
  @Override
  public void unbind() {
    BusinessLicienceActivity target = this.target;
    // Throws on a second call before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLicenceImgView = null;
    target.mUploadBtn = null;

    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    reuploadBtnView.setOnClickListener(null);
    reuploadBtnView = null;
    appTitleLeftBtnView.setOnClickListener(null);
    appTitleLeftBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
