/*
 * Lets the user pick a photo from the gallery or the camera, crop it to an 80:100 rectangle,
 * preview it and upload it, then returns the path to the caller as the activity result. The
 * starting path comes from the image_path extra: a path starting with http is loaded remotely with
 * Picasso, and any other path is read as a local file. ImagePicker runs the pick-and-crop flow, so
 * its activity results and permission answers must be forwarded from onActivityResult and
 * onRequestPermissionsResult. Its Callback writes the cropped path into mImagePath. Pressing OK
 * passes mImagePath to LegalPicPresent, which reports back through the ICertUploadView methods;
 * those methods close the loading dialog.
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
import com.vallania.yjgs.presenter.LegalPicPresent;
import com.vallania.yjgs.util.DensityUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICertUploadView;

import java.io.File;

public class LegalPicActivity extends BaseActivity implements ICertUploadView{

    /**
     * Created in onCreate with cropping switched on, so picks are cropped before onCropImage
     * reports them; it must exist before any result is forwarded to it.
     */
    private ImagePicker imagePicker;

    @BindView(R.id.licence_img)
    ImageView mLicenceImgView;

    @BindView(R.id.upload_btn)
    Button mUploadBtn;

    /**
     * Path of the image to upload: first the image_path extra, then the encoded path of each
     * cropped result; it is also the value sent back on success, and stays null if no extra was
     * given and nothing was picked.
     */
    private String mImagePath;

    private LegalPicPresent mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate so that it exists before any click can reach ok(), which calls it
        // directly.
        mPresent = new LegalPicPresent(this,this);


        imagePicker = new ImagePicker();
        imagePicker.setCropImage(true);

        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText("法人身份证");

        int screenWidth = DensityUtils.SCREEN_WIDTH(this);
        ViewGroup.LayoutParams lp1 = mLicenceImgView.getLayoutParams();
        // The preview is 40 dp narrower than the screen; for example, a 1080 px screen where
        // dp2px(…, 40) gives 120 px yields a 960 px wide view.
        lp1.width = screenWidth - Utils.dp2px(mContext,40);
        lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLicenceImgView.setLayoutParams(lp1);
        mLicenceImgView.setMaxWidth(screenWidth);
        // Integer division happens before multiplying: 1080 / 80 gives 13, so the cap is 1300 px
        // rather than 1350.
        mLicenceImgView.setMaxHeight((int)(screenWidth/80 * 100));

        // The preview is filled only if initBundleData has already set mImagePath by this point;
        // with a null or empty path, the first-time upload button stays visible.
        if(!TextUtils.isEmpty(mImagePath)){
            // Any path beginning with http, including https, is fetched remotely and leaves the
            // tip unchanged; every other path is treated as a local file and switches to the
            // re-upload row.
            if(mImagePath.startsWith("http")){
                Picasso.with(mContext).load(mImagePath).into(mLicenceImgView);
            }else{
                Uri uri = Uri.fromFile(new File(mImagePath));
                mLicenceImgView.setImageURI(uri);
                hideTip();
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_legal_pic;
    }

    @Override
    protected void initBundleData() {
        mImagePath = getIntent().getStringExtra("image_path");
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * 显示Toast
     */
    @Override
    public void showToast(String msg) {
        // Dismisses first, so that any message from the presenter also ends the loading state.
        loadingDialog.dismiss();
        Utils.shortToast(this,msg);
    }

    @OnClick(value = {R.id.upload_btn,R.id.reupload_btn})
    public void uploadImg(){
        selectionImage(mLicenceImgView);
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit(){
        finish();
    }

    @OnClick(R.id.ok_btn)
    public void ok(){
        // Sends whatever path is current, which may still be the original extra or null if nothing
        // was chosen; the outcome comes back through uploadImgSuccess or uploadImgFailed.
        mPresent.uploadImg(mImagePath);
    }

    public void hideTip(){
        // The parent of the re-upload button is shown as a whole, so its group appears together,
        // while the first-time upload button is removed from the layout.
        ViewGroup tip = (ViewGroup) findViewById(R.id.reupload_btn).getParent();
        tip.setVisibility(View.VISIBLE);
        mUploadBtn.setVisibility(View.GONE);
    }

    public void selectionImage(final ImageView imgview){
        // Bottom-aligned two-item list: index 0 opens the gallery and any other index opens the
        // camera, with the same callback serving both.
        new AlertDialog.Builder(this)
                .setTitle("选取法人图片")
                .setItems(new String[]{"从相册中选取图片", "拍照"}, (dialog, which) -> {

                    ImagePicker.Callback callback = new ImagePicker.Callback() {
                        @Override
                        public void onPickImage(Uri imageUri) {}

                        @Override
                        public void onCropImage(Uri imageUri) {
                            // Stores the cropped file's path, so that ok() uploads the cropped
                            // image and uploadImgSuccess returns it.
                            mImagePath = imageUri.getEncodedPath();
                            Uri uri = Uri.fromFile(new File(mImagePath));
                            mLicenceImgView.setImageURI(uri);

                            hideTip();
                        }

                        @Override
                        public void cropConfig(CropImage.ActivityBuilder builder) {
                            // Keeps the crop box at an 80:100 rectangle with single-touch handling
                            // and no guidelines, and asks for an output of 316 by 400 dp converted
                            // to pixels.
                            builder
                                    .setMultiTouchEnabled(false)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                                    .setRequestedSize(Utils.dp2px(mContext,316), Utils.dp2px(mContext,400))
                                    .setAspectRatio(80,100);
                        }
                    };

                    if(which == 0){
                        imagePicker.startGallery(this, callback);
                    }else
                        imagePicker.startCamera(this, callback);
                })
                .show()
                .getWindow()
                .setGravity(Gravity.BOTTOM);
    }

    /**
     * 上传图片成功
     */
    @Override
    public void uploadImgSuccess(String imagesPath) {
        loadingDialog.dismiss();
        // Returns mImagePath under image_path rather than the imagesPath argument, so the caller
        // gets the local or original path.
        Intent data = new Intent();
        data.putExtra("image_path",mImagePath);
        setResult(RESULT_OK,data);
        finish();
    }

    /**
     * 上传图片失败
     */
    @Override
    public void uploadImgFailed() {
        loadingDialog.dismiss();
        Utils.shortToast(this,"上传失败!");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding is required because the gallery, camera and crop screens return here, and the
        // picker has to match them to its pending callback.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Lets ImagePicker go on with a gallery or camera start that was waiting for a runtime
        // permission.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
