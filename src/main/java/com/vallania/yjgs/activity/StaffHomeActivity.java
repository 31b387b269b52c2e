/*
 * Shows the staff profile and lets the user replace the head image. User info is read from the
 * stored JSON string and displayed: the head image through Picasso with a placeholder, plus the
 * name and account. Tapping the head opens a bottom dialog that picks from the gallery or the
 * camera. ImagePicker crops the result to a square, and the cropped path is handed to the
 * presenter for upload. On success the image is shown from that path; on failure a toast appears.
 * Activity and permission results are forwarded to ImagePicker, which needs them to complete a
 * pick.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.squareup.picasso.Picasso;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.presenter.StaffHomePresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICertUploadView;
import com.vallania.yjgs.widget.InputOneLineItem;

import java.io.File;

public class StaffHomeActivity extends BaseActivity implements ICertUploadView {

    public static final int CHANGE_HEAD_IMG = 1234;

    private ImagePicker imagePicker;

    /**
     * Set from the cropped image URI just before upload.
     */
    private String mImagePath;

    @BindView(R.id.staff_head)
    ImageView staff_head;

    @BindView(R.id.staff_name)
    InputOneLineItem staff_name;

    @BindView(R.id.staff_account)
    InputOneLineItem staff_account;

    UserInfo userInfo;
    private StaffHomePresent mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent = new StaffHomePresent(this, this);
        // UserInfo is parsed from the JSON string held by preferencesService.
        userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        imagePicker = new ImagePicker();
        // With cropping on, results come back through onCropImage after the crop step.
        imagePicker.setCropImage(true);
        initUserInfo();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_staff_home;
    }

    private void initUserInfo() {
        userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        // The placeholder shows until the remote head image loads.
        Picasso.with(mContext).load(userInfo.getHeadImg()).placeholder(R.drawable.default_headimage).into(staff_head);
        staff_name.setRightText(userInfo.getName());
        staff_account.setRightText(userInfo.getAccount());
    }

    @Override
    protected void initBundleData() {

    }

    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        onBackPressed();
    }

    @OnClick(R.id.staff_head)
    public void changeHeadImg() {
        selectionImage(staff_head);
    }

    public void selectionImage(final ImageView imgview) {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("选取头像图片")
                .setItems(new String[]{"从相册中选取图片", "拍照"}, (dialogInterface, which) -> {
                    ImagePicker.Callback callback = new ImagePicker.Callback() {
                        @Override
                        public void onPickImage(Uri imageUri) {
                        }

                        @Override
                        public void onCropImage(Uri imageUri) {
                            // The encoded path of the cropped URI is used as the upload source.
                            mImagePath = imageUri.getEncodedPath();
                            mPresent.uploadImg(mImagePath);
                        }

                        @Override
                        public void cropConfig(CropImage.ActivityBuilder builder) {
                            // Single-touch, rectangular crop with guidelines hidden; the 100:100
                            // ratio keeps the box square, and the output size is 200dp on each
                            // side converted to pixels.
                            builder
                                    .setMultiTouchEnabled(false)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                                    .setRequestedSize(Utils.dp2px(mContext, 200.0F),
                                            Utils.dp2px(mContext, 200.0F))
                                    .setAspectRatio(100, 100);
                        }
                    };
                    if (which == 0) {
                        imagePicker.startGallery(this, callback);
                    } else {
                        imagePicker.startCamera(this, callback);
                    }
                })
                .show();

        // The window exists only after show(), so gravity is applied at this point.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
    }

    @Override
    public void uploadImgSuccess(String imagesPath) {
        loadingDialog.dismiss();
        // The path given on success is treated as a local file and loaded as a file URI.
        Uri imageUri = Uri.fromFile(new File(imagesPath));
        Picasso.with(mContext).load(imageUri).placeholder(R.drawable.default_headimage).into(staff_head);
    }

    @Override
    public void uploadImgFailed() {
        loadingDialog.dismiss();
        Utils.shortToast(this, "上传失败!");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker needs these results to deliver the gallery, camera and crop outcomes to the
        // callback.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker may ask for camera or storage permission itself, and it continues once it
        // receives this result.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Messages also close any open loading dialog.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

}
