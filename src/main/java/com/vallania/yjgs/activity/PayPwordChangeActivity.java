/*
 * Lets the user change the payment password, confirmed by a verification code requested for the
 * stored phone number. initBundleData loads the phone from the saved user info JSON and shows it
 * masked. The get-code button starts a countdown and asks PayPwordChangePresent for a code. The
 * confirm button checks the code and both passwords, then passes all four values to the presenter,
 * which reports back through the IChangePayPwordView callbacks below. A reset link opens
 * PayPwordSetActivity for a result, and a RESULT_OK from it closes this screen too.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.PayPwordChangePresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IChangePayPwordView;
import com.vallania.yjgs.widget.SearchEditText;

public class PayPwordChangeActivity extends BaseActivity implements IChangePayPwordView {
    @BindView(R.id.app_bottom_line)
    View mBottomLine;
    @BindView(R.id.app_title_left_btn)
    ImageView mTitleLeftBtn;
    @BindView(R.id.change_pay_pwd_phone_num_txt)
    TextView mPhoneNumTxt;
    @BindView(R.id.change_pay_pwd_code_edtxt)
    SearchEditText mCodeEd;
    @BindView(R.id.change_pay_pwd_getcode_txt)
    TextView mGetcodeTxt;
    @BindView(R.id.change_pay_pwd_newpwd_ed)
    SearchEditText mNewPwdEd;
    @BindView(R.id.change_pay_pwd_toggleNewPwd)
    ToggleButton mToggleNewPwd;
    @BindView(R.id.change_pay_pwd_toggleNewPwd_layout)
    LinearLayout mToggleNewPwdLayout;
    @BindView(R.id.change_pay_pwd_oldpwd_ed)
    SearchEditText mOldpwdEd;
    @BindView(R.id.change_pay_pwd_togglePwd)
    ToggleButton mTogglePwd;
    @BindView(R.id.change_pay_pwd_togglePwd_layout)
    LinearLayout mTogglePwdLayout;
    @BindView(R.id.change_pay_pwd_phone_num_tv)
    TextView mPhoneNumTv;

    /**
     * Created in onCreate with this activity as both context and view; every network step of this
     * screen goes through it.
     */
    PayPwordChangePresent changePayPwordPresent;
    /**
     * Drives the countdown shown on the get-code text; it is built from the orange and gray colors
     * and an orange shape.
     */
    private MyCountTimer countTimer;
    /**
     * Empty until initBundleData reads it from the stored user info; it is used for both the code
     * request and the final change request.
     */
    private String phone = "";
    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_pwd_change;
    }

    @Override
    protected void initBundleData() {
        // The stored user info is a JSON string, parsed with Gson here only to read the phone
        // number.
        UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        phone = userInfo.getPhone();
        // Only the masked form is shown; the unmasked phone stays in the field for requests.
        mPhoneNumTxt.setText(Utils.phoneStar(phone));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        changePayPwordPresent = new PayPwordChangePresent(this, this);

        initTitle();
        setListener();

        countTimer = new MyCountTimer(mGetcodeTxt, getResources().getColor(R.color.colorOranger),
                getResources().getColor(R.color.colorGray), R.drawable.shape_orange_s);
    }

    private void initTitle() {
        mBottomLine.setVisibility(View.GONE);
        // The back arrow closes the screen without setting a result.
        mTitleLeftBtn.setOnClickListener(v -> finish());
    }

    private void setListener() {
        // Checked shows the old password as plain text, and unchecked masks it again.
        mTogglePwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mOldpwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mOldpwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        mOldpwdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The toggle is shown only while the field has text, so an empty field has no
                // show/hide control.
                if (editable.toString().length() > 0) {
                    mTogglePwdLayout.setVisibility(View.VISIBLE);
                } else {
                    mTogglePwdLayout.setVisibility(View.GONE);
                }
            }
        });

        // Same show/hide rule as the old password toggle, applied to the new password field.
        mToggleNewPwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mNewPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mNewPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        mNewPwdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    mToggleNewPwdLayout.setVisibility(View.VISIBLE);
                } else {
                    mToggleNewPwdLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.change_pay_pwd_confirm_btn, R.id.change_pay_pwd_getcode_txt, R.id.change_pay_pwd_reset_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks stop at the first failure, each with its own toast: code empty, code shorter
            // than 6, new password empty or shorter than 6, then old password likewise. For
            // example, code "12345" shows the forget_hint_code6 message and nothing is sent, even
            // if both passwords are valid.
            case R.id.change_pay_pwd_confirm_btn:
                String code = mCodeEd.getText().toString();
                String newPass = mNewPwdEd.getText().toString();
                String oldPass = mOldpwdEd.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    if (code.length() >= 6) {
                        if (!TextUtils.isEmpty(newPass) && newPass.length() >= 6) {
                            if (!TextUtils.isEmpty(oldPass) && oldPass.length() >= 6) {
                                changePayPwordPresent.changePayPwd(phone, code, newPass, oldPass);
                            } else {
                                Utils.shortToast(this, getString(R.string.change_pay_pwd_oldPwd_hiht));
                            }
                        } else {
                            Utils.shortToast(this, getString(R.string.change_pwd_oldPwd_hiht));
                        }
                    } else {
                        Utils.shortToast(this, getString(R.string.forget_hint_code6));
                    }
                } else {
                    Utils.shortToast(this, getString(R.string.forget_hint_code));
                }
                break;
            case R.id.change_pay_pwd_getcode_txt:
                // The countdown starts and the button turns gray before the request goes out, so
                // getCodeError has to undo the countdown if the request fails.
                countTimer.start();
                mGetcodeTxt.setBackgroundResource(R.drawable.shape_rectangle_gray);
                changePayPwordPresent.getCode(phone);
                break;
            case R.id.change_pay_pwd_reset_tv:
                // The "type" extra set to "reset" and request code 1000 are matched in
                // onActivityResult.
                Intent intent = new Intent(mContext, PayPwordSetActivity.class);
                intent.putExtra("type", "reset");
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // Reveals the phone-number notice only after the code request succeeds.
        mPhoneNumTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCodeError(String msg) {
        // cancel stops the countdown, and onFinish is then called directly so the code button goes
        // through its end-of-countdown handling at once.
        countTimer.cancel();
        countTimer.onFinish();
        Utils.shortToast(mContext, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reset from request 1000 closes this screen; any other result leaves it
        // open.
        if(requestCode == 1000 && resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    public void changePayPwdSuccess() {
        // The loading dialog is dismissed before the success dialog, and any button other than
        // position -1 closes the screen.
        loadingDialog.dismiss();
        new AlertView("", "支付密码修改成功", null, new String[]{"好的"}, null, this, AlertView.Style.Alert, (o, position) -> {
            if (position != -1) {
                finish();
            }
        }).show();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Also the error path, so the loading dialog is dismissed before the toast.
        loadingDialog.dismiss();
        Utils.shortToast(mContext, msg);
    }
}
