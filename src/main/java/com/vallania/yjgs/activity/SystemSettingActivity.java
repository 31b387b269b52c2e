/*
 * Settings screen that reads the stored user info on each resume and shows or hides the password,
 * pay-password and phone rows from its flags and user type. Row clicks open the matching screens,
 * choosing staff or non-staff variants by user type. The legal and about rows set mKey, look up a
 * terms entry by that key in the stored app config and open its URL in WebViewActivity. Logout
 * goes through SystemPresent, whose result arrives at logoutSuccess or logoutFail; both finish
 * every activity and open LoginActivity.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.eumn.LoginJumpType;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.eumn.LogisticsUserType;
import com.vallania.yjgs.presenter.SystemPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ISystemSettingView;

import java.util.List;

/**
 * 系统设置，
 */
public class SystemSettingActivity extends BaseActivity implements ISystemSettingView {
    @BindView(R.id.system_change_pwd_layout)
    RelativeLayout mChangePwdLayout;
    @BindView(R.id.system_chanahe_phone_layout)
    RelativeLayout mChanahePhoneLayout;
    @BindView(R.id.system_chanahe_pay_pwd_layout)
    RelativeLayout mChanahePayPwdLayout;
    @BindView(R.id.system_legal_layout)
    RelativeLayout mLegalLayout;
    @BindView(R.id.system_yjinfo_layout)
    RelativeLayout mYjinfoLayout;
    @BindView(R.id.system_logout_btn)
    TextView systemLogoutBtn;
    @BindView(R.id.system_set_pwd_tv)
    TextView mSetPwdTv;
    @BindView(R.id.system_set_pwd_layout)
    RelativeLayout mSetPwdLayout;
    @BindView(R.id.system_change_pwd_tv)
    TextView mChangePwdTv;
    @BindView(R.id.system_chanahe_pay_pwd_tv)
    TextView mChanahePayPwdTv;
    @BindView(R.id.system_set_pwd_view)
    View mSetPwdView;
    @BindView(R.id.system_change_pwd_view)
    View mChangePwdView;
    @BindView(R.id.system_chanahe_phone_view)
    View mChanahePhoneView;
    @BindView(R.id.system_chanahe_pay_pwd_view)
    View mChanahePayPwdView;
    @BindView(R.id.system_set_pay_pwd_layout)
    RelativeLayout mSetPayPwdLayout;
    @BindView(R.id.system_set_pay_pwd_view)
    View mSetPayPwdView;

    private SystemPresent systemPresent;
    /**
     * Terms key of the last legal or about click. getAppConfig matches against it, so it must be
     * set before each lookup, and getConfigSuccess reuses whatever value was set last.
     */
    private String mKey = "";
    /**
     * Set in initUi on every resume and read by onClick to pick the screen by user type.
     */
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        systemPresent = new SystemPresent(this, this);

