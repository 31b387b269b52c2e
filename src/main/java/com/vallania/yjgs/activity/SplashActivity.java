/*
 * Runs the startup screen: it sets up the push plugin interface, requests the MiPush registration
 * id, creates the presenter, and then checks runtime permissions as a chain. Location is checked
 * first, then phone state and external storage together, and only when all are held is the app
 * config requested. EasyPermissions reports each result back into the same chain, so every grant
 * moves on to the next group. A permanent denial offers the app settings screen, and returning
 * from it re-runs the chain through onActivityResult; any other denial closes the screen. After
 * the config succeeds, the stored token decides whether the user goes to login or to the main
 * screen.
 */
package com.vallania.yjgs.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jpush.android.api.JPluginPlatformInterface;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.eumn.LoginJumpType;
import com.vallania.yjgs.presenter.SplashPresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ISplashView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, ISplashView {

    /**
     * Request codes for the permission groups; ACCESS_FINE_LOCATION also serves as the request
     * code for the settings screen, and onActivityResult re-runs the chain for each of the three.
     */
    private static final int ACCESS_FINE_LOCATION = 1001;
    private static final int READ_PHONE_STATE = 1002;
    private static final int CALL_PHONE_STATE = 1003;
    @BindView(R.id.test_img)
    ImageView test_img;
    private SplashPresenter splashPresenter;
    /**
     * Created in onCreate and used in onStart, onStop and onActivityResult, so it must be assigned
     * before those callbacks run.
     */
    private JPluginPlatformInterface pHuaweiPushInterface;

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before super-driven lifecycle steps that reach onStart, which dereferences
        // this field.
        pHuaweiPushInterface = new JPluginPlatformInterface(getApplicationContext());
        MiPushClient.getRegId(getApplicationContext());
        splashPresenter = new SplashPresenter(this, this);
        getPermission();
    }


    /**
     * 获取权限
     */
    private void getPermission() {
        // Saves the current local time, with millisecond precision, to Utils.SEVERTODAYTIME each
        // time the chain runs, including every re-entry after a grant.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Utils.SEVERTODAYTIME = sdf.format(new Date());
        String paramLoact = Manifest.permission.ACCESS_FINE_LOCATION;
        String paramPhone = Manifest.permission.READ_PHONE_STATE;
        String paramRead = Manifest.permission.READ_EXTERNAL_STORAGE;

        // Permission groups are asked one at a time. onPermissionsGranted re-enters this method,
        // so phone-state and storage are requested only after location is held.
        if (!EasyPermissions.hasPermissions(this, paramLoact)) {
            EasyPermissions.requestPermissions(this, "为了向您提供更好的服务，需要您授予定位权限", ACCESS_FINE_LOCATION, paramLoact);
        } else if (!EasyPermissions.hasPermissions(this, paramPhone, paramRead)) {
            EasyPermissions.requestPermissions(this, "为了向您提供更好的服务，需要您授予查询手机信息权限", READ_PHONE_STATE, paramPhone,
                    paramRead);

        } else {
            // Reached only when location, phone state and storage are all held.
            splashPresenter.getAppConfig();
        }

    }

    @Override
    public void getAppConfigSuccess() {
        preferencesService.getToken();
        // An empty stored token means there is no session, so the user is sent to login; otherwise
        // the main screen opens.
        if (preferencesService.getToken().equals("")) {
            String orderNo = null;
            if (getIntent().hasExtra("orderNo")) {
                orderNo = getIntent().getStringExtra("orderNo");
            }
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("loginJumpType", LoginJumpType.MAIN);
            // The order number is forwarded, and CLEAR_TOP added, only when the launching intent
            // carried a non-empty orderNo; null and "" both skip this.
            if (!TextUtils.isEmpty(orderNo)) {
                intent.putExtra("orderNo", orderNo);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("loginJumpType", LoginJumpType.MAIN);
            startActivity(intent);
        }
        // Closes the splash on both branches, so Back from login or main does not return here.
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions sorts the results and calls onPermissionsGranted and onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Re-enters the chain so the next missing group is requested, or the config request runs
        // once nothing is missing.
        getPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When the system no longer shows the prompt, only the settings screen can grant the
        // permission; otherwise the denial simply ends startup.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您可以去设置界面手动授予权限")
                    .setNegativeButton("去设置", (dialogInterface, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme URI points the settings screen at this app's own
                        // details page.
                        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                        intent.setData(uri);
                        // Returning from settings re-runs the permission check in onActivityResult.
                        startActivityForResult(intent, ACCESS_FINE_LOCATION);
                    })
                    .setPositiveButton("取消", (dialogInterface, which) -> {
                        // Cancelling ends startup without the permissions.
                        finish();
                    }).create()
                    .show();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) { //华为机型判断
            pHuaweiPushInterface.onActivityResult(this, requestCode, resultCode, data);
        }
        // Each of the three request codes re-runs the whole chain from location, so it continues
        // wherever permissions are still missing.
        switch (requestCode) {
            case ACCESS_FINE_LOCATION:
                getPermission();
                break;
            case READ_PHONE_STATE:
                getPermission();
                break;
            case CALL_PHONE_STATE:
                getPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The plugin interface is kept in step with this activity's start and stop.
        pHuaweiPushInterface.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        pHuaweiPushInterface.onStop(this);
    }
}
