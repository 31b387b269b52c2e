/*
 * Collects the contact person's name, ID number, phone and ID-photo status for a company
 * certification flow. It reads and writes the CompanyInfo held by the host CertActivity.
 * initAllMembersView fills the fields from that info and applies the "same as legal person" mode,
 * which showLikeLegalInfo toggles between locked legal-person values and blank editable fields.
 * goNext validates the input and passes the info to CertPresent.addLinkman, asking for an SMS code
 * only when the phone differs from the one loaded at start. The presenter reports back through the
 * ICertView callbacks, and the host must be a CertActivity because every access casts
 * getActivity() to it.
 */
package com.vallania.yjgs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.CertActivity;
import com.vallania.yjgs.activity.LinkManPicActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.CompanyInfo;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.CertPresent;
import com.vallania.yjgs.util.IdValidatorUtil;
import com.vallania.yjgs.util.ImageUtils;
import com.vallania.yjgs.util.PhoneUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICertView;
import com.vallania.yjgs.widget.InputOneLineItem;

public class LinkmanInfoFragment extends BaseFragment implements ICertView {

    @BindView(R.id.linkman_name)
    InputOneLineItem linkmanName;
    @BindView(R.id.linkman_id_number)
    InputOneLineItem linkmanIdNumber;
    @BindView(R.id.tel_number)
    InputOneLineItem linkmanTelNumber;
    @BindView(R.id.linkman_pic)
    InputOneLineItem linkmanPic;

    @BindView(R.id.sms_code)
    EditText smsCodeBtn;

    @BindView(R.id.like_legal_info)
    TextView mLikeLegalInfoCheckbox;

    @BindView(R.id.getcode)
    TextView getCodeBtn;

    /**
     * Presenter that runs the add-linkman and SMS-code requests and answers through this
     * fragment's ICertView methods.
     */
    private CertPresent mPresent;
    /**
     * Countdown on getCodeBtn, created on the first successful SMS request and reused after that.
     */
    private MyCountTimer countTimer;

    /**
     * True once the loaded info already has an image path or the photo screen returns RESULT_OK;
     * goNext refuses manual submission while it is false.
     */
    private boolean hasUploadLinkManPic = false;
    private String linkmanPicImagePath;

    /**
     * Mirrors the checkbox: when true, the legal person's data stands in for the contact and no
     * photo or SMS code is asked for.
     */
    private boolean likeLegalInfo = false;

    @BindView(R.id.id_pic_group)
    View idPicGroup;

    @BindView(R.id.tel_info_parent)
    RelativeLayout getCodeLayout;
    /**
     * Phone number loaded from CompanyInfo; a submitted phone equal to it needs no SMS code, and
     * when it is empty every manual submission needs one.
     */
    private String mLinkManPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host activity is a CertActivity.
        mPresent = new CertPresent(this, (CertActivity) getActivity());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_linkman_info;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        CompanyInfo info = ((CertActivity) getActivity()).getAddCompanyInfo();
        linkmanName.setRightEdit(info.getLinkman());
        linkmanIdNumber.setRightEdit(info.getLinkmanIdCardNo());
        linkmanTelNumber.setRightEdit(info.getLinkmanPhone());
        linkmanPicImagePath = info.getLinkmanIdCardImg();
        if (!TextUtils.isEmpty(linkmanPicImagePath)) {
            hasUploadLinkManPic = true;
            linkmanPic.setRightText("已上传", R.color.colorOranger);
        }
        mLinkManPhone = info.getLinkmanPhone();

        // In same-as-legal mode the three fields are overwritten with the legal person's values in
        // hint colour, and the code row and photo views are hidden.
        likeLegalInfo = info.isSameAsLegal();
        if (likeLegalInfo) {
            getCodeLayout.setVisibility(View.GONE);
            linkmanName.setRightEdit(info.getLegalPerson(), R.color.texthintColor);
            linkmanIdNumber.setRightEdit(info.getIdCardNo(), R.color.texthintColor);
            linkmanTelNumber.setRightEdit(info.getLegalPhone(), R.color.texthintColor);
            idPicGroup.setVisibility(View.GONE);
            linkmanPic.setVisibility(View.GONE);
        } else {
            getCodeLayout.setVisibility(View.VISIBLE);
        }
        ImageUtils.setDrawableRight(getActivity(),
                mLikeLegalInfoCheckbox,
                likeLegalInfo ? R.drawable.home_login_selected : R.drawable.home_login_unselected);
        // The phone item is locked with setEnabled, while the other two items use setEditEnable.
        linkmanName.setEditEnable(!likeLegalInfo);
        linkmanIdNumber.setEditEnable(!likeLegalInfo);
        linkmanTelNumber.setEnabled(likeLegalInfo ? false : true);

