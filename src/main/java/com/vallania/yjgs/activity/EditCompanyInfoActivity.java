/*
 * Shows a company's banner image and brief description, lets the user switch into edit mode, pick
 * and crop a new image, and submit. onCreate builds the presenter and a cropping image picker and
 * requests the current info. getInfoSuccess fills the views and sets the edit button from the
 * review status. The first press of the edit button unlocks editing; later presses check the text
 * and either send the description directly or upload the cropped image first. In the upload case,
 * uploadImgSuccess then sends the description. Gallery, camera, crop and permission results are
 * forwarded to the picker so its flow can finish.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.vallania.yjgs.bean.EditCompanyInfo;
import com.vallania.yjgs.presenter.EditCompanyInfoPresent;
import com.vallania.yjgs.util.SoftKeyBoardListener;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IEditCompanyInfoView;
import com.vallania.yjgs.widget.InputContentItem;

import java.io.File;

public class EditCompanyInfoActivity extends BaseActivity implements IEditCompanyInfoView {
    @BindView(R.id.app_title_txt)
    TextView app_title_txt;
    @BindView(R.id.company_content)
    InputContentItem company_content;
    @BindView(R.id.company_pic)
    ImageView company_pic;
    @BindView(R.id.edit_btn)
    Button edit_btn;
    @BindView(R.id.edit_pic_btn)
    View edit_pic_btn;
    @BindView(R.id.reason)
    TextView reason;


    /**
     * Starts false; the first edit press sets it true and nothing shown sets it back, so every
     * later press takes the submit branch.
     */
    private boolean isEdit            =false;
    private EditCompanyInfoPresent mPresenter;
    /**
     * Filled only by onCropImage. While it is null or empty, submitting skips the upload and sends
     * just the description.
     */
    private String                 mImagePath;
    private EditCompanyInfo        mData;
    private ImagePicker            imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new EditCompanyInfoPresent(this, this);
        imagePicker = new ImagePicker();
        // Cropping must be on, because onCropImage is the only callback that records mImagePath; a
        // picked but uncropped image would never be submitted.
        imagePicker.setCropImage(true);
        // The result comes back asynchronously through getInfoSuccess, which fills the title,
        // picture and description.
        mPresenter.getInfo();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_company_info;
    }

    @Override
    protected void initBundleData() {
        SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The edit button is hidden while the soft keyboard is up and reappears 300 ms
                // after it goes down, rather than immediately.
                edit_btn.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                edit_btn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edit_btn.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        });
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        onBackPressed();
    }
    @OnClick(R.id.edit_btn)
    public void doEdit() {
        if (!isEdit){
            edit_pic_btn.setVisibility(View.VISIBLE);
            edit_btn.setText("提交");
            company_content.setEnabled(true);
            isEdit=true;
        }else{
            String content=company_content.getContent();
            // Empty text only shows a toast: nothing is sent and the screen stays in edit mode, so
            // the user can correct it and press again.
            if (TextUtils.isEmpty(content)){
                Utils.shortToast(this,"公司简介不能为空");
            }else if (TextUtils.isEmpty(mImagePath)){
                mPresenter.updateCompanyBriefDesc(content);
            }else{
                // Uploading comes first; the description is sent afterwards from uploadImgSuccess,
                // so both changes go out in one submit.
                mPresenter.uploadImg(mImagePath);
            }
        }
    }

    @OnClick(R.id.edit_pic_btn)
    public void editPic() {
        selectionImage(company_pic);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Presenter errors also arrive here, so the loading dialog is closed before the message is
        // shown.
        loadingDialog.dismiss();
        Utils.shortToast(this,msg);
    }

    @Override
    public void editSuccess() {
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public void getInfoSuccess(EditCompanyInfo data) {
        loadingDialog.dismiss();
        mData=data;
        app_title_txt.setText(data.getShortName());
        // An empty banner URL skips loading, leaving company_pic with whatever image the layout
        // gives it.
        if (!TextUtils.isEmpty(data.getBannerImg()))
        Picasso.with(mContext).load(data.getBannerImg()).into(company_pic);
        company_content.setContent(data.getBriefDesc());
        // The description is locked again on every info result, whatever the review state.
        company_content.setEnabled(false);
        // DONE and FAILED allow editing; FAILED also shows the rejection reason. PENDING disables
        // the button with an in-review label. Any other status leaves the button and reason as
        // they were.
        switch (data.getBasicInfoStatus()){
            case DONE:
                edit_btn.setEnabled(true);
                edit_btn.setText("编辑");
                reason.setVisibility(View.GONE);
                break;
            case PENDING:
                edit_btn.setEnabled(false);
                edit_btn.setText("编辑(新资料审核中...)");
                reason.setVisibility(View.GONE);
                break;
            case FAILED:
                edit_btn.setEnabled(true);
                edit_btn.setText("编辑");
                reason.setVisibility(View.VISIBLE);
                reason.setText("新资料审核失败,"+data.getReasonDisqualification());
                break;
            default:
                break;

        }
    }

    @Override
    public void uploadImgSuccess(String imagesPath) {
        // This is the second half of the image-plus-text submit started in doEdit. The loading
        // dialog stays open here and is closed by editSuccess or showToast.
        String content=company_content.getContent();
        mPresenter.updateCompanyBriefDesc(content);
    }

    @Override
    public void uploadImgFailed() {
        // On upload failure the description is not sent, and the screen stays in edit mode with
        // mImagePath still set, so a retry uploads again.
        loadingDialog.dismiss();
        Utils.shortToast(this,"上传失败!");
    }

    /**选择公司图片*/
    public void selectionImage(ImageView imgview){
        // Item 0 opens the gallery and item 1 the camera; both share one callback, so either route
        // ends in onCropImage.
        new AlertDialog.Builder(this)
            .setTitle("选取公司图片")
            .setItems(new String[]{"从相册中选取图片","拍照"}, (dialog, which) -> {
                ImagePicker.Callback callback=new ImagePicker.Callback() {
                    @Override
                    public void onPickImage(Uri imageUri) {
                    }
                    @Override
                    public void onCropImage(Uri imageUri) {
                        // The encoded path of the crop result is stored as a file path and then
                        // wrapped again with Uri.fromFile for the preview.
                        mImagePath=imageUri.getEncodedPath();
                        Uri mUri=Uri.fromFile(new File(mImagePath));
                        company_pic.setImageURI(mUri);
                    }

                    @Override
                    public void cropConfig(CropImage.ActivityBuilder builder) {
                        // Fixed 335:159 rectangle with no multi-touch or guidelines. The requested
                        // output size is the same 335 by 159 converted from dp to pixels, so the
                        // crop keeps that ratio.
                        builder.setMultiTouchEnabled(false).setGuidelines(CropImageView.Guidelines.OFF)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .setRequestedSize(Utils.dp2px(mContext,335),Utils.dp2px(mContext,159)).setAspectRatio(335,159);
                    }
                };
                if(which==0){
                    imagePicker.startGallery(this,callback);
                }else{
                    imagePicker.startCamera(this,callback);
                }
            })
            .show()
            .getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker needs every result so it can match its own gallery, camera and crop request
        // codes and fire the callback.
        imagePicker.onActivityResult(this,requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }
}
