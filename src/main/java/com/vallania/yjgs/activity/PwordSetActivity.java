/*
 * Lets a user set a new password. The confirm button checks the typed text locally and passes it
 * to PwordSetPresent, which reports back through showLoading, showToast and setPwdSuccess. A
 * toggle switches the field between masked and plain text, and its layout appears only once
 * something has been typed. On success the cached user record is marked as having a password, the
 * user is told to log in again, and the stored session is cleared before the login screen opens.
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
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.eumn.LoginJumpType;
import com.vallania.yjgs.presenter.PwordSetPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IPwordSetView;
import com.vallania.yjgs.widget.SearchEditText;

public class PwordSetActivity extends BaseActivity implements IPwordSetView {
    PwordSetPresent mPresent;
    @BindView(R.id.set_newpass_edtxt)
    SearchEditText set_newpass_edtxt;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    @BindView(R.id.togglePwd_layout)
    LinearLayout togglePwd_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent = new PwordSetPresent(this, this);
        initTitle();
        setListener();
    }

    protected int getContentViewId() {
        return R.layout.activity_set_pword;
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.set_pwd));
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(view -> finish());
    }

    private void setListener() {
        // Checked shows the password as plain text and unchecked masks it again; only the display
        // changes, not the typed text.
        togglePwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                set_newpass_edtxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                set_newpass_edtxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        set_newpass_edtxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The toggle's whole layout is hidden while the field is empty, for example after
                // the last character is deleted.
                if (editable.toString().length() > 0) {
                    togglePwd_layout.setVisibility(View.VISIBLE);
                } else {
                    togglePwd_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initBundleData() {

    }

    @OnClick(R.id.set_confirm_btn)
    public void onClick() {
        String newPass = set_newpass_edtxt.getText().toString();
        // Input must be non-empty, at least 8 characters long and accepted by Utils.isPassword.
        // For example, "abc123" has length 6, so the hint toast shows and setPassWord is never
        // called.
        if (TextUtils.isEmpty(newPass) || newPass.length() < 8 || !Utils.isPassword(newPass)) {
            Utils.shortToast(PwordSetActivity.this, getString(R.string.set_pwd_hint));
        } else {
            mPresent.setPassWord(newPass);
        }
    }

    @Override
    public void setPwdSuccess() {
        loadingDialog.dismiss();
        // The cached user JSON is parsed, hasPassword is set to true and the object is serialized
        // back, so the record's other fields carry over unchanged.
        UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        userInfo.setHasPassword(true);
        preferencesService.saveUserInfo(new Gson().toJson(userInfo));
        new AlertView("", "设置成功，请重新登录", null, new String[]{"好的"}, null, PwordSetActivity.this, AlertView.Style.Alert, (o, position) -> {
            // Only a callback position other than -1 logs out. It clears the saved user info,
            // finishes the tracked activities and starts LoginActivity with loginJumpType MAIN.
            if (position != -1) {
                preferencesService.cleanUserInfo();
                ActivityStackManager.getManager().finishAllActivity();
                ActivityStackManager.getManager().exitApp(mContext);
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("loginJumpType", LoginJumpType.MAIN);
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Dismissing the dialog here lets this message path also end a request that showLoading
        // started.
        loadingDialog.dismiss();
        Utils.shortToast(mContext, msg);
    }
}
