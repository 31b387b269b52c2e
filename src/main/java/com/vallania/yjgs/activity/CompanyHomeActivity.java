/*
 * Shows a company profile screen: logo, short name, masked phone and certification state, all from
 * the UserInfo stored as JSON in preferences. Taps open the certification, line management,
 * company editing and deposit screens, depending on that state. Tapping the logo opens a
 * gallery-or-camera chooser; the ImagePicker crops the picture and CompanyHomePresent uploads it.
 * The presenter reports back through the ICertUploadView callbacks, which update the stored
 * UserInfo and the shown logo. Activity results and permission results are forwarded to the picker
 * so this flow can continue.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.squareup.picasso.Picasso;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.presenter.CompanyHomePresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICertUploadView;

import java.io.File;

public class CompanyHomeActivity extends BaseActivity implements ICertUploadView {
  @BindView(R.id.company_head_img)
  ImageView company_head_img;
  @BindView(R.id.company_name_txt)
  TextView company_name_txt;
  @BindView(R.id.company_phone_txt)
  TextView company_phone_txt;
  @BindView(R.id.company_state_txt)
  TextView company_state_txt;
  @BindView(R.id.company_line_manage_layout)
  RelativeLayout company_line_manage_layout;
  @BindView(R.id.company_desc_state)
  View company_desc_state;
  @BindView(R.id.company_desc_state_arrow)
  View company_desc_state_arrow;

  private ImagePicker imagePicker;
  private String mImagePath;
  private CompanyHomePresent mPresent;
  /**
   * Parsed once in onCreate and changed in place after an upload, so later onResume calls show the
   * new logo without parsing again.
   */
  UserInfo userInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPresent = new CompanyHomePresent(this, this);
    userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);

    imagePicker = new ImagePicker();
    // Cropping is enabled so the chosen picture reaches onCropImage, where the upload starts.
    imagePicker.setCropImage(true);

    initTitle();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_company_home;
  }

  @Override
  protected void initBundleData() {
  }

  private void initTitle() {
    ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
    app_title_left_btn.setOnClickListener(v -> CompanyHomeActivity.this.finish());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume and redraws from the in-memory userInfo; when it is null, the layout
    // defaults stay.
    if (userInfo != null) {
      initUserInfo();
    }
  }

  private void initUserInfo() {
    String headImg = userInfo.getLogo();
    // Local file paths need the file scheme for Picasso
    if (headImg != null && !headImg.contains("http")) {
      headImg = "file://" + headImg;
    }
    Picasso.with(this).load(headImg).placeholder(R.drawable.default_headimage).into(company_head_img);
    // An empty short name hides the name row instead of showing blank text.
    if (TextUtils.isEmpty(userInfo.getShortName())) {
      company_name_txt.setVisibility(View.GONE);
    } else {
      company_name_txt.setText(userInfo.getShortName());
    }
    company_phone_txt.setText(Utils.phoneStar(userInfo.getPhone()));
    if (userInfo.getCompanyStatus() != null) {
      // Only ONLINE and DOING change the views here; any other non-null status leaves the label
      // and markers as they already were.
      switch (userInfo.getCompanyStatus()){
        case ONLINE:
          company_state_txt.setText("已认证");
          company_state_txt.setTextColor(getResources().getColor(R.color.colorOranger));
          company_desc_state.setVisibility(View.GONE);
          company_desc_state_arrow.setVisibility(View.VISIBLE);
          break;
        case DOING:
          company_state_txt.setText("审核中");
          company_desc_state.setVisibility(View.VISIBLE);
          company_desc_state_arrow.setVisibility(View.GONE);
          company_state_txt.setTextColor(getResources().getColor(R.color.colorOranger));
          break;
      }
    } else {
      // No status at all counts as not started: the label uses the hint color, and the state
      // marker shows instead of the arrow.
      company_desc_state.setVisibility(View.VISIBLE);
      company_desc_state_arrow.setVisibility(View.GONE);
      company_state_txt.setText("去认证");
      company_state_txt.setTextColor(getResources().getColor(R.color.texthintColor));
    }
  }

  @OnClick({R.id.company_head_img, R.id.company_cert_layout, R.id.company_line_manage_layout,
          R.id.company_modify_layout, R.id.company_deposit_layout})
  public void onClick(View view) {
    // A missing userInfo gives a null status, which the branches below treat as uncertified.
    LogisticsStatus status = userInfo == null ? null : userInfo.getCompanyStatus();
    switch (view.getId()) {
      case R.id.company_head_img:
        selectionImage(company_head_img);
        break;
      case R.id.company_cert_layout:
        // A certified company views its info; otherwise the certification form opens, flagged for
        // editing when the status is DOING.
        if (status == LogisticsStatus.ONLINE) {
          startActivity(new Intent(CompanyHomeActivity.this, CompanyInfoActivity.class));
        } else {
          Intent intent = new Intent(CompanyHomeActivity.this, CertActivity.class);
          if (status == LogisticsStatus.DOING) {
            intent.putExtra("editCompanyInfo", true);
          }
          startActivity(intent);
        }
        break;
      case R.id.company_line_manage_layout:
        // Line management and deposit both accept any status except null or UNDO, so DOING already
        // unlocks them.
        if (status == null ||
                LogisticsStatus.UNDO == status) {
          Utils.shortToast(mContext, "请先进行企业认证");
        } else {
          Intent intent = new Intent(CompanyHomeActivity.this, LtsLinesManageActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.company_modify_layout:
        // Only ONLINE companies can edit; in other states the tap is ignored without a message.
        if (status == LogisticsStatus.ONLINE) {
          startActivity(new Intent(CompanyHomeActivity.this, EditCompanyInfoActivity.class));
        }
        break;
      case R.id.company_deposit_layout:
        if (status == null ||
                LogisticsStatus.UNDO == status) {
          Utils.shortToast(mContext, "请先进行企业认证");
        } else {
          Intent intent = new Intent(CompanyHomeActivity.this, DepositActivity.class);
          startActivity(intent);
        }
        break;
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.colorBlack)
            .statusBarDarkFont(true)
            .init();
  }

  public void selectionImage(ImageView imgview) {
    // Item 0 opens the gallery and any other item the camera; both share one callback, whose
    // cropConfig asks for a square crop (aspect 100:100, requested size dp2px(200) on each side)
    // and whose onCropImage starts the upload.
    new AlertDialog.Builder(this)
            .setTitle("选取公司LOGO图片")
            .setItems(new String[]{"从相册中选取图片", "拍照"},
                    (dialog, which) -> {
                      ImagePicker.Callback callback = new ImagePicker.Callback() {
                        @Override
                        public void onPickImage(Uri imageUri) {
                        }
                        @Override
                        public void onCropImage(Uri imageUri) {
                          mImagePath = imageUri.getEncodedPath();
                          mPresent.uploadImg(mImagePath);
                        }

                        @Override
                        public void cropConfig(CropImage.ActivityBuilder builder) {
                          builder
                                  .setMultiTouchEnabled(false)
                                  .setGuidelines(CropImageView.Guidelines.OFF)
                                  .setCropShape(CropImageView.CropShape.RECTANGLE)
                                  .setRequestedSize(Utils.dp2px(mContext,200), Utils.dp2px(mContext,200))
                                  .setAspectRatio(100,100);
                        }
                      };
                      if (which == 0) {
                        imagePicker.startGallery(CompanyHomeActivity.this, callback);
                      } else {
                        imagePicker.startCamera(CompanyHomeActivity.this, callback);
                      }
                    })
            .show().getWindow().setGravity(Gravity.BOTTOM);
  }

  @Override
  public void uploadImgSuccess(String imagesPath) {
    loadingDialog.dismiss();
    // The returned path is treated as a local file; saving it into userInfo and preferences lets
    // the next onResume and later launches show it.
    Uri uri = Uri.fromFile(new File(imagesPath));
    if (userInfo != null) {
      userInfo.setLogo(imagesPath);
      preferencesService.saveUserInfo(new Gson().toJson(userInfo));
    }
    Picasso.with(mContext)
            .load(uri)
            .placeholder(R.drawable.default_headimage)
            .into(company_head_img);
  }

  @Override
  public void uploadImgFailed() {
    loadingDialog.dismiss();
    Utils.shortToast(CompanyHomeActivity.this, "上传失败!");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker needs the gallery, camera and crop results to move on to cropping and to call the
    // callback.
    imagePicker.onActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarded so the picker can continue after its permission prompts.
    imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @Override
  public void showLoading() {
    loadingDialog.show();
  }

  @Override
  public void showToast(String msg) {
    // Any message from the presenter also closes the loading dialog.
    loadingDialog.dismiss();
    Utils.shortToast(CompanyHomeActivity.this, msg);
  }
}
