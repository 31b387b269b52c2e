/*
 * Shows the service-center screen, with links to the service directory and feedback screens and a
 * button that calls the service line. The call button checks CALL_PHONE first and calls through
 * Utils.callToServer only when the permission is already granted. Otherwise it asks for the
 * permission with a rationale and does not place the call.
 */
package com.vallania.yjgs.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.ServiceCenterQAAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.util.Utils;

import pub.devrel.easypermissions.EasyPermissions;

public class ServiceCenterActivity extends BaseActivity {
    /**
     * Request code passed to EasyPermissions so the result of this permission request can be told
     * apart from other requests.
     */
    private static final int CALL_PHONE_STATE = 1002;
    ServiceCenterQAAdapter serviceCenterQAAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initQA();
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.service_center));
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(view -> finish());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_center;
    }

    private void initQA() {
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        if (null != appConfigInfo) {
            appConfigInfo.getQuestions();
        }
    }

    @Override
    protected void initBundleData() {

    }

    @OnClick({R.id.rl_service_directory,R.id.sc_btn_call, R.id.sc_btn_feedback})
    public void onClick(View view) {
        Intent intent = null;
        // Only the three ids listed in @OnClick reach this switch, and each case starts its own
        // screen or the call flow.
        switch (view.getId()) {
            case R.id.rl_service_directory:
                intent = new Intent(mContext, ServiceDirectoryActivity.class);
                startActivity(intent);
                break;
            case R.id.sc_btn_call:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
                    Utils.callToServer(mContext);
                } else {
                    EasyPermissions.requestPermissions(this, "拨打电话需要您授予权限!", CALL_PHONE_STATE, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.sc_btn_feedback:
                intent = new Intent(mContext, FeedbackActivity.class);
                startActivity(intent);
                break;
        }
    }
}
