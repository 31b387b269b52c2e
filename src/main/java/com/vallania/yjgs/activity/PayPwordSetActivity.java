/*
 * Lets the user set or reset a payment password after confirming a text-message code and an
 * 18-digit ID number. initBundleData reads the stored user's phone and the "type" intent extra.
 * Clicking the get-code text starts a countdown and asks the presenter for a code, while the
 * confirm button validates the inputs and hands them to the presenter. The presenter reports back
 * through the ISetPayPwordView callbacks for code success or error, set success, loading and
 * toasts. On success the stored user info is marked as having a payment password, and the activity
 * finishes with RESULT_OK.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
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
import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.PayPwordSetPresent;
import com.vallania.yjgs.util.IdValidatorUtil;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ISetPayPwordView;
import com.vallania.yjgs.widget.SearchEditText;

public class PayPwordSetActivity extends BaseActivity implements ISetPayPwordView {

    @BindView(R.id.set_pay_pwd_getcode_txt)
    TextView mGetcodeTxt;
    @BindView(R.id.set_pay_pwd_cardId_ed)
    SearchEditText mCardIdEd;
    @BindView(R.id.set_pay_pwd_pwd_ed)
    SearchEditText mPwdEd;
    @BindView(R.id.app_title_left_btn)
    ImageView mTitleLeftBtn;
    @BindView(R.id.set_pay_pwd_phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.set_pay_pwd_phone_num_txt)
    TextView mPhoneNumTxt;
    @BindView(R.id.set_pay_pwd_code_edtxt)
    SearchEditText mCodeEdtxt;
    @BindView(R.id.app_bottom_line)
    View mBottomLine;
    @BindView(R.id.set_pay_pwd_confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.app_title_txt)
    TextView mTitleTxt;
    @BindView(R.id.set_pay_pwd_togglePwd)
    ToggleButton mTogglePwd;
    @BindView(R.id.set_pay_pwd_togglePwd_layout)
    LinearLayout mTogglePwdLayout;
    @BindView(R.id.set_pay_pwd_title)
    TextView mTitleTv;


    /**
     * Created in onCreate with this activity as both context and view, so it is null until
     * onCreate has run.
     */
    PayPwordSetPresent setPayPwordPresent;
    private MyCountTimer countTimer;

    /**
     * Success dialog text, chosen in initBundleData from the "type" extra.
     */
    private String dialogSucTitle = "";
    /**
     * Stored user's phone, filled in initBundleData and sent with both the code request and the
     * final submit.
     */
    private String phone = "";
    private String mType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        setListener();
        // The countdown is tied to the get-code text and is given two colours and a drawable for
        // its states.
        countTimer =
            new MyCountTimer(
                    mGetcodeTxt,
                    getResources().getColor(R.color.colorOranger),
                    getResources().getColor(R.color.colorGray),
                    R.drawable.shape_orange_s
            );
        setPayPwordPresent = new PayPwordSetPresent(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_pay_pword;
    }

    private void initTitle() {
        mBottomLine.setVisibility(View.GONE);
        mTitleLeftBtn.setOnClickListener(v -> finish());
    }

    private void setListener() {
        // Checked shows the password in plain text; unchecked masks it again.
        mTogglePwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            else {
                mPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        mPwdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The show-password toggle is visible only while the field holds at least one
                // character, and clearing the field hides it.
                if (editable.toString().length() > 0) {
                    mTogglePwdLayout.setVisibility(View.VISIBLE);
                }
                else {
                    mTogglePwdLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initBundleData() {
        // The stored user info is kept as JSON and parsed again each time it is needed.
        UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        phone = userInfo.getPhone();
        mPhoneNumTxt.setText(Utils.phoneStar(phone));
        mType = getIntent().getStringExtra("type");
        dialogSucTitle = "支付密码设置成功";
        // A null or any other "type" keeps the set wording; only "reset" switches both the title
        // and the success text.
        if ("reset".equals(mType)) {
            mTitleTv.setText(R.string.reset_pay_pwd);
            dialogSucTitle = "支付密码重置成功";
        }
    }

    @OnClick({R.id.set_pay_pwd_getcode_txt, R.id.set_pay_pwd_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_pay_pwd_getcode_txt:
                // The countdown starts and the text turns gray before the request is sent; if the
                // request fails, getCodeError stops the countdown.
                countTimer.start();
                mGetcodeTxt.setBackgroundResource(R.drawable.shape_rectangle_gray);
                setPayPwordPresent.getCode(phone);
                break;
            case R.id.set_pay_pwd_confirm_btn:
                String code = mCodeEdtxt.getText().toString();
                String cardId = mCardIdEd.getText().toString();
                String payPwd = mPwdEd.getText().toString();
                // Checks run in order, and the first failure shows its toast and leaves the
                // switch, so only one message appears; for example, code "12345" passes the empty
                // check and stops at the six-digit check.
                if (TextUtils.isEmpty(code)) {
                    Utils.shortToast(this, getString(R.string.forget_hint_code));
                    break;
                }
                if (code.length() < 6) {
                    Utils.shortToast(this, getString(R.string.forget_hint_code6));
                    break;
                }

                if (!IdValidatorUtil.isValidatedAllIdcard(cardId)) {
                    Utils.shortToast(mContext, "请输入正确的18位身份证号码");
                    break;
                }

                if (TextUtils.isEmpty(cardId)) {
                    Utils.shortToast(this, getString(R.string.set_pay_pwd_cardId_hiht));
                    break;
                }
                if (payPwd.length() < 6) {
                    Utils.shortToast(this, getString(R.string.set_pay_pwd_hiht));
                    break;
                }
                // Reached only when the code, ID number and password have all passed; the
                // presenter gets the password first, then the ID number, phone and code.
                setPayPwordPresent.setPayPwd(payPwd, cardId, phone, code);
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        mPhoneNumTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCodeError(String msg) {
        // onFinish is called by hand after cancel so the timer's end-of-countdown handling runs at
        // once instead of waiting out the countdown.
        countTimer.cancel();
        countTimer.onFinish();
        Utils.shortToast(mContext, msg);
    }

    @Override
    public void setPayPwdSuccess() {
        // The flag is written back into the stored JSON so later reads of the user info see the
        // payment password as set.
        UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        userInfo.setHasPayPassword(true);
        preferencesService.saveUserInfo(new Gson().toJson(userInfo));
        loadingDialog.dismiss();
        new AlertView("", dialogSucTitle, null,
            new String[] { "好的" },
            null,
            this,
            AlertView.Style.Alert,
            (o, position) -> {
                // Position -1 is ignored; pressing the single button sets RESULT_OK and closes the
                // screen.
                if (position != -1) {
                    setResult(Activity.RESULT_OK);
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
        // Any presenter message also ends the loading state started by showLoading.
        loadingDialog.dismiss();
        Utils.shortToast(mContext, msg);
    }
}
