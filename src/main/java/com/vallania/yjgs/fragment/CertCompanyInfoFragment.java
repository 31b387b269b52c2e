/*
 * Runs the first company-certification step, collecting full and short name, main lines, address,
 * service phone, licence and company images and a summary. On setup it fills the widgets from the
 * CompanyInfo owned by the host CertActivity, so the host must be a CertActivity or the casts
 * fail. Each picker is a child activity started with request code 101 to 104, and onActivityResult
 * writes its result back into the fields and flags. goNext validates, copies everything into that
 * shared CompanyInfo and asks CertPresent to add or update it. certSuccess then moves the host to
 * the legal-info step.
 */
package com.vallania.yjgs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.BusinessLicienceActivity;
import com.vallania.yjgs.activity.CertActivity;
import com.vallania.yjgs.activity.CompanyAddressActivity;
import com.vallania.yjgs.activity.CompanyPicActivity;
import com.vallania.yjgs.activity.MainLinesActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.bean.CompanyInfo;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.presenter.CertPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICertView;
import com.vallania.yjgs.widget.InputContentItem;
import com.vallania.yjgs.widget.InputOneLineItem;

/**
 * 第一步:公司基本信息
 */

public class CertCompanyInfoFragment extends BaseFragment implements ICertView {

    //是否已经上传营业执照
    private boolean hasUploadLicence = false;
    //是否已经上传图片
    private boolean hasUploadCompanyPic = false;

    //营业执照图片路径
    private String licenceImagePath;
    //公司图片路径
    private String companyImagePath;

    //用户选择的物流线路的标示
    private String mBriefLine;

    /**
     * Null until it is prefilled from existing company info or returned by the address picker;
     * goNext refuses to continue while it is null.
     */
    private AddressInfo addressInfo;

    @BindView(R.id.company_line)
    InputOneLineItem mCompanyLine;

    @BindView(R.id.company_address)
    InputOneLineItem mCompanyAddress;

    @BindView(R.id.business_license)
    InputOneLineItem businessLicense;

    @BindView(R.id.business_image)
    InputOneLineItem businessImage;

    @BindView(R.id.company_name)
    InputOneLineItem companyName;

    @BindView(R.id.company_short_name)
    InputOneLineItem companyShortName;

    @BindView(R.id.business_summary)
    InputContentItem businessSummary;

    @BindView(R.id.company_tel)
    InputOneLineItem company_tel;

