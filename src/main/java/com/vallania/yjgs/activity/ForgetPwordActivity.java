/*
 * Resets a login password by SMS code for a phone number passed in the intent. Requesting a code
 * starts a countdown on the request label and asks ForgetPwordPresent to send the code; if sending
 * fails, the countdown stops early. Confirming checks the code and new password in a fixed order,
 * then passes phone, code and password to the presenter. On success the stored user info is
 * cleared, the activity stack is finished and the login screen opens. A toggle switches the
 * password field between masked and plain text, and it shows only while the field has text.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.eumn.LoginJumpType;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.ForgetPwordPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IForgetPwordView;
import com.vallania.yjgs.widget.SearchEditText;

/**
 * 忘记密码
 */

public class ForgetPwordActivity extends BaseFragmentActivity implements IForgetPwordView {
    @BindView(R.id.set_pwd_title)
    TextView mPwdTitle;
    @BindView(R.id.forget_phone_num_txt)
    TextView forget_phone_num_txt;
    @BindView(R.id.forget_code_edtxt)
    SearchEditText forget_code_edtxt;
    @BindView(R.id.forget_getcode_txt)
    TextView forget_getcode_txt;
    @BindView(R.id.forget_phone_num_tv)
    TextView forgetPhoneNumTv;
    @BindView(R.id.forget_newpass_edtxt)
    SearchEditText forget_newpass_edtxt;
    @BindView(R.id.new_togglePwd_layout)
    LinearLayout new_togglePwd_layout;
    @BindView(R.id.new_togglePwd)
    ToggleButton new_togglePwd;
    @BindView(R.id.forget_confirm_btn)
    Button forget_confirm_btn;


    private ForgetPwordPresent forgetPwordPresent;
    private String phone = "";
    private MyCountTimer countTimer;
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        forgetPwordPresent = new ForgetPwordPresent(this, this);
        // The countdown is built around forget_getcode_txt with two colors and a background
        // drawable, and it is restarted on each code request.
        countTimer = new MyCountTimer(forget_getcode_txt, getResources().getColor(R.color.colorOranger), getResources().getColor(R.color.colorGray), R.drawable.shape_orange_s);

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_pword;
    }

    @Override
    protected void initBundleData() {
        // The unmasked number is kept for requests, while the label shows the form returned by
        // Utils.phoneStar. forget_phone_num_txt must already be bound when this runs, or setText
        // fails.
        phone = getIntent().getStringExtra("phone");
        forget_phone_num_txt.setText(Utils.phoneStar(phone));
        type = getIntent().getStringExtra("type");
    }

    private void initTitle() {
        ImageView back_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        back_btn.setOnClickListener(view -> this.finish());
        findViewById(R.id.app_bottom_line).setVisibility(View.GONE);
        setlistener();


    }

    private void setlistener() {
        new_togglePwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Checked shows the password as plain text; unchecked masks it again.
            if (isChecked) {
                forget_newpass_edtxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                forget_newpass_edtxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        forget_newpass_edtxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE is used rather than GONE when the field is empty, so the toggle keeps
                // its space and the row does not shift when typing starts.
                if (editable.toString().length() > 0) {
                    new_togglePwd_layout.setVisibility(View.VISIBLE);
                } else {
                    new_togglePwd_layout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.forget_getcode_txt, R.id.forget_confirm_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_getcode_txt://验证码
                // The countdown starts and the label turns gray before the request is sent, so the
                // user gets feedback at once. getResetCodeError reverses this if sending fails.
                countTimer.start();
                forget_getcode_txt.setBackgroundResource(R.drawable.shape_rectangle_gray);
                forgetPwordPresent.getresetCode(phone);
                break;
            case R.id.forget_confirm_btn://重置密码
                String code = forget_code_edtxt.getText().toString();
                String newPass = forget_newpass_edtxt.getText().toString();
                // The checks run in order, and the first failure shows its message and stops:
                // empty code, code under 6 characters, empty password, password under 8
                // characters, then the Utils.isPassword rule. For example, code "12345" stops at
                // the second check even when the password is empty.
                if (TextUtils.isEmpty(code)) {
                    Utils.shortToast(this, getString(R.string.forget_hint_code));
                    break;
                }
                if (code.length() < 6) {
                    Utils.shortToast(this, getString(R.string.forget_hint_code6));
                    break;
                }
                if (TextUtils.isEmpty(newPass)) {
                    Utils.shortToast(this, getString(R.string.forget_hint_pass));
                    break;
                }
                if (newPass.length() < 8) {
                    Utils.shortToast(this, getString(R.string.forget_hint_pass8));
                    break;
                }
                if (!Utils.isPassword(newPass)) {
                    Utils.shortToast(this, getString(R.string.forget_hint_numandrchar));
                    break;
                }
                //设置新密码
                forgetPwordPresent.resetPassWord(phone, code, newPass);
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // The loading dialog is dismissed after the toast, so every presenter message also ends
        // the loading state.
        Utils.shortToast(mContext, msg);
        loadingDialog.dismiss();
    }

    /**
     * 重置密码成功让用户重新登录
     */
    @Override
    public void resetPassSuccess() {
        loadingDialog.dismiss();
        new AlertView("", "登录密码重置成功，请重新登录", null, new String[]{"确定"}, null, this,
                AlertView.Style.Alert, (o, position) -> {
            // Only the single confirm button at index 0 runs the logout sequence; -1 is excluded.
            if (position != -1) {
                // User info is cleared and the tracked activities are finished before
                // LoginActivity is started with LoginJumpType.MAIN, so the user must log in again
                // with the new password.
                preferencesService.cleanUserInfo();
                ActivityStackManager.getManager().finishAllActivity();
                ActivityStackManager.getManager().exitApp(mContext);
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("loginJumpType", LoginJumpType.MAIN);
                startActivity(intent);
            }
        }).show();
    }


    /**
     * 验证码发送成功
     */
    @Override
    public void getResetCodeSuccess() {
        // forgetPhoneNumTv becomes visible only once the presenter confirms that the code was
        // sent.
        forgetPhoneNumTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void getResetCodeError(String msg) {
        // onFinish is called by hand right after cancel, so the label gets its end-of-countdown
        // handling immediately and the user can request a code again.
        countTimer.cancel();
        countTimer.onFinish();
        Utils.shortToast(mContext, msg);
    }
}
