/*
 * Shows the freight balance from wallet info loaded through WalletPresent, inside a ProgressLayout
 * that switches between progress, content and an error view whose tap reloads. Cash-in takes two
 * steps: the button first fetches the bank card list, and only on success starts CashInActivity
 * with the loaded info and that list. A RESULT_OK from it under request 1000 reloads the balance.
 * The other buttons open the bank or freight-detail screens or close the activity.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.WalletMainInfo;
import com.vallania.yjgs.presenter.WalletPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IWalletView;
import com.vallania.yjgs.widget.ProgressLayout;

public class WalletActivity extends BaseActivity implements IWalletView {


    @BindView(R.id.wallet_info_tv)
    TextView walletInfoTv;
    @BindView(R.id.progress_ll)
    ProgressLayout company_line_progress;

    WalletPresent mPresent;
    WalletMainInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        mPresent = new WalletPresent(this,this);
        // Loading starts with the progress view; success swaps in the content, and an error
        // reported through showToast brings up the error view.
        company_line_progress.showProgress();
        mPresent.getWallerInfo();
        // Tapping the error view retries the same load.
        company_line_progress.setOnErrorClickListener(new ProgressLayout.OnErrorClickListener() {
            @Override
            public void onErrorClick() {
                mPresent.getWallerInfo();
            }
        });
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.wallet));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initBundleData() {

    }

    @OnClick({R.id.wallet_cashIn_btn, R.id.wallet_bank_tv, R.id.app_title_left_btn, R.id.wallet_freight_detail_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wallet_cashIn_btn:
                mPresent.getBankCardList();
                break;
            case R.id.wallet_bank_tv:
                startActivity(new Intent(mContext, BankManagerActivity.class));
                break;
            case R.id.app_title_left_btn:
                finish();
                break;
            case R.id.wallet_freight_detail_tv:
                startActivity(new Intent(mContext, FreightDetailListActivity.class));
                break;
        }
    }

    @Override
    public void getWalleInfoSuccess(WalletMainInfo info) {
        // Kept so the cash-in screen can later be given the same info.
        this.info = info;
        loadingDialog.dismiss();
        company_line_progress.showContent();
        walletInfoTv.setText(info.getFreightBalance().toString());
    }

    @Override
    public void getBankCardListSuccess(String response) {
        loadingDialog.dismiss();
        Intent intent = new Intent(mContext, CashInActivity.class);
        intent.putExtra("WalletInfo", info);
        intent.putExtra("bankList", response);
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes or a cancelled cash-in leave the shown balance as it is.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mPresent.getWallerInfo();
        }
    }

    @Override
    protected void onReLogin() {
        // After logging in again the balance is reloaded with the progress view shown.
        super.onReLogin();
        company_line_progress.showProgress();
        mPresent.getWallerInfo();
    }

    @Override
    public void getBankCardListError(String response) {
        loadingDialog.dismiss();
        Utils.shortToast(mContext,response);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // The message itself is not shown; the layout's error view takes its place, and tapping it
        // reloads.
        loadingDialog.dismiss();
        company_line_progress.showErrorText();
    }
}
