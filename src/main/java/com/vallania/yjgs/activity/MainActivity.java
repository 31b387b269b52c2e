/*
 * Runs the main screen: a left drawer with the user's profile and menu entries, a message badge in
 * the title bar, and a content area that switches between a certification fragment and an orders
 * fragment. Each onResume reloads the stored user from preferencesService as JSON and asks
 * MainPresenter for fresh user info. On success, getUserInfoSuccess reads the user again, fills
 * the drawer in initUi, requests message counts and picks the fragment in choiceUI. Activity
 * results reach the orders fragment only while it is the fragment on screen.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;
import com.xinlan.dragindicator.DragIndicatorView;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.bean.UserMsgInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.eumn.LogisticsUserType;
import com.vallania.yjgs.event.ReadMsgEvent;
import com.vallania.yjgs.fragment.MainAuthenFragment;
import com.vallania.yjgs.fragment.MainOrdersFragment;
import com.vallania.yjgs.presenter.MainPresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IMainView;
import com.vallania.yjgs.widget.CircleImageView;
import com.vallania.yjgs.widget.ProgressLayout;
import com.vallania.yjgs.widget.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the IMainView for MainPresenter, which reports back through getUserInfoSuccess,
 * getUserInfoFail, getMeInfoFail and getUserMsgNumSuccess.
 */
public class MainActivity extends BaseFragmentActivity implements IMainView {

    @BindView(R.id.main_parent_dl)
    DrawerLayout mainParentDl;
    @BindView(R.id.main_head)
    CircleImageView mainHead;
    @BindView(R.id.main_name)
    TextView mainName;
    @BindView(R.id.main_phone)
    TextView mainPhone;
    @BindView(R.id.my_employees_ll)
    LinearLayout mEmployeesLl;
    @BindView(R.id.my_wallet_ll)
    LinearLayout mWalletLl;
    @BindView(R.id.progress_layout)
    ProgressLayout progress_layout;
    @BindView(R.id.indiactor_view)
    DragIndicatorView indiactor_view;
    /**
     * Parsed from the JSON string in preferencesService. It is null until the first onResume, and
     * the drawer only opens once it is set.
     */
    private UserInfo userInfo;
    private MainPresenter mainPresenter;
    /**
     * System message count from the last getUserMsgNumSuccess. readMsg resets it to 0, and it is
     * passed to MsgAccountActivity under the "msgCount" extra.
     */
    private int msgCount;


    /**
     * The fragment last placed in main_content_layout. It is compared by identity with
     * mainOrdersFragment to decide whether to resume it and whether to route activity results to
     * it.
     */
    private Fragment currentFragment;
    /**
     * Each fragment is created lazily on first use and then reused by later choiceUI calls.
     */
    private Fragment mainAuthenFragment;
    private Fragment mainOrdersFragment;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();

        mainPresenter = new MainPresenter(this, this);
        // Retrying from the error view shows the spinner and requests user info again; the answer
        // arrives in getUserInfoSuccess or getUserInfoFail.
        progress_layout.setOnErrorClickListener(() -> {
            progress_layout.showProgress();
            mainPresenter.getUserInfo();
        });

        // Must come after mainPresenter is created, because openNotification calls it.
        openNotification();

