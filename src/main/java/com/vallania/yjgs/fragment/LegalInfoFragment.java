/*
 * Collects the legal representative's name, ID number, contact phone and ID photo as one step of a
 * certification flow hosted by CertActivity. CertActivity's shared CompanyInfo both fills the form
 * and receives the edits. goNext validates the inputs in a fixed order, writes them back into that
 * CompanyInfo and hands it to CertPresent.addLegal. The presenter answers through the ICertView
 * callbacks, which dismiss the loading dialog, show messages, start the SMS countdown or move to
 * the next fragment. An SMS code is needed only when there is no stored legal phone or the typed
 * phone differs from it; mLegalPhone carries that stored value between the text watcher, resume
 * and goNext.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.CertActivity;
import com.vallania.yjgs.activity.LegalPicActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.CompanyInfo;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.CertPresent;
import com.vallania.yjgs.util.IdValidatorUtil;
import com.vallania.yjgs.util.PhoneUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICertView;
import com.vallania.yjgs.widget.InputOneLineItem;

public class LegalInfoFragment extends BaseFragment implements ICertView {

    @BindView(R.id.legal_name)
    InputOneLineItem legalName;
    @BindView(R.id.id_number)
    InputOneLineItem idNumber;
    @BindView(R.id.tel_number)
    InputOneLineItem telNumber;
    @BindView(R.id.legal_pic)
    InputOneLineItem legalPic;
    @BindView(R.id.sms_code)
    EditText smsCode;
    @BindView(R.id.getcode)
    TextView getCodeBtn;
    @BindView(R.id.getcode_layout)
    RelativeLayout getCodeLayout;

    private CertPresent mPresent;
    /**
     * Path of the ID photo, taken from CompanyInfo and replaced by the photo screen's result; it
     * is passed back to that screen so the screen can show the current image.
     */
    private String legalPicImagePath;
    /**
     * Set once a photo path exists; goNext refuses to continue while it is false.
     */
    private boolean hasUploadLegalPic = false;

    /**
     * Created on the first successful SMS request and reused afterwards; resume cancels it.
     */
    private MyCountTimer countTimer;
    /**
     * Phone already stored for the legal person; when it is non-empty, submitting the same phone
     * skips SMS verification.
     */
    private String mLegalPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a CertActivity, otherwise this cast throws ClassCastException.
        mPresent = new CertPresent(this, (CertActivity)getActivity());
        // Pans the window instead of resizing it when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_legal_info;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        CompanyInfo info = ((CertActivity)getActivity()).getAddCompanyInfo();
        telNumber.setRightEdit(info.getLegalPhone());
        legalName.setRightEdit(info.getLegalPerson());
        idNumber.setRightEdit(info.getIdCardNo());
        // A non-empty saved image counts as already uploaded, so returning to this step does not
        // force a new upload.
        legalPicImagePath = info.getIdCardImg();
        if (!TextUtils.isEmpty(legalPicImagePath)) {
            hasUploadLegalPic = true;
            legalPic.setRightText("已上传", R.color.colorOranger);
        }
        mLegalPhone = info.getLegalPhone();

        // resume must run after mLegalPhone is set, because it only resets the SMS row when a
        // stored phone exists.
        resume();
        showPhoneEdit();
    }

    @OnClick(R.id.legal_pic)
    public void uploadLegalPic() {
        Intent intent = new Intent(getActivity(), LegalPicActivity.class);
        intent.putExtra("image_path", legalPicImagePath);
        // Request code 105 must match the check in onActivityResult.
        startActivityForResult(intent, 105);
    }

    @OnClick(R.id.next_btn)
    public void goNext() {
        // Checks run in the order phone, phone format, name, ID number, ID format, photo, and only
        // the first failure is reported.
        String tel_num = telNumber.getRightEdit();
        if (TextUtils.isEmpty(tel_num)) {
            Utils.shortToast(getActivity(), "请输入法人联系号码");
        } else if (!PhoneUtils.isPhoneNum(tel_num)) {
            Utils.shortToast(getActivity(), "请输入正确的手机号码");
        } else {
            String name = legalName.getRightEdit();
            if (TextUtils.isEmpty(name)) {
                loadingDialog.dismiss();
                Utils.shortToast(getActivity(), "请输入法人姓名");
            } else {
                String id_num = idNumber.getRightEdit();
                if (TextUtils.isEmpty(id_num)) {
                    loadingDialog.dismiss();
                    Utils.shortToast(getActivity(), "请输入法人身份证");
                } else if (!IdValidatorUtil.isValidatedAllIdcard(id_num)) {
                    loadingDialog.dismiss();
                     Utils.shortToast(getActivity(), "请输入正确的身份证号码");
                } else if (!hasUploadLegalPic) {
                    loadingDialog.dismiss();
                    Utils.shortToast(getActivity(), "请上传法人手持身份证照片");
                } else {
                    ((CertActivity)getActivity()).getAddCompanyInfo().setIdCardNo(id_num);
                    ((CertActivity)getActivity()).getAddCompanyInfo().setLegalPerson(name);
                    ((CertActivity)getActivity()).getAddCompanyInfo().setLegalPhone(tel_num);

                    // By this point the validated values are already saved into CompanyInfo, even
                    // if the SMS check below stops the submit.
                    String smscode = smsCode.getText().toString();

                    // With no stored phone every submit needs a code; with a stored phone, an
                    // unchanged number is sent with an empty code and a changed number needs a
                    // code.
                    if (TextUtils.isEmpty(mLegalPhone)) {
                        if (TextUtils.isEmpty(smscode)) {
                            Utils.shortToast(getActivity(), "请输入验证码");
                        } else {
                            mPresent.addLegal(((CertActivity)getActivity()).getAddCompanyInfo(), smscode);
                        }
                    } else {
                        if (mLegalPhone.equals(tel_num)) {
                            mPresent.addLegal(((CertActivity)getActivity()).getAddCompanyInfo(), "");
                        } else {
                            // Reveals the code button and field so the user can request and enter
                            // a code for the new number.
                            getCodeBtn.setVisibility(View.VISIBLE);
                            smsCode.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(smscode)) {
                                Utils.shortToast(getActivity(), "请输入验证码");
                            } else {
                                mPresent.addLegal(((CertActivity)getActivity()).getAddCompanyInfo(), smscode);
                            }
                        }
                    }


                }
            }
        }
    }

    private void showPhoneEdit() {
        telNumber.getRightEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only reacts to edits when a stored phone exists; otherwise the SMS row keeps the
                // visibility the layout gives it.
                if (!TextUtils.isEmpty(mLegalPhone)) {
                    String tel = s.toString();
                    // Shows the code row once at least 11 characters are typed and they differ
                    // from the stored phone. Typing a different 11-digit number shows it, deleting
                    // one digit hides it, and retyping the stored number hides it.
                    if (tel.length() >= 11) {
                        if (!mLegalPhone.equals(tel)) {
                            getCodeLayout.setVisibility(View.VISIBLE);
                        } else {
                            getCodeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        getCodeLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Returns the SMS row to its hidden, idle state when a stored phone exists, stopping any
     * running countdown and clearing the typed code.
     */
    public void resume() {
        if (!TextUtils.isEmpty(mLegalPhone)) {
            if (countTimer != null) {
                countTimer.cancel();
                // Calls onFinish after cancel so the timer's end-of-countdown handling also runs
                // on reset.
                countTimer.onFinish();
            }
            getCodeLayout.setVisibility(View.GONE);
            getCodeBtn.setText("获取验证码");
            smsCode.setText("");
        }
    }

    @OnClick(R.id.getcode)
    public void getSmsCode() {
        String tel_num = telNumber.getRightEdit();
        if (TextUtils.isEmpty(tel_num)) {
            Utils.shortToast(getActivity(), "请输入法人联系号码");
        } else if (!PhoneUtils.isPhoneNum(tel_num)) {
            Utils.shortToast(getActivity(), "请输入正确的手机号码");
        } else {
            // Uses the same phone checks as goNext; the presenter reports success through
            // getSmsCodeSucc.
            mPresent.getSmsCode(tel_num);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getActivity().RESULT_OK reads Activity's static constant through an instance.
        if (requestCode == 105 && resultCode == getActivity().RESULT_OK) {
            hasUploadLegalPic = true;
            // The photo screen must return the path under the same "image_path" key it was given.
            legalPicImagePath = data.getStringExtra("image_path");
            legalPic.setRightText("已上传", R.color.colorOranger);
        }
    }

    @Override
    public void certSuccess() {
        loadingDialog.dismiss();
        // Records the just-saved phone as the stored one, so coming back to this step no longer
        // asks for a code unless the phone changes.
        mLegalPhone = ((CertActivity)getActivity()).getAddCompanyInfo().getLegalPhone();
        ((CertActivity)getActivity()).switchFragment("linkmanInfoFragment");
    }

    @Override
    public void getSmsCodeSucc() {
        loadingDialog.dismiss();
        // The timer is tied to getCodeBtn and its two colors, so it is built once and restarted on
        // later requests.
        if (null == countTimer) {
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
        // Errors also end any loading state before the message is shown.
        loadingDialog.dismiss();
        Utils.shortToast(getActivity(), msg);
    }
}