    /**
     * Created in onCreate with this fragment as the view and the host activity, so it exists
     * before any click handler can run.
     */
    private CertPresent mPresent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent = new CertPresent(this, ((CertActivity) getActivity()));
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_cert_company_info;
    }

    /**
     * When the host has no company info yet, every widget stays empty and addressInfo stays null,
     * so the user has to pick an address before goNext passes.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        CompanyInfo companyInfo = ((CertActivity) getActivity()).getAddCompanyInfo();

        if (null != companyInfo) {
            setAddressInfo(companyInfo);
            UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
            // A company whose stored status is OFFLINE keeps its full name but may not edit it.
            if (userInfo.getCompanyStatus() == LogisticsStatus.OFFLINE) {
                companyName.setEditEnable(false);
            }
            companyName.setRightEdit(companyInfo.getFullName());
            mBriefLine = companyInfo.getBriefLineList();
            mCompanyLine.setRightText(mBriefLine, R.color.colorBlack);
            businessSummary.setContent(companyInfo.getBriefDesc());
            companyShortName.setRightEdit(companyInfo.getShortName());
            // An empty map address leaves the picker's default text in place, while the detail
            // line is always set, even to an empty value.
            if (!TextUtils.isEmpty(addressInfo.getMapAddress())) {
                mCompanyAddress.setRightText(addressInfo.getMapAddress(), R.color.colorBlack);
            }
            mCompanyAddress.setSmallText(addressInfo.getDetailAddress());

            // The uploaded flags turn true only for a non-empty stored path, so a company without
            // a saved image must upload one before goNext passes.
            licenceImagePath = companyInfo.getBusinessLicenseImg();
            if (!TextUtils.isEmpty(licenceImagePath)) {
                hasUploadLicence = true;
                businessLicense.setRightText("已上传", R.color.colorOranger);
            }

            companyImagePath = companyInfo.getBannerImg();
            if (!TextUtils.isEmpty(companyImagePath)) {
                hasUploadCompanyPic = true;
                businessImage.setRightText("已上传", R.color.colorOranger);
            }

            company_tel.setRightEdit(companyInfo.getServiceTel());
        }
    }

    /**
     * Builds a fresh AddressInfo from the company's address fields; latY maps to lat and lngX to
     * lon, and goNext maps them back the same way.
     */
    private void setAddressInfo(CompanyInfo companyInfo) {
        addressInfo = new AddressInfo();
        addressInfo.setDetailAddress(companyInfo.getAddress());
        addressInfo.setCity(companyInfo.getCity());
        addressInfo.setCityCode(companyInfo.getCityCode());
        addressInfo.setDistrict(companyInfo.getDistrict());
        addressInfo.setLat(companyInfo.getLatY());
        addressInfo.setLon(companyInfo.getLngX());
        addressInfo.setMapAddress(companyInfo.getMapAddress());
        addressInfo.setProvince(companyInfo.getProvince());
        addressInfo.setSubAddress(companyInfo.getSubAddress());
    }

    /**
     * Passes the current line string so the picker can show it; the chosen line returns under
     * request code 101.
     */
    @OnClick(R.id.company_line)
    public void chooseLine() {
        Intent intent = new Intent(getActivity(), MainLinesActivity.class);
        intent.putExtra("brief_line", mBriefLine);
        startActivityForResult(intent, 101);
    }

    /**
     * Hands over the current address, which may be null, as the picker's starting point; the
     * result returns under code 102.
     */
    @OnClick(R.id.company_address)
    public void chooseAddress() {
        // 选择公司位置
        Intent intent = new Intent(getActivity(), CompanyAddressActivity.class);
        intent.putExtra("addressInfo", addressInfo);
        startActivityForResult(intent, 102);
    }

    /**
     * Passes the current licence path, which may be null; an OK result under code 103 marks the
     * licence as uploaded.
     */
    @OnClick(R.id.business_license)
    public void uploadLicence() {
        // 上传营业执照图片
        Intent intent = new Intent(getActivity(), BusinessLicienceActivity.class);
        intent.putExtra("image_path", licenceImagePath);
        startActivityForResult(intent, 103);
    }

    /**
     * Passes the current company-image path; an OK result under code 104 marks the picture as
     * uploaded.
     */
    @OnClick(R.id.business_image)
    public void uploadBusinessImage() {
        // 上传营业图片
        Intent intent = new Intent(getActivity(), CompanyPicActivity.class);
        intent.putExtra("image_path", companyImagePath);
        startActivityForResult(intent, 104);
    }

    /**
     * Checks fields in a fixed order: full name, short name, address, phone, licence, picture,
     * summary. The first failure shows a toast and stops. Only after all checks pass is the shared
     * CompanyInfo overwritten.
     */
    @OnClick(R.id.next_btn)
    public void goNext() {

        String company_name = companyName.getRightEdit();
        if (TextUtils.isEmpty(company_name)) {
            Utils.shortToast(getActivity(), "请输入公司全称");
            return;
        }

        String company_short_name = companyShortName.getRightEdit();
        if (TextUtils.isEmpty(company_short_name)) {
            Utils.shortToast(getActivity(), "请输入公司简称");
            return;
        }

        if (null == addressInfo) {
            Utils.shortToast(getActivity(), "请选择公司地址");
            return;
        }

        String company_tel_content = company_tel.getRightEdit();
        if (TextUtils.isEmpty(company_tel_content)) {
            Utils.shortToast(getActivity(), "请输入客服电话");
            return;
        } else {
            // The phone must be non-empty and at most 20 characters; for example a 21-character
            // entry is rejected, while a 20-character one is accepted.
            if (company_tel_content.length() > 20) {
                Utils.shortToast(getActivity(), "请输入正确的客服电话号码");
                return;
            }
        }

        if (!hasUploadLicence) {
            Utils.shortToast(getActivity(), "请上传营业执照");
            return;
        }

        if (!hasUploadCompanyPic) {
            Utils.shortToast(getActivity(), "请上传公司图片");
            return;
        }

        String summry = businessSummary.getContent();
        if (TextUtils.isEmpty(summry)) {
            Utils.shortToast(getActivity(), "请输入公司简介");
            return;
        }

        ((CertActivity) getActivity()).getAddCompanyInfo().setAddress(addressInfo.getDetailAddress());
        ((CertActivity) getActivity()).getAddCompanyInfo().setBriefDesc(summry);
        ((CertActivity) getActivity()).getAddCompanyInfo().setBriefLineList(mBriefLine);
        ((CertActivity) getActivity()).getAddCompanyInfo().setCity(addressInfo.getCity());
        ((CertActivity) getActivity()).getAddCompanyInfo().setCityCode(addressInfo.getCityCode());
        ((CertActivity) getActivity()).getAddCompanyInfo().setDistrict(addressInfo.getDistrict());
        ((CertActivity) getActivity()).getAddCompanyInfo().setFullName(company_name);
        ((CertActivity) getActivity()).getAddCompanyInfo().setLatY(addressInfo.getLat());
        ((CertActivity) getActivity()).getAddCompanyInfo().setLngX(addressInfo.getLon());
        ((CertActivity) getActivity()).getAddCompanyInfo().setMapAddress(addressInfo.getMapAddress());
        ((CertActivity) getActivity()).getAddCompanyInfo().setProvince(addressInfo.getProvince());
        ((CertActivity) getActivity()).getAddCompanyInfo().setShortName(company_short_name);
        ((CertActivity) getActivity()).getAddCompanyInfo().setSubAddress(addressInfo.getSubAddress());
        ((CertActivity) getActivity()).getAddCompanyInfo().setServiceTel(company_tel_content);

        // Reads the stored user again to choose the request. A status of UNDO or null means no
        // company record exists yet, so it adds one. Any other status sends an update only when
        // the host says it is editing; otherwise no request is made and the screen stays.
        UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);

        if (userInfo.getCompanyStatus() == LogisticsStatus.OFFLINE) {
            companyName.setEditEnable(false);
        }
        if (userInfo.getCompanyStatus() == LogisticsStatus.UNDO || null == userInfo.getCompanyStatus()) {
            mPresent.addInfoStep1(((CertActivity) getActivity()).getAddCompanyInfo());
            return;
        } else {
            if (((CertActivity) getActivity()).isEditCompanyInfo()) {
                mPresent.updateInfoStep1(((CertActivity) getActivity()).getAddCompanyInfo());
            }
        }

    }

    /**
     * Line and address results (101, 102) are ignored when the data is missing or the result is
     * not OK; image results (103, 104) check only the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            // 选择物流线路
            if (null == data || resultCode != Activity.RESULT_OK) {
                return;
            }
            String lineStr = data.getStringExtra("brief_line");
            mCompanyLine.setRightText(lineStr, R.color.colorBlack);
            // Hides the arrow once a line has been chosen.
            mCompanyLine.setRightArrow(false);
            mBriefLine = lineStr;
        } else if (requestCode == 102) {
            // 选择公司位置
            if (null == data || resultCode != Activity.RESULT_OK) {
                return;
            }

            // Replaces the whole address with the returned object; an empty detail address clears
            // the small text so no old detail line stays visible.
            addressInfo = (AddressInfo) data.getSerializableExtra("addressInfo");
            mCompanyAddress.setRightText(addressInfo.getMapAddress(), R.color.colorBlack);
            if (!TextUtils.isEmpty(addressInfo.getDetailAddress())) {
                mCompanyAddress.setSmallText(addressInfo.getDetailAddress());
            } else {
                mCompanyAddress.setSmallText("");
            }
        } else if (requestCode == 103) {
            // 上传营业执照图片
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Sets the flag before reading the path, so goNext accepts the step even if the
            // returned path extra is absent.
            hasUploadLicence = true;
            licenceImagePath = data.getStringExtra("image_path");
            businessLicense.setRightText("已上传", R.color.colorOranger);
        } else if (requestCode == 104) {
            // 上传公司图片
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            hasUploadCompanyPic = true;
            companyImagePath = data.getStringExtra("image_path");
            businessImage.setRightText("已上传", R.color.colorOranger);
        }
    }

    /**
     * Called by the presenter after the step is saved: it closes the loading dialog and switches
     * the host to the legal-info step.
     */
    @Override
    public void certSuccess() {
        loadingDialog.dismiss();
        ((CertActivity) getActivity()).switchFragment("legalInfoFragment");
    }

    @Override
    public void getSmsCodeSucc() {

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * Closes the loading dialog first, so an error from the presenter also ends the spinner.
     */
    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(getActivity(), msg);
    }
}
