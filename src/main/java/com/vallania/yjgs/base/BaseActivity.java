/*
 * Base for the app's activities. Each instance is pushed onto ActivityStackManager in onCreate and
 * removed in onDestroy, each lifecycle callback it overrides is forwarded to an optional
 * LifeCycleListener, and shared helpers are set up: preferences, ButterKnife bindings, a loading
 * dialog and the WeChat API. In onCreate, the layout from getContentViewId is set before views are
 * bound, and initBundleData runs before the WeChat API setup and EventBus registration. A
 * LoginEvent reaches loginSuccess on the main thread and calls onReLogin, which subclasses may
 * override.
 */
package com.vallania.yjgs.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.RxActivity;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.CompanyHomeActivity;
import com.vallania.yjgs.event.LoginEvent;
import com.vallania.yjgs.util.PreferencesService;
import com.vallania.yjgs.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有activity的基类
 */
public abstract class BaseActivity extends RxActivity {

    protected Context mContext;
    protected Unbinder unBinder;
    public PreferencesService preferencesService;

    public LifeCycleListener lifeCycleListener;
    public LoadingDialog loadingDialog;
    public LoadingDialog.Builder builder;

    //微信支付
    public IWXAPI wxApi;
    private String wxKey = "YOUR_WECHAT_APP_ID";

    /**
     * The listener's onCreate is called inside this class's onCreate, so a listener set after
     * super.onCreate returns misses that call and only gets the later callbacks.
     */
    public void setOnLifeCycleListener(LifeCycleListener lifeCycleListener) {
        this.lifeCycleListener = lifeCycleListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifeCycleListener != null)
            lifeCycleListener.onCreate(savedInstanceState);
        ActivityStackManager.getManager().push(this);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // ButterKnife.bind below looks up views in this layout, so setContentView has to come
        // first.
        setContentView(getContentViewId());
        preferencesService = new PreferencesService(this);
        mContext = this;
        unBinder = ButterKnife.bind(this);
        builder = new LoadingDialog.Builder(this);
        loadingDialog = builder.create();
        initBundleData();
        initWxApi();
        // Registering last and unregistering in onDestroy gives each activity one subscription.
        // loginSuccess gives every subclass a @Subscribe method, which EventBus requires at
        // register time.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginEvent event) {
        onReLogin();
    }

    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, wxKey);
        wxApi.registerApp(wxKey);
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

        Log.d("BaseActivity", "Now, onStart activity is " + getClass().getSimpleName());
        if (lifeCycleListener != null) {
            lifeCycleListener.onStart();
        }

        //CompanyHomeActivity界面，有自己的设置
        boolean isPeek = ActivityStackManager.getManager().peek().getClass().getName().equals(CompanyHomeActivity.class.getName()) ? true : false;
        // The style is skipped only when the stack manager's peek() returns a CompanyHomeActivity;
        // otherwise it is applied again on every onStart.
        if (!isPeek) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.colorWhite)     //默认为白色
                    .navigationBarColor(R.color.colorBlack) //默认为黑色
                    .statusBarDarkFont(true)   //状态栏字体是深色
                    .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题，默认为false
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)  //单独指定软键盘模式
                    .flymeOSStatusBarFontColor(R.color.tabtextselected)  //修改 flyme OS 状态栏字体颜色
                    .init();  //必须调用方可应用以上配置
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (lifeCycleListener != null) {
            lifeCycleListener.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifeCycleListener != null) {
            lifeCycleListener.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lifeCycleListener != null) {
            lifeCycleListener.onPause();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifeCycleListener != null) {
            lifeCycleListener.onStop();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes onCreate: the stack entry, bindings, EventBus subscription and ImmersionBar state
        // are released, and Utils.ISSHOWTSNACKBAR is reset to false whenever any of these
        // activities is destroyed.
        ActivityStackManager.getManager().remove(this);
        if (lifeCycleListener != null) {
            lifeCycleListener.onDestroy();
        }
        if (unBinder != null) {
            unBinder.unbind();
        }
        Utils.ISSHOWTSNACKBAR = false;
        EventBus.getDefault().unregister(this);
        ImmersionBar.with(this).destroy();
    }

    /**
     * 初始化头部title
     *
     * @param titlestr
     */
    public void initTitle(String titlestr) {

        // Needs a layout containing app_title_txt and app_title_left_btn; without them
        // findViewById returns null and this throws. The back button calls onBackPressed.
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(titlestr);

        //点击返回，关闭当前页面
        findViewById(R.id.app_title_left_btn).setOnClickListener(view -> onBackPressed());

    }

}
