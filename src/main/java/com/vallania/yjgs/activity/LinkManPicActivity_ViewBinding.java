/*
 * Wires LinkManPicActivity's annotated fields and click handlers to the views under a given root.
 * It binds the image view and the upload button, and attaches debounced listeners: upload_btn and
 * reupload_btn call uploadImg, app_title_left_btn calls exit, and ok_btn calls ok. The clicked
 * views are stored so that unbind can detach their listeners. Every lookup is required, so the
 * layout must already be set, and unbind may run only once.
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

public class LinkManPicActivity_ViewBinding implements Unbinder {
  private LinkManPicActivity target;

  private View view2131231547;

  private View view2131231312;

  private View view2131230814;

  private View view2131231235;

  @UiThread
  public LinkManPicActivity_ViewBinding(LinkManPicActivity target) {
    // Uses the decor view as the root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkManPicActivity_ViewBinding(final LinkManPicActivity target, View source) {
    this.target = target;

    View view;
    target.mLicenceImgView = Utils.findRequiredViewAsType(source, R.id.licence_img, "field 'mLicenceImgView'", ImageView.class);
    // A single lookup feeds both the field and the uploadImg listener; the description names both
    // for the error if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'mUploadBtn' and method 'uploadImg'");
    target.mUploadBtn = Utils.castView(view, R.id.upload_btn, "field 'mUploadBtn'", Button.class);
    view2131231547 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so fast
    // taps do not stack picker dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.reupload_btn, "method 'uploadImg'");
    view2131231312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'ok'");
    view2131231235 = view;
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
    LinkManPicActivity target = this.target;
    // Fails on a second call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLicenceImgView = null;
    target.mUploadBtn = null;

    // Listeners are cleared before the references, so the views stop holding the activity.
    view2131231547.setOnClickListener(null);
    view2131231547 = null;
    view2131231312.setOnClickListener(null);
    view2131231312 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
  }
}
