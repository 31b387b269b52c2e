/*
 * Lets staff change their login password. Each password field has a show/hide toggle, and each
 * toggle is visible only while its field holds text. Confirm checks the new password locally, then
 * passes the new and old values to the presenter. The presenter reports back through showLoading,
 * showToast and changePassSuccess. On success a dialog forces a fresh login: it clears the stored
 * user info, finishes the activity stack, exits the app and opens login.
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
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.eumn.LoginJumpType;
import com.vallania.yjgs.presenter.StaffChangePwordPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IStaffChangePwordView;
import com.vallania.yjgs.widget.SearchEditText;

public class StaffChangePwordActivity extends BaseActivity implements IStaffChangePwordView {

    /**
     * Assigned at the end of onCreate; onClick calls it, so the confirm button needs it in place.
     */
    StaffChangePwordPresent mPresent;

    @BindView(R.id.staff_change_pwd_oldpwd_ed)
    SearchEditText mOldpwdEd;
    @BindView(R.id.staff_change_pwd_togglePwd)
    ToggleButton mTogglePwd;
    @BindView(R.id.staff_change_pwd_togglePwd_layout)
    LinearLayout mTogglePwdLayout;
    @BindView(R.id.staff_change_pwd_newpwd_ed)
    SearchEditText mNewPwdEd;
    @BindView(R.id.staff_change_pwd_toggleNewPwd)
    ToggleButton mToggleNewPwd;
    @BindView(R.id.staff_change_pwd_toggleNewPwd_layout)
    LinearLayout mToggleNewPwdLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        setListener();
        mPresent = new StaffChangePwordPresent(this, this);
    }

    private void initTitle() {
        ImageView back_btn = this.findViewById(R.id.app_title_left_btn);
        // Back leaves the screen without sending anything.
        back_btn.setOnClickListener(view -> finish());
        TextView titile = this.findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.change_pwd));
        this.findViewById(R.id.app_bottom_line).setVisibility(View.GONE);
    }

    @OnClick(R.id.staff_change_pwd_confirm_btn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.staff_change_pwd_confirm_btn:
                String newPass = mNewPwdEd.getText().toString();
                // The old password is passed on as typed; no local check is made on it here.
                String oldPass = mOldpwdEd.getText().toString();
                // Empty input gets its own hint before the format rule is applied.
                if (TextUtils.isEmpty(newPass)) {
                    Utils.shortToast(this, getString(R.string.forget_hint_pass));
                    return;
                }
                // The length test runs first, so a 7-character input such as "abc1234" is rejected
                // whatever Utils.isPassword returns; 8 or more characters must also pass
                // isPassword.
                if (newPass.length() < 8 || !Utils.isPassword(newPass)) {
                    Utils.shortToast(this, getString(R.string.set_pwd_hint));
                    return;
                }
                // Argument order is new password first, then old.
                mPresent.changePassWord(newPass, oldPass);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_staff_change_pword;
    }

    private void setListener() {
        // Checked shows the old password as plain text; unchecked masks it again.
        mTogglePwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mOldpwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mOldpwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        mOldpwdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing the first character shows the toggle and deleting the last one hides it;
                // the checked state is left as it was.
                if (editable.toString().length() > 0) {
                    mTogglePwdLayout.setVisibility(View.VISIBLE);
                } else {
                    mTogglePwdLayout.setVisibility(View.GONE);
                }
            }
        });

        // Same show/hide behaviour as the old-password toggle, applied to the new-password field.
        mToggleNewPwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mNewPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mNewPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        mNewPwdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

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

    @Override
    protected void initBundleData() {

    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        Utils.shortToast(mContext, msg);
        // Messages also end the loading state, so error reports from the presenter clear the
        // spinner.
        loadingDialog.dismiss();
    }

    @Override
    public void changePassSuccess() {
        // The spinner is closed before the dialog appears.
        loadingDialog.dismiss();
        new AlertView("", "登录密码修改成功，请重新登录", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, (object, position) -> {
            // Any position other than -1 runs the logout path; the dialog's only button is index
            // 0.
            if (position != -1) {
                // Stored user info is cleared first, so the login screen opened below finds no
                // saved session.
                preferencesService.cleanUserInfo();
                ActivityStackManager.getManager().finishAllActivity();
                ActivityStackManager.getManager().exitApp(mContext);
                // Started from mContext after the stack has been finished, so login becomes the
                // screen the user sees.
                Intent it = new Intent(mContext, LoginActivity.class);
                it.putExtra("loginJumpType", LoginJumpType.MAIN);
                startActivity(it);
            }
        }).show();
    }


}
