/*
 * Lists service terms and a call button; tapping a term row looks up a page in the cached app
 * config and opens it in WebViewActivity. Each row sets mKey to its term key before calling
 * getAppConfig, which reads mKey, so the key must be set before the lookup. If the key is absent
 * from the config, or no config is cached, the tap does nothing. The call button checks CALL_PHONE
 * before calling, as on the service center screen.
 */
package com.vallania.yjgs.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.util.Utils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ServiceDirectoryActivity extends BaseActivity {
    private static final int CALL_PHONE_STATE = 1002;
    /**
     * Keeps the key of the last tapped term row between clicks; only getAppConfig reads it.
     */
    private String mKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.service_directory));
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(view -> finish());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_directory;
    }

    @Override
    protected void initBundleData() {

    }

    @OnClick({R.id.rl_cancel_rules, R.id.rl_margin, R.id.rl_rates, R.id.sd_btn_call})
    public void onClick(View view) {
        AppConfigInfo.TermsBean item = null;
        switch (view.getId()) {
            // All three term cases follow the same steps with a different key, and the WebView
            // title and address both come from the matched bean.
            case R.id.rl_cancel_rules:
                mKey = "baozhengjinshuoming";
                item = getAppConfig();
                if (null != item)
                    WebViewActivity.openActivity(mContext, item.getName(), item.getUrl());

                break;
            case R.id.rl_margin:
                mKey = "yonghufuwuxieyi";
                item = getAppConfig();
                if (null != item)
                    WebViewActivity.openActivity(mContext, item.getName(), item.getUrl());
                break;
            case R.id.rl_rates:
                mKey = "fuwufeishouqubiaozhun";
                item = getAppConfig();
                if (null != item)
                    WebViewActivity.openActivity(mContext, item.getName(), item.getUrl());
                break;
            case R.id.sd_btn_call:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
                    Utils.callToServer(mContext);
                } else {
                    EasyPermissions.requestPermissions(this, "拨打电话需要您授予权限!", CALL_PHONE_STATE, Manifest.permission.CALL_PHONE);
                }
                break;
        }
    }

    // Returns the first configured term whose key matches mKey, or null.
    private AppConfigInfo.TermsBean getAppConfig() {
        AppConfigInfo.TermsBean item = null;
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        if (null == appConfigInfo) {
            return null;
        }
        List<AppConfigInfo.TermsBean> list = appConfigInfo.getTerms();
        for (AppConfigInfo.TermsBean bean : list) {
            // Calling equals on mKey, which is non-null here, means a bean with a null key just
            // fails to match. With duplicate keys the loop stops at the first one, so earlier
            // entries win.
            if (mKey.equals(bean.getKey())) {
                item = bean;
                break;
            }
        }
        return item;

    }

}
