/*
 * Shared setup for pages that host fragments. onCreate puts the page on the activity stack,
 * inflates the subclass layout, binds views with ButterKnife, prepares a loading dialog, calls
 * initBundleData and then subscribes to EventBus. After that, a LoginEvent reaches onReLogin on
 * the main thread. onStart reapplies the status and navigation bar styling, and onDestroy undoes
 * the stack entry, the view binding and the subscription.
 */
package com.vallania.yjgs.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.vallania.yjgs.R;
import com.vallania.yjgs.event.LoginEvent;
import com.vallania.yjgs.util.PreferencesService;
import com.vallania.yjgs.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 需要承载 Fragment 的 activity 的基类，职责同 BaseActivity
 */
public abstract class BaseFragmentActivity extends RxFragmentActivity {

    protected Context mContext;
    protected Unbinder unBinder;
    public PreferencesService preferencesService;

    public LoadingDialog loadingDialog;
    public LoadingDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getManager().push(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The layout must be set before ButterKnife.bind and initBundleData, since both look up
        // views in it.
        setContentView(getContentViewId());
        preferencesService = new PreferencesService(this);
        mContext = this;
        unBinder = ButterKnife.bind(this);
        builder = new LoadingDialog.Builder(this);
        // Built before initBundleData so that subclasses can already show the loading dialog
        // during setup.
        loadingDialog = builder.create();
        initBundleData();
        // Registered last, so a LoginEvent cannot reach onReLogin before initBundleData has
        // finished.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginEvent event) {
        onReLogin();
    }

    /**
     * 子类选择实现完成登录加载后的刷新
     */
    protected void onReLogin() {

    }

    protected abstract int getContentViewId();

    protected abstract void initBundleData();

    @Override
    protected void onStart() {
        super.onStart();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorWhite)
                .navigationBarColor(R.color.colorBlack)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .flymeOSStatusBarFontColor(R.color.tabtextselected)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getManager().remove(this);
        if (unBinder != null) {
            unBinder.unbind();
        }
        // Destroying any such page clears this app-wide flag, whichever page set it.
        Utils.ISSHOWTSNACKBAR = false;
        EventBus.getDefault().unregister(this);
        ImmersionBar.with(this).destroy();
    }

    /**
     * 初始化头部title
     */
    public void initTitle(String titlestr) {
        // The layout must contain app_title_txt and app_title_left_btn, or findViewById returns
        // null and this throws. The left button acts as the back key.
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(titlestr);
        findViewById(R.id.app_title_left_btn).setOnClickListener(view -> onBackPressed());
    }
}