        // resume hides the code row when a phone was already stored; the watcher added by
        // showPhoneEdit shows it again once the number is edited.
        resume();
        showPhoneEdit();
    }

    @OnClick(R.id.linkman_pic)
    public void uploadLegalPic() {
        Intent intent = new Intent(getActivity(), LinkManPicActivity.class);
        intent.putExtra("image_path", linkmanPicImagePath);
        // Request code 106 is the one onActivityResult checks for; the current path is passed so
        // the photo screen can open with it.
        startActivityForResult(intent, 106);
    }

    @OnClick(R.id.next_btn)
    public void goNext() {
        // Same-as-legal mode copies the legal person's name, ID and phone into the contact fields
        // and submits with an empty SMS code, skipping all field checks.
        if (likeLegalInfo) {
            CompanyInfo info = ((CertActivity) getActivity()).getAddCompanyInfo();
            ((CertActivity) getActivity()).getAddCompanyInfo().setLinkmanIdCardNo(info.getIdCardNo());
            ((CertActivity) getActivity()).getAddCompanyInfo().setLinkman(info.getLegalPerson());
            ((CertActivity) getActivity()).getAddCompanyInfo().setLinkmanPhone(info.getLegalPhone());
            ((CertActivity) getActivity()).getAddCompanyInfo().setSameAsLegal(true);
            mPresent.addLinkman(((CertActivity) getActivity()).getAddCompanyInfo(),"");
        } else {
            // Checks run in order (phone, phone format, name, ID, ID format, photo); the first
            // failure shows a toast and returns before anything is written to CompanyInfo.
            String tel_num = linkmanTelNumber.getRightEdit();
            if (TextUtils.isEmpty(tel_num)) {
                Utils.shortToast(getActivity(), "请输入联系人联系号码");
                return;
            }
            if (!PhoneUtils.isPhoneNum(tel_num)) {
                Utils.shortToast(getActivity(), "请输入正确的手机号码");
                return;
            }
            String name = linkmanName.getRightEdit();
            if (TextUtils.isEmpty(name)) {
                loadingDialog.dismiss();
                Utils.shortToast(getActivity(), "请输入联系人姓名");
                return;
            }
            String id_num = linkmanIdNumber.getRightEdit();
            if (TextUtils.isEmpty(id_num)) {
                loadingDialog.dismiss();
                Utils.shortToast(getActivity(), "请输入联系人身份证");
                return;
            }
            if (!IdValidatorUtil.isValidatedAllIdcard(id_num)) {
                loadingDialog.dismiss();
                Utils.shortToast(getActivity(), "请输入正确的身份证号码");
                return;
            }

            if (!hasUploadLinkManPic) {
                loadingDialog.dismiss();
                Utils.shortToast(getActivity(), "请上传联系人手持身份证照片");
                return;
            }

            ((CertActivity) getActivity()).getAddCompanyInfo().setLinkmanIdCardNo(id_num);
            ((CertActivity) getActivity()).getAddCompanyInfo().setLinkman(name);
            ((CertActivity) getActivity()).getAddCompanyInfo().setLinkmanPhone(tel_num);
            ((CertActivity) getActivity()).getAddCompanyInfo().setSameAsLegal(false);
            // The contact values were already stored in CompanyInfo above, so a missing code stops
            // only the submission, not the update.
            String smscode = smsCodeBtn.getText().toString().trim();
            // Example: stored phone "13800000000" and the same number typed submits with an empty
            // code; a different number shows the code views and needs a code; no stored phone
            // always needs a code.
            if (TextUtils.isEmpty(mLinkManPhone)) {
                if (TextUtils.isEmpty(smscode)) {
                    Utils.shortToast(getActivity(), "请输入验证码");
                } else {
                    mPresent.addLinkman(((CertActivity) getActivity()).getAddCompanyInfo(),smscode);
                }
            } else {
                if (mLinkManPhone.equals(tel_num)) {
                    mPresent.addLinkman(((CertActivity) getActivity()).getAddCompanyInfo(),"");
                } else {
                    // Shows the code views again, because the text watcher may have hidden them.
                    getCodeBtn.setVisibility(View.VISIBLE);
                    smsCodeBtn.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(smscode)) {
                        Utils.shortToast(getActivity(), "请输入验证码");
                    } else {
                        mPresent.addLinkman(((CertActivity) getActivity()).getAddCompanyInfo(),smscode);
                    }
                }
            }
        }

    }


    @OnClick(R.id.getcode)
    public void getSmsCode() {
        // Uses the same phone checks as goNext; on success the presenter calls getSmsCodeSucc,
        // which starts the countdown.
        String tel_num = linkmanTelNumber.getRightEdit();
        if (TextUtils.isEmpty(tel_num)) {
            Utils.shortToast(getActivity(), "请输入联系人联系号码");
            return;
        }
        if (!PhoneUtils.isPhoneNum(tel_num)) {
            Utils.shortToast(getActivity(), "请输入正确的手机号码");
            return;
        }

        mPresent.getSmsCode(tel_num);
    }

    @OnClick(R.id.like_legal_info)
    public void copyLegalInfo() {
        showLikeLegalInfo();
    }

    /**
     * Switching the mode off clears all three fields to empty rather than restoring values typed
     * earlier, and shows the code row and photo views again.
     */
    private void showLikeLegalInfo() {
        if (likeLegalInfo) {
            likeLegalInfo = false;
            linkmanName.setRightEdit("", R.color.colorBlack);
            linkmanIdNumber.setRightEdit("", R.color.colorBlack);
            linkmanTelNumber.setRightEdit("", R.color.colorBlack);
            getCodeLayout.setVisibility(View.VISIBLE);
            idPicGroup.setVisibility(View.VISIBLE);
            linkmanPic.setVisibility(View.VISIBLE);
        } else {
            likeLegalInfo = true;
            CompanyInfo info = ((CertActivity) getActivity()).getAddCompanyInfo();
            linkmanName.setRightEdit(info.getLegalPerson(), R.color.texthintColor);
            linkmanIdNumber.setRightEdit(info.getIdCardNo(), R.color.texthintColor);
            linkmanTelNumber.setRightEdit(info.getLegalPhone(), R.color.texthintColor);
            getCodeLayout.setVisibility(View.GONE);
            idPicGroup.setVisibility(View.GONE);
            linkmanPic.setVisibility(View.GONE);
        }

        ImageUtils.setDrawableRight(getActivity(),
                mLikeLegalInfoCheckbox,
                likeLegalInfo ? R.drawable.home_login_selected : R.drawable.home_login_unselected);

        // Editing is locked exactly while the legal person's data is shown.
        linkmanName.setEditEnable(!likeLegalInfo);
        linkmanIdNumber.setEditEnable(!likeLegalInfo);
        linkmanTelNumber.setEnabled(likeLegalInfo ? false : true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to request 106 counts as an upload; the returned path replaces
        // the old one, so the next photo screen opens with it.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            hasUploadLinkManPic = true;
            linkmanPicImagePath = data.getStringExtra("image_path");
            linkmanPic.setRightText("已上传", R.color.colorOranger);
        }

    }

    @Override
    public void certSuccess() {
        // Closes the loading dialog, then asks the host activity to show the success screen.
        loadingDialog.dismiss();
        ((CertActivity) getActivity()).switchFragment("certSuccessFragment");
    }

    @Override
    public void getSmsCodeSucc() {
        loadingDialog.dismiss();
        // The timer is built with the button and two colours; a later request restarts the same
        // timer.
        if (countTimer == null) {
            countTimer = new MyCountTimer(getCodeBtn, getResources().getColor(R.color.colorOranger), getResources().getColor(R.color.colorGray));
        }

        countTimer.start();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Error messages from the presenter also close the loading dialog, so a failed request
        // doesn't leave it showing.
        loadingDialog.dismiss();
        Utils.shortToast(getActivity(), msg);
    }

    /**
     * Acts only when a phone was stored: it cancels any running countdown, calls onFinish to reset
     * the button, hides the code row and restores the button label.
     */
    public void resume() {
        if (!TextUtils.isEmpty(mLinkManPhone)) {
            if (countTimer != null) {
                countTimer.cancel();
                countTimer.onFinish();
            }
            getCodeLayout.setVisibility(View.GONE);
            getCodeBtn.setText("获取验证码");
        }
    }

    /**
     * Watches the phone input so the code row appears only when a new number has been typed.
     */
    private void showPhoneEdit() {
        linkmanTelNumber.getRightEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no stored phone the watcher leaves visibility alone. Otherwise, text of 11
                // or more characters that differs from the stored phone shows the row (for
                // example, "13800000001" against "13800000000"), and anything else hides it.
                if (!TextUtils.isEmpty(mLinkManPhone)) {
                    String tel = s.toString();
                    if (tel.length() >= 11 && !mLinkManPhone.equals(tel)) {
                        getCodeLayout.setVisibility(View.VISIBLE);
                    } else {
                        getCodeLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
