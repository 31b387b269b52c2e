/*
 * Hosts the login screen, picking the main-account or sub-account login fragment from the stored
 * login type and registering itself as that fragment's login listener. When a fragment reports
 * success, it derives a push alias from the stored user info, registers it, and starts
 * MainActivity only if the launch intent asked for it. It then clears the rest of the activity
 * stack. Pressing back logs the user out and closes every activity.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.base.ILoginListener;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.eumn.LoginJumpType;
import com.vallania.yjgs.fragment.LoginMainFragment;
import com.vallania.yjgs.fragment.SubLoginFragment;
import com.vallania.yjgs.revicer.TagAliasOperatorHelper;
import com.vallania.yjgs.util.KeyBoardUtils;
import com.vallania.yjgs.util.Md5Util;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.widget.iosdialog.AlertDialog;

public class LoginActivity extends BaseFragmentActivity implements ILoginListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is committed only inside a matching case, so a stored login type other
        // than 0 or 1 adds no fragment and leaves the content layout empty.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 0: main account login, 1: sub-account login
        switch (preferencesService.getLoginType()) {
            case 0:
                LoginMainFragment loginMainFragment = new LoginMainFragment();
                loginMainFragment.setLoginListener(this);
                fragmentTransaction.add(R.id.login_content_layout, loginMainFragment).commit();
                break;
            case 1:
                SubLoginFragment subLoginFragment = new SubLoginFragment();
                subLoginFragment.setLoginListener(this);
                fragmentTransaction.add(R.id.login_content_layout, subLoginFragment).commit();
                break;
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initBundleData() {
        // The optional "toast" extra lets the caller pass a message to show on arrival, and it is
        // shown only when non-empty.
        String toast = getIntent().getStringExtra("toast");
        if (!TextUtils.isEmpty(toast)) {
            Utils.shortToast(mContext, toast);
        }

    }

    @Override
    public void loginSuccess() {
        // The user info is read as the JSON saved by the login flow. The alias is the phone number
        // with Utils.getUserMsgId() appended, hashed through Md5Util before registration.
        UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        String alias = userInfo.getPhone() + Utils.getUserMsgId();
        setAlias(Md5Util.encrypt(alias));
        // A missing extra gives null here, which is not MAIN, so MainActivity is started only when
        // the caller explicitly passed LoginJumpType.MAIN.
        LoginJumpType type = (LoginJumpType) getIntent().getSerializableExtra("loginJumpType");
        if (LoginJumpType.MAIN == type) {
            KeyBoardUtils.hideSoftInput(LoginActivity.this);
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        ActivityStackManager.getManager().finishAllActivityExceptMainActivity();

    }

    private void setAlias(String alias) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // set alias action
        tagAliasBean.action = 2;
        // The shared counter is bumped first and the new value is passed to handleAction, so each
        // alias request goes out under its own sequence number.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = alias;

        tagAliasBean.isAliasAction = true;

        TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts, not auto-repeats. It wipes the saved user info and
        // finishes all activities, and returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            preferencesService.cleanUserInfo();
            ActivityStackManager.getManager().finishAllActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }


    }

    public void showDialog() {
        String number = getServiceTel();
        // The dialog tells the user the account is disabled. Its positive button dials customer
        // service through Utils.callToServer, and its negative button just closes it.
        new AlertDialog(mContext).builder().setTitle("账号已被停用")
                .setMsg("若有疑问请联系：" + number)
                .setPositiveButton("拨打客服电话", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.callToServer(mContext);
                    }
                }).setNegativeButton("好的").show();
    }

    public String getServiceTel() {
        // Falls back to an empty string when the saved app config has no app section, so the
        // dialog message then ends after the colon.
        String result = "";
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        if (appConfigInfo.getApp() != null) {
            result = appConfigInfo.getApp().getServiceTel();

        }
        return result;

    }


}