        initTitle();
    }

    private void initTitle() {
        TextView textView = (TextView) (findViewById(R.id.app_title_txt));
        textView.setText(getString(R.string.system_setting_title));

        ImageView leftButton = findViewById(R.id.app_title_left_btn);
        leftButton.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the user info on every resume rather than once in onCreate, so the rows follow
        // any stored change made while another screen was on top.
        initUi();
    }

    private void initUi() {
        // Requires stored user info JSON; the parsed object is used straight away with no null
        // check.
        UserInfo staffInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        userInfo = staffInfo;
        // With a password, the set row and its divider hide and the change row shows. Without one,
        // only the change row and its divider hide, and the set row keeps its layout state.
        if (staffInfo.isHasPassword()) {//有密码

            mSetPwdLayout.setVisibility(View.GONE);
            mSetPwdView.setVisibility(View.GONE);
            mChangePwdLayout.setVisibility(View.VISIBLE);
            mChangePwdView.setVisibility(View.VISIBLE);
        } else {//无密码
            mChangePwdLayout.setVisibility(View.GONE);
            mChangePwdView.setVisibility(View.GONE);
        }
        // Pay-password rows follow the same rule, but their dividers are not touched.
        if (staffInfo.getHasPayPassword()) {//有支付密码
            mSetPayPwdLayout.setVisibility(View.GONE);
            mChanahePayPwdLayout.setVisibility(View.VISIBLE);
        } else {//无支付密码
            mChanahePayPwdLayout.setVisibility(View.GONE);
        }
        // Runs last, so it overrides the branches above. For a staff user the phone, set-password
        // and set-pay-password rows always hide; one with no pay password ends with both the set
        // and change pay rows hidden.
        if (staffInfo.getUserType() == LogisticsUserType.STAFF) {
            mChanahePhoneLayout.setVisibility(View.GONE);
            mChanahePhoneView.setVisibility(View.GONE);
            mSetPwdLayout.setVisibility(View.GONE);
            mSetPwdView.setVisibility(View.GONE);
            mSetPayPwdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initBundleData() {

    }

    /**
     * Linear search of the stored terms for the first entry whose key equals mKey, returning null
     * when none matches. The stored config and its terms list are used without null checks.
     */
    private AppConfigInfo.TermsBean getAppConfig() {
        AppConfigInfo.TermsBean termsBean = null;
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        List<AppConfigInfo.TermsBean> termsBeans = appConfigInfo.getTerms();
        for (AppConfigInfo.TermsBean beans : termsBeans) {
            if (mKey.equals(beans.getKey())) {
                termsBean = beans;
                break;
            }
        }
        return termsBean;
    }

    @Override
    public void getConfigSuccess() {
        loadingDialog.dismiss();
        // Repeats the lookup with the key from the last click; here the URL opens as stored,
        // without the version name that the about row appends.
        AppConfigInfo.TermsBean bean = getAppConfig();
        if (bean != null) {
            WebViewActivity.openActivity(mContext, bean.getName(), bean.getUrl());
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Also closes the loading dialog, since a message can end a request that showLoading
        // opened.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    @Override
    public void logoutSuccess() {
        loadingDialog.dismiss();
        // Success and failure take the same path: clear the activity stack, call exitApp, then
        // start LoginActivity with jump type MAIN. The user lands on login whichever way the
        // logout request ends.
        ActivityStackManager.getManager().finishAllActivity();
        ActivityStackManager.getManager().exitApp(mContext);
        startActivity(new Intent(mContext, LoginActivity.class).putExtra("loginJumpType", LoginJumpType.MAIN));
    }

    @Override
    public void logoutFail() {
        loadingDialog.dismiss();
        ActivityStackManager.getManager().finishAllActivity();
        ActivityStackManager.getManager().exitApp(mContext);
        startActivity(new Intent(mContext, LoginActivity.class).putExtra("loginJumpType", LoginJumpType.MAIN));
    }

    @OnClick({R.id.system_change_pwd_layout, R.id.system_chanahe_phone_layout, R.id.system_chanahe_pay_pwd_layout,
            R.id.system_legal_layout, R.id.system_yjinfo_layout, R.id.system_logout_btn, R.id.system_set_pwd_layout
            , R.id.system_set_pay_pwd_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.system_change_pwd_layout:
                // Staff users get StaffChangePwordActivity; every other user type gets
                // PwordChangeActivity.
                if (userInfo.getUserType() == LogisticsUserType.STAFF) {
                    startActivity(new Intent(mContext, StaffChangePwordActivity.class));
                } else {
                    startActivity(new Intent(mContext, PwordChangeActivity.class));
                }

                break;
            case R.id.system_chanahe_phone_layout:
                startActivity(new Intent(mContext, PhoneChangeActivity.class));
                break;
            case R.id.system_chanahe_pay_pwd_layout:
                if (userInfo.getUserType() == LogisticsUserType.STAFF) {
                    startActivity(new Intent(mContext, StaffPayPwordChangeActivity.class));
                } else {
                    startActivity(new Intent(mContext, PayPwordChangeActivity.class));
                }

                break;
            case R.id.system_legal_layout:
                // The key is set before the lookup because getAppConfig reads the field rather
                // than taking a parameter.
                mKey = "falvtiaokuanyuyinsi";
                AppConfigInfo.TermsBean bean1 = getAppConfig();
                if (bean1 != null) {
                    WebViewActivity.openActivity(mContext, bean1.getName(), bean1.getUrl());
                }
                break;
            case R.id.system_yjinfo_layout:
                mKey = "guanyuwomen";
                AppConfigInfo.TermsBean bean2 = getAppConfig();
                if (bean2 != null) {
                    // The version name is joined straight onto the stored URL with no separator,
                    // so the stored URL must already end where the version belongs.
                    String url = bean2.getUrl() + Utils.getVersionName();
                    WebViewActivity.openActivity(mContext, bean2.getName(), url);
                }
                break;
            case R.id.system_logout_btn:

                // Loading and the result come back through showLoading, logoutSuccess or
                // logoutFail.
                systemPresent.logout();
                break;
            case R.id.system_set_pwd_layout:
                startActivity(new Intent(mContext, PwordSetActivity.class));
                break;
            case R.id.system_set_pay_pwd_layout:
                // Only a manager whose company status is ONLINE can open the set-pay-password
                // screen; anyone else sees an alert with a single button whose handler is empty.
                if (LogisticsUserType.MANAGER == userInfo.getUserType()
                        && LogisticsStatus.ONLINE == userInfo.getCompanyStatus()) {
                    startActivity(new Intent(mContext, PayPwordSetActivity.class));
                } else {
                    new AlertView("", "请先进行企业认证", null, new String[]{"我知道了"},
                            null, this, AlertView.Style.Alert, (o, position) -> {

                    }).show();
                }

                break;
            default:
                break;
        }
    }
}
