/*
 * Shows the company's received deposit and leads to the pay-in, refund and detail screens. Wallet
 * data is fetched through DepositPresenter on every resume and on each error retry, while the
 * ProgressLayout switches between its progress, content and error states. User info parsed from
 * stored JSON in onCreate controls the refund button: it is styled gray unless the company status
 * is ONLINE, and the click handler checks the same status before opening DepositBackActivity. The
 * wallet info from the last successful fetch is passed to both the pay-in and refund screens.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.bean.WalletMainInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.presenter.DepositPresenter;
import com.vallania.yjgs.view.IDepositView;
import com.vallania.yjgs.widget.ProgressLayout;

public class DepositActivity extends BaseActivity implements IDepositView{

    @BindView(R.id.deposit_num_txt) TextView deposit_num_txt;
    @BindView(R.id.deposit_submit_back_btn) TextView deposit_submit_back_btn;
    @BindView(R.id.app_title_right_txt) TextView app_title_right_txt;
    @BindView(R.id.deposit_progress) ProgressLayout deposit_progress;

    DepositPresenter depositPresenter;
    /**
     * Set in getMyWallSuccess and passed as the "WalletInfo" extra to DepositSubmitActivity and
     * DepositBackActivity.
     */
    WalletMainInfo walletInfo;
    UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        depositPresenter = new DepositPresenter(this,this);

        initTitle();
        // The error view's retry repeats the onResume steps: show progress, then fetch again.
        deposit_progress.setOnErrorClickListener(() -> {
            deposit_progress.showProgress();
            depositPresenter.getWallerInfo();
        });
        //获取公司的信息
        mUserInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        // Companies that are not ONLINE get a gray background with white text. Their taps are also
        // ignored in onClick.
        if (mUserInfo.getCompanyStatus() != LogisticsStatus.ONLINE){
            deposit_submit_back_btn.setBackgroundResource(R.drawable.shape_orange_gray);
            deposit_submit_back_btn.setTextColor(getResources().getColor(R.color.colorWhite));

        }else{
            deposit_submit_back_btn.setBackgroundResource(R.drawable.shape_orange_new);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        deposit_progress.showProgress();
        depositPresenter.getWallerInfo();

    }

    private void initTitle(){

        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v -> finish());

        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.deposit_title_text));

        // Looks up the same view that the app_title_right_txt binding points to.
        app_title_right_txt = (TextView) findViewById(R.id.app_title_right_txt);
        app_title_right_txt.setText("明细");
        // The details entry opens only after getMyWallSuccess makes it visible.
        app_title_right_txt.setOnClickListener(view -> startActivity(new Intent(this, DepositInfoListActivity.class)));
    }

    @OnClick({R.id.deposit_submit_btn,R.id.deposit_submit_back_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.deposit_submit_btn:
                Intent intent = new Intent(this,DepositSubmitActivity.class);
                intent.putExtra("WalletInfo",walletInfo);
                startActivity(intent);
                break;
            case R.id.deposit_submit_back_btn:
                // The status comes from mUserInfo as parsed in onCreate, so a change in status
                // shows up only after the screen is created again.
                if (mUserInfo.getCompanyStatus() == LogisticsStatus.ONLINE){
                    Intent DepositIntent = new Intent(this,DepositBackActivity.class);
                    DepositIntent.putExtra("WalletInfo",walletInfo);
                    startActivity(DepositIntent);
                }
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void initBundleData() {

    }

    /**
     * Left empty because progress is shown through deposit_progress.showProgress before each
     * fetch.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

        // The message is not shown. Any reported failure switches the layout to its error view,
        // whose click retries.
        deposit_progress.showErrorText();
    }

    @Override
    public void getMyWallSuccess(WalletMainInfo info) {
        deposit_progress.showContent();
        walletInfo = info;
        // Appending "" turns the deposit amount into text for display.
        deposit_num_txt.setText(walletInfo.getReceivedDeposit()+"");
        app_title_right_txt.setVisibility(View.VISIBLE);
    }
}