        checkUpdate();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the drawer button works with the stored user before the
        // network refresh returns.
        userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        progress_layout.showContent();
        mainPresenter.getUserInfo();
    }

    /**
     * Compares the installed version code with the Android entry of the cached app config. For
     * example, installed 12 and configured 14 shows the dialog, forced if isForceUpdate is set. An
     * equal or lower configured version, or a missing app or Android entry, shows nothing.
     */
    private void checkUpdate() {

        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        AppConfigInfo.AppBean appBean = appConfigInfo.getApp();
        if (appBean != null) {
            AppConfigInfo.UserUpdateBean updateInfo = appConfigInfo.getApp().getAndroid();
            if (updateInfo != null) {
                int versionCode = Utils.getVersionCode();
                if (versionCode < updateInfo.getVersionCode()) {
                    if (updateInfo.isForceUpdate()) {
                        // forced update
                        showUpdateDialog(updateInfo, true);
                    } else {
                        // optional update
                        showUpdateDialog(updateInfo, false);
                    }
                }
            }
        }
    }

    private void showUpdateDialog(AppConfigInfo.UserUpdateBean updateInfo, boolean forceUpdate) {
        new UpdateDialog(mContext).builder(updateInfo, forceUpdate).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.main_title));
        ImageView buttonleft = (ImageView) findViewById(R.id.app_title_left_btn);
        // Opening the drawer only with a loaded user means the drawer's menu handlers can read
        // userInfo.
        buttonleft.setOnClickListener(view -> {
            if (userInfo != null) {
                mainParentDl.openDrawer(Gravity.LEFT);
            }
        });

        findViewById(R.id.main_title_msg_img_layout).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MsgAccountActivity.class);
            // Hands the current system message count to the message screen.
            intent.putExtra("msgCount",msgCount);
            startActivity(intent);
        });
    }

    /**
     * The profile entry opens the staff or company home by user type. The employees, history and
     * wallet entries open only when company status is ONLINE; DOING, UNDO, OFFLINE and null each
     * show a toast instead. The service center and settings entries always open.
     */
    @OnClick({R.id.main_info_ll, R.id.my_employees_ll, R.id.my_set_up_the_ll, R.id.my_history_waybill_ll, R.id.my_wallet_ll, R.id.my_my_service_center_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_info_ll:
                // Any user type other than STAFF goes to the company home.
                if (userInfo.getUserType() == LogisticsUserType.STAFF) {
                    startActivity(new Intent(mContext, StaffHomeActivity.class));
                } else {
                    startActivity(new Intent(mContext, CompanyHomeActivity.class));
                }

                break;
            case R.id.my_employees_ll:
                // A null status shows the same message string as UNDO.
                if (userInfo.getCompanyStatus() != null) {
                    if (LogisticsStatus.ONLINE == userInfo.getCompanyStatus()) {
                        startActivity(new Intent(mContext, EmployeeAccountActivity.class));
                    } else if (LogisticsStatus.DOING == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u4f01\u4e1a\u8ba4\u8bc1\u5ba1\u6838\u4e2d\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd");
                    } else if (LogisticsStatus.UNDO == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u8bf7\u5148\u8fdb\u884c\u4f01\u4e1a\u8ba4\u8bc1");
                    } else if (LogisticsStatus.OFFLINE == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u8bf7\u5148\u7533\u8bf7\u4e0a\u7ebf\u4f01\u4e1a\u4fe1\u606f");
                    }
                } else {
                    Utils.shortToast(this, "\u8bf7\u5148\u8fdb\u884c\u4f01\u4e1a\u8ba4\u8bc1");
                }

                break;
            case R.id.my_history_waybill_ll:
                if (userInfo.getCompanyStatus() != null) {
                    if (LogisticsStatus.ONLINE == userInfo.getCompanyStatus()) {
                        startActivity(new Intent(mContext, HistoryOrderActivity.class));
                    } else if (LogisticsStatus.DOING == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u4f01\u4e1a\u8ba4\u8bc1\u5ba1\u6838\u4e2d\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd");
                    } else if (LogisticsStatus.UNDO == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u8bf7\u5148\u8fdb\u884c\u4f01\u4e1a\u8ba4\u8bc1");
                    } else if (LogisticsStatus.OFFLINE == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u8bf7\u5148\u7533\u8bf7\u4e0a\u7ebf\u4f01\u4e1a\u4fe1\u606f");
                    }
                } else {
                    Utils.shortToast(this, "\u8bf7\u5148\u8fdb\u884c\u4f01\u4e1a\u8ba4\u8bc1");
                }

                break;
            case R.id.my_wallet_ll:
                if (userInfo.getCompanyStatus() != null) {
                    if (LogisticsStatus.ONLINE == userInfo.getCompanyStatus()) {
                        startActivity(new Intent(mContext, WalletActivity.class));
                    } else if (LogisticsStatus.DOING == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u4f01\u4e1a\u8ba4\u8bc1\u5ba1\u6838\u4e2d\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd");
                    } else if (LogisticsStatus.UNDO == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u8bf7\u5148\u8fdb\u884c\u4f01\u4e1a\u8ba4\u8bc1");
                    } else if (LogisticsStatus.OFFLINE == userInfo.getCompanyStatus()) {
                        Utils.shortToast(this, "\u8bf7\u5148\u7533\u8bf7\u4e0a\u7ebf\u4f01\u4e1a\u4fe1\u606f");
                    }
                } else {
                    Utils.shortToast(this, "\u8bf7\u5148\u8fdb\u884c\u4f01\u4e1a\u8ba4\u8bc1");
                }

                break;
            case R.id.my_my_service_center_ll:
                startActivity(new Intent(mContext, ServiceCenterActivity.class));
                break;
            case R.id.my_set_up_the_ll:
                startActivity(new Intent(mContext, SystemSettingActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Returns the current user, which may be null before the first onResume.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * An ONLINE company gets the orders fragment, except a MANAGER whose company online count is 0
     * or less, who stays on certification. Any other status, or null, gets the certification
     * fragment. For example, MANAGER, ONLINE, count 0 gives certification, while STAFF, ONLINE,
     * count 0 gives orders.
     */
    private void choiceUI() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (userInfo.getCompanyStatus() != null) {
            if (LogisticsStatus.ONLINE == userInfo.getCompanyStatus()) {
                if (userInfo.getUserType() == LogisticsUserType.MANAGER && userInfo.getCompanyOnlineNum() <= 0) {
                    // company is online but has no online entries yet
                    toMainAuthen(fragmentManager.beginTransaction());
                } else {
                    toMainOrder(fragmentManager.beginTransaction());
                }
            } else {
                // still in the certification stage
                toMainAuthen(fragmentManager.beginTransaction());
            }
        } else {
            // still in the certification stage
            toMainAuthen(fragmentManager.beginTransaction());
        }
    }

    /**
     * Expects a fresh transaction on every call, because addOrShowFragment commits the one it is
     * given.
     */
    public void toMainAuthen(FragmentTransaction fragmentTransaction) {
        if (mainAuthenFragment == null) {
            mainAuthenFragment = new MainAuthenFragment();
        }
        addOrShowFragment(fragmentTransaction, mainAuthenFragment);
    }

    public void toMainOrder(FragmentTransaction fragmentTransaction) {
        if (mainOrdersFragment == null) {
            mainOrdersFragment = new MainOrdersFragment();
        }
        addOrShowFragment(fragmentTransaction, mainOrdersFragment);
    }


    /**
     * replace removes whatever was in the container, so the other fragment is detached rather than
     * hidden. commitAllowingStateLoss lets the switch happen even after state is saved, though
     * such a change may not be restored.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        transaction.replace(R.id.main_content_layout, fragment).commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Reads the user again from preferencesService, since this callback carries no data. The check
     * comes after initUi, so currentFragment already reflects choiceUI's latest choice.
     */
    @Override
    public void getUserInfoSuccess() {
        userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        initUi();
        if (mainOrdersFragment != null && currentFragment == mainOrdersFragment) {
            ((MainOrdersFragment) mainOrdersFragment).resume();
        }
    }

    /**
     * Starts the message count request, then fills the drawer. STAFF users see avatar, name and
     * account; other users see short name, masked phone and logo. It ends by choosing the fragment
     * and showing content.
     */
    private void initUi() {

        mainPresenter.getUserMsg();

        if (userInfo.getUserType() == LogisticsUserType.STAFF) {
            // staff users have no access to employees or wallet
            mEmployeesLl.setVisibility(View.GONE);
            mWalletLl.setVisibility(View.GONE);

            Picasso.with(mContext)
                    .load(userInfo.getHeadImg())
                    .placeholder(R.drawable.default_headimage)
                    .into(mainHead);

            mainName.setText(userInfo.getName());
            mainPhone.setText(userInfo.getAccount());

        } else {
            if (!"".equals(userInfo.getShortName())) {
                mainName.setText(userInfo.getShortName());
                mainName.setVisibility(View.VISIBLE);
            } else {
                mainName.setVisibility(View.GONE);
            }

            // The phone number is shown through Utils.phoneStar rather than in plain form.
            mainPhone.setText(Utils.phoneStar(userInfo.getPhone()));
            Picasso.with(mContext)
                    .load(userInfo.getLogo())
                    .placeholder(R.drawable.default_headimage)
                    .into(mainHead);
        }


        choiceUI();
        progress_layout.showContent();


    }

    @Override
    public void getUserInfoFail(String msg) {
        // The error view retries through the listener set in onCreate.
        progress_layout.showErrorText();
    }

    @Override
    public void getMeInfoFail(String msg) {
        // Dismisses the loading dialog inherited from the base class, then toasts the presenter's
        // message.
        loadingDialog.dismiss();
        Utils.shortToast(mContext, msg);
    }


    /**
     * Delivered on the main thread because it changes the badge view. It clears the count and
     * hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readMsg(ReadMsgEvent event) {
        msgCount = 0;
        indiactor_view.setVisibility(View.GONE);
    }


    /**
     * Message count request succeeded.
     */
    @Override
    public void getUserMsgNumSuccess(UserMsgInfo info) {

        // msgCount holds only system messages, while the badge also counts detail messages. For
        // example, system 0 and detail 3 shows the badge but leaves msgCount at 0.
        msgCount = info.getSysMsgNum();

        if (info.getDetailMsgNum() > 0
                || info.getSysMsgNum() > 0){
            indiactor_view.setVisibility(View.VISIBLE);
        }else {
            indiactor_view.setVisibility(View.GONE);
        }
    }

    /**
     * When launched with an "orderNo" extra, asks the presenter to load that order.
     */
    private void openNotification(){
        if (getIntent().hasExtra("orderNo")){
            String orderNo = getIntent().getStringExtra("orderNo");
            mainPresenter.getOrderInfo(orderNo);
        }
    }

    /**
     * Acts only while the orders fragment is on screen and the result is OK. Request code 1001
     * reloads the orders. Any other code is parsed as a ZXing scan, and non-null contents are
     * passed on as a QR code. In every other case nothing happens here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentFragment == mainOrdersFragment && resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                ((MainOrdersFragment) mainOrdersFragment).queryData();
            } else {
                // otherwise treat it as a QR scan result
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                // parseActivityResult returns null for request codes that are not its own scan
                // requests; only those results reach super.
                if (result != null) {
                    if (result.getContents() != null) {
                        String qrCode = result.getContents();
                        ((MainOrdersFragment) mainOrdersFragment).getOrderInfoFromCode(qrCode);
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }

        }


    }
}
