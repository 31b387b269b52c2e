/*
 * Base for the app's fragments. It creates a PreferencesService in onCreate; onCreateView then
 * inflates the subclass layout, binds it with ButterKnife, builds a loading dialog and calls
 * initAllMembersView. It also routes runtime permission results through EasyPermissions, offering
 * the app settings screen when a permission was permanently denied.
 */
package com.vallania.yjgs.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDialog;
import com.vallania.yjgs.util.PreferencesService;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 所有Fragment的基类
 *
 */
public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    protected View mRootView;
    protected Context context;
    protected Unbinder unBinder;
    public PreferencesService preferencesService;
    public static final int WRITE_EXTERNAL_STORAGE = 100;     //读写本地
    public static final int CAMERA = 101;     //相机

    public LoadingDialog loadingDialog;
    public LoadingDialog.Builder builder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesService = new PreferencesService(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.d("BaseActivity", "Now, onStart activity is " + getClass().getSimpleName());
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(getContentViewId(), container, false);
        unBinder = ButterKnife.bind(this, mRootView);
        builder = new LoadingDialog.Builder(getContext());
        loadingDialog = builder.create();
        context = getActivity();
        // Called last, so bound views, the loading dialog and context are ready for the subclass.
        initAllMembersView(savedInstanceState);
        return mRootView;
    }

    /**
     * Returns true when storage write access is held; otherwise it starts a request with code 100
     * and returns false. The annotation makes EasyPermissions call this method again once that
     * request is granted.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE)
    public boolean checkWriteStorage() {
        String[] string = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this.getContext(), string)) {
            EasyPermissions.requestPermissions(this, "需要读写本地权限", WRITE_EXTERNAL_STORAGE, string);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows the settings dialog only when the user chose not to be asked again; a plain denial
        // does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds along with the view hierarchy, since the fragment itself can outlive its views
        // and have them recreated.
        if (unBinder != null)
            unBinder.unbind();
    }

    /**
     * 初始化相关
     *
     * @param savedInstanceState
     */
    protected abstract void initAllMembersView(Bundle savedInstanceState);

    public abstract int getContentViewId();

}
