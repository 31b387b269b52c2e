/*
 * Lets the user choose a company licence image from the gallery or the camera, crop it to a
 * 335:159 rectangle, preview it and upload it. The path held in mImagePath connects the steps: it
 * starts from the "image_path" intent extra, is replaced by the cropped file, and is sent to the
 * presenter when OK is pressed. Picker results come back only because onActivityResult and
 * onRequestPermissionsResult forward them to imagePicker. On a successful upload the local path is
 * returned to the calling screen under "image_path" with RESULT_OK.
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
import com.vallania.yjgs.presenter.CompanyPicPresent;
import com.vallania.yjgs.util.DensityUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICertUploadView;

import java.io.File;

/**
 * 公司资质上传页面
 */
public class CompanyPicActivity extends BaseActivity implements ICertUploadView {

    @BindView(R.id.licence_img)
    ImageView mLicenceImgView;

    @BindView(R.id.upload_btn)
    Button mUploadBtn;

    private ImagePicker imagePicker;

    private CompanyPicPresent mPresent;

    /**
     * Holds either a remote address starting with "http" or a local file path. A crop overwrites
     * it.
     */
    private String mImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresent = new CompanyPicPresent(this, this);

        imagePicker = new ImagePicker();
        // With cropping on, the chosen image is delivered through onCropImage after the crop
        // screen, not through onPickImage.
        imagePicker.setCropImage(true);

        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.business_image));

        int screenWidth = DensityUtils.SCREEN_WIDTH(this);
        ViewGroup.LayoutParams lp = mLicenceImgView.getLayoutParams();
        // The preview is the screen width less 40dp.
        lp.width = screenWidth - Utils.dp2px(mContext, 40);
        // The integer division runs first. For example, with a width of 1080 the height is 1080 /
        // 100 = 10, times 43 = 430, rather than 464.
        lp.height = screenWidth / 100 * 43; //335 : 159
        mLicenceImgView.setLayoutParams(lp);

        if (!TextUtils.isEmpty(mImagePath)) {
            // Remote images load through Picasso. Local files are set directly, and hideTip then
            // swaps the upload button for the re-upload row.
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
        return R.layout.activity_company_pic;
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

    @OnClick({R.id.reupload_btn, R.id.upload_btn})
    public void uploadImg() {
        // Both the first-upload button and the re-upload button open the same source chooser.
        selectionImage(mLicenceImgView);
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        finish();
    }

    @OnClick(R.id.ok_btn)
    public void ok() {
        // Sends whatever mImagePath holds at the time, either the path passed in or a newly
        // cropped local file.
        mPresent.uploadImg(mImagePath);
    }

    public void hideTip() {
        // Makes the re-upload button's container visible and removes the upload button, so once an
        // image is shown only the re-upload option remains.
        ViewGroup parent = (ViewGroup)findViewById(R.id.reupload_btn).getParent();
        parent.setVisibility(View.VISIBLE);
        mUploadBtn.setVisibility(View.GONE);
    }

    public void selectionImage(final ImageView imgview) {
        final AlertDialog alertDialog = new AlertDialog.Builder(CompanyPicActivity.this)
                .setTitle("选取公司图片")
                .setItems(new String[]{"从相册中选取图片", "拍照"},
                        (dia, which) -> {

                            ImagePicker.Callback callback = new ImagePicker.Callback() {
                                @Override
                                public void onPickImage(Uri imageUri) {

                                }

                                @Override
                                public void onCropImage(Uri imageUri) {
                                    // The encoded path of the crop result is used as a file path
                                    // and turned back into a file URI for the preview. This is the
                                    // same path that is later uploaded and returned.
                                    mImagePath = imageUri.getEncodedPath();
                                    Uri uri = Uri.fromFile(new File(mImagePath));
                                    mLicenceImgView.setImageURI(uri);
                                    hideTip();
                                }

                                @Override
                                public void cropConfig(CropImage.ActivityBuilder builder) {
                                    builder
                                            .setMultiTouchEnabled(false)
                                            .setGuidelines(CropImageView.Guidelines.OFF)
                                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                                            .setRequestedSize(Utils.dp2px(mContext, 335), Utils.dp2px(mContext, 159))
                                            .setAspectRatio(335, 159);
                                }
                            };

                            // which is the index of the chosen item: 0 is the gallery, any other
                            // is the camera.
                            if (which == 0) {
                                //从相册中选取
                                imagePicker.startGallery(CompanyPicActivity.this, callback);
                            } else {
                                //拍照
                                imagePicker.startCamera(CompanyPicActivity.this, callback);
                            }
                        })
                .show();
        // The gravity is set after show(), so the dialog appears at the bottom of the screen.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void uploadImgSuccess(String imagesPath) {
        loadingDialog.dismiss();
        Intent intent = new Intent();
        // Returns the local mImagePath, not the imagesPath value the presenter passes in.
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
        // Gallery, camera and crop results reach the picker only through this call; without it
        // none of the callback methods would run.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results the picker asked for must be passed on the same way, or the gallery
        // or camera never opens.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
