/*
 * Lets a logged-in user change the login password or jump to the forgot-password flow. The confirm
 * button checks the new and old passwords locally and passes them to the presenter, which reports
 * back through IPwordChangeView. The reset text opens ForgetPwordActivity with the stored phone.
 * After a successful change the user confirms a dialog; then the stored user info is cleared,
 * every activity is finished and the login screen is opened.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.eumn.LoginJumpType;
import com.vallania.yjgs.presenter.PwordChangePresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IPwordChangeView;
import com.vallania.yjgs.widget.PwdEditText;

public class PwordChangeActivity extends BaseFragmentActivity implements IPwordChangeView{

    @BindView(R.id.change_pwd_newpwd_ed)
    PwdEditText mNewPwdEd;
    @BindView(R.id.change_pwd_oldpwd_ed)
    PwdEditText mOldpwdEd;


    private PwordChangePresent pwordChangePresent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pwordChangePresent = new PwordChangePresent(this,this);
        initTitle("修改登录密码");
        // The bottom line has no bound field, so it is looked up directly and hidden.
        findViewById(R.id.app_bottom_line).setVisibility(View.GONE);
    }

    @OnClick({R.id.change_pwd_confirm_btn, R.id.change_pwd_reset_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_pwd_confirm_btn:
                String newPass = mNewPwdEd.getText().toString();
                String oldPass = mOldpwdEd.getText().toString();
                // The new password needs at least 8 characters and must pass Utils.isPassword; for
                // example, the 7-character "abc1234" is rejected by length alone.
                if (newPass.length() < 8 || !Utils.isPassword(newPass)) {
                    Utils.shortToast(this,getString(R.string.set_pwd_hint));
                    break;
                }
                // An empty old password gets the same hint as a bad new one.
                if (TextUtils.isEmpty(oldPass)) {
                    Utils.shortToast(this,getString(R.string.set_pwd_hint));
                    break;
                }
               // Arguments go new password first, then the old one.
               pwordChangePresent.changePassWord(newPass,oldPass);
                break;
            case R.id.change_pwd_reset_tv:
                UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
                // The phone comes from the stored user info JSON and is passed with the type
                // "change" as extras.
                Intent intent = new Intent(mContext, ForgetPwordActivity.class);
                intent.putExtra("phone", userInfo.getPhone());
                intent.putExtra("type", "change");
                startActivity(intent);
                break;
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_pwd_change;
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
        Utils.shortToast(mContext,msg);
        loadingDialog.dismiss();
    }

    @Override
    public void changePassSuccess() {
        loadingDialog.dismiss();
        new AlertView("", "登录密码修改成功，请重新登录", null,
                new String[]{"确定"},
                null,
                this,
                AlertView.Style.Alert,
                (o, position) -> {
                    if (position != -1) {
                        // User info is cleared before the login screen starts, so the user has to
                        // sign in again with the new password.
                        preferencesService.cleanUserInfo();
                        ActivityStackManager.getManager().finishAllActivity();
                        ActivityStackManager.getManager().exitApp(mContext);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("loginJumpType", LoginJumpType.MAIN);
                        startActivity(intent);
                    }
                }).show();
    }
}
