/*
 * Lets the user pick or photograph a business license image, crop it to a 68:100 rectangle,
 * preview it and upload it through LiciencePresent. A path given in the "image_path" extra is
 * previewed on start. It is loaded with Picasso when it begins with http, or as a local file
 * otherwise. Cropping replaces mImagePath, and the ok button uploads that path. On success the
 * path is returned under "image_path" with RESULT_OK. Gallery, camera and permission results are
 * forwarded to the ImagePicker so its callbacks can run.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.squareup.picasso.Picasso;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.presenter.LiciencePresent;
import com.vallania.yjgs.util.DensityUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICertUploadView;

import java.io.File;

public class BusinessLicienceActivity extends BaseActivity implements ICertUploadView {
    @BindView(R.id.licence_img)
    ImageView mLicenceImgView;

    @BindView(R.id.upload_btn)
    Button mUploadBtn;

    private LiciencePresent mPresent;
    private String mImagePath;
    /**
     * The picker is kept as a field because the instance that started the gallery or camera must
     * also receive the activity and permission results.
     */
    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresent = new LiciencePresent(this, this);
        imagePicker = new ImagePicker();
        // Cropping is turned on, and the screen uses only the cropped image, delivered to
        // onCropImage.
        imagePicker.setCropImage(true);

        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.business_license));

        int screenWidth = DensityUtils.SCREEN_WIDTH(this);
        ViewGroup.LayoutParams lp = mLicenceImgView.getLayoutParams();
        // The preview is 40dp narrower than the screen, and its height follows the image.
        lp.width = screenWidth - Utils.dp2px(mContext, 40);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLicenceImgView.setLayoutParams(lp);
        mLicenceImgView.setMaxWidth(screenWidth);
        // The height is capped by the 68:100 ratio. The division is integer, so a 1080 px screen
        // gives 1080 / 68 = 15, then 1500 px.
        mLicenceImgView.setMaxHeight(screenWidth / 68 * 100);

        // mImagePath comes from initBundleData and must be set before this check. A remote path is
        // only displayed; the tip and upload button change only for a local file.
        if (!TextUtils.isEmpty(mImagePath)) {
            if (mImagePath.startsWith("http")) {
                Picasso.with(mContext).load(mImagePath).into(mLicenceImgView);
            } else {
                Uri uri = Uri.fromFile(new File(mImagePath));
                mLicenceImgView.setImageURI(uri);
                hideTip();
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_licence;
    }

    @Override
    protected void initBundleData() {
        mImagePath = getIntent().getStringExtra("image_path");
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    @OnClick({R.id.reupload_btn, R.id.licence_img})
    public void uploadImg() {
        selectionImage(mLicenceImgView);
    }

    @OnClick(R.id.exit_btn)
    public void exit() {
        finish();
    }

    @OnClick(R.id.ok_btn)
    public void ok() {
        // This uploads whatever path is current, either the starting extra or the latest crop.
        mPresent.uploadImg(mImagePath);
    }

    public void hideTip() {
        ((ViewGroup) findViewById(R.id.reupload_btn).getParent()).setVisibility(View.VISIBLE);
        mUploadBtn.setVisibility(View.GONE);
    }

    public void selectionImage(ImageView imgview) {
        final AlertDialog ald = new AlertDialog.Builder(this).setTitle("选取营业执照图片").setItems(new String[] {
                "从相册中选取图片", "拍照"
        }, (dialog, which) -> {

            ImagePicker.Callback callback = new ImagePicker.Callback() {

                // 选择图片回调
                @Override
                public void onPickImage(Uri imageUri) {
                }

                // 裁剪图片回调
                @Override
                public void onCropImage(Uri imageUri) {
                    // The cropped image's encoded path becomes both the new upload path and the
                    // preview.
                    mImagePath = imageUri.getEncodedPath();
                    Uri uri = Uri.fromFile(new File(mImagePath));
                    mLicenceImgView.setImageURI(uri);
                    hideTip();
                }

                // 自定义裁剪配置
                @Override
                public void cropConfig(CropImage.ActivityBuilder builder) {
                    // The crop is single-touch with no guidelines. Output is requested at 315x460
                    // dp, locked to the same 68:100 ratio as the preview height cap.
                    builder.setMultiTouchEnabled(false)
                            .setGuidelines(CropImageView.Guidelines.OFF)
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .setRequestedSize(Utils.dp2px(mContext, 315), Utils.dp2px(mContext, 460))
                            .setAspectRatio(68, 100);
                }
            };

            // Item 0 is the gallery entry; any other index opens the camera.
            if (which == 0) {
                // 从相册中选取图片
                imagePicker.startGallery(this, callback);
            } else {
                // 拍照
                imagePicker.startCamera(this, callback);
            }

        }).show();
        // Window gravity is set after show() so the dialog sits at the bottom of the screen.
        ald.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void uploadImgSuccess(String imagesPath) {
        loadingDialog.dismiss();

        Intent intent = new Intent();
        // Returns the local mImagePath, not the imagesPath the presenter reported.
        intent.putExtra("image_path", mImagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void uploadImgFailed() {
        loadingDialog.dismiss();
        Utils.shortToast(this, "上传失败!");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the picker receive the gallery, camera and crop results that its
        // callbacks depend on.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission grants for the gallery or camera are forwarded to the picker the same way.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
