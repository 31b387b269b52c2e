/*
 * Shows the details of one freight transaction that the caller puts in the intent under "info".
 * Deposit top-ups are rendered straight from that object. Every other charge type is fetched
 * through FreightDetailPresenter, which answers with getInfoSuccess on success or showToast on
 * failure. A tap on the ProgressLayout error view repeats the same request, so the stored record's
 * id and charge type drive both the first load and any retry.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.FreightDetailInfo;
import com.vallania.yjgs.eumn.FreightType;
import com.vallania.yjgs.network.uitl.DateHelper;
import com.vallania.yjgs.presenter.FreightDetailPresenter;
import com.vallania.yjgs.view.IFreightDetailView;
import com.vallania.yjgs.widget.ProgressLayout;

/**
 * 运费详情
 */

public class FreightDetailInfoActivity extends BaseActivity implements IFreightDetailView {
    @BindView(R.id.progress_ll)
    ProgressLayout progress_ll;
    @BindView(R.id.freight_detail_info_serialNumber)
    TextView mSerialNumber;
    @BindView(R.id.freight_detail_info_sumFee_tv)
    TextView mSumFeeTile;
    @BindView(R.id.freight_detail_info_type)
    TextView mTypeTv;
    @BindView(R.id.freight_detail_info_sumFee)
    TextView mSumFeeTv;
    @BindView(R.id.freight_detail_info_payChannel)
    TextView mPayChannelTv;
    @BindView(R.id.freight_detail_info_createDate)
    TextView mCreateDateTv;
    @BindView(R.id.freight_detail_info_payChannel_tv)
    TextView mPayChannelTitleTv;
    @BindView(R.id.freight_detail_info_serviceFee_tv)
    TextView mServiceTitle;
    @BindView(R.id.freight_detail_info_serviceFee)
    TextView mServiceFeeTv;
    /**
     * Holds the intent's record at first and is replaced by the fetched detail in getInfoSuccess.
     * Retries read the id and charge type from whichever record is current.
     */
    FreightDetailInfo mFreightDetailInfo;
    FreightDetailPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_freight_detail_info;
    }

    @Override
    protected void initBundleData() {
        // The caller must put a FreightDetailInfo under "info". If the extra is absent, this field
        // stays null and the getChargeType call in onCreate throws.
        mFreightDetailInfo = (FreightDetailInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before either the first request or the retry listener can use
        // it.
        mPresenter = new FreightDetailPresenter(this, this);
        initTitle();
        // A DEPOSIT_PAY record already holds everything the screen needs, so it is drawn without
        // any network call.
        if (mFreightDetailInfo.getChargeType() == FreightType.DEPOSIT_PAY) {
            updateUI(mFreightDetailInfo);
        } else {
            mPresenter.getFreightDetailInfo(mFreightDetailInfo.getId(), mFreightDetailInfo.getChargeType());
        }

        // This handler is reached only after showToast has switched the layout to its error view.
        // It reissues the request with the current record's id and charge type.
        progress_ll.setOnErrorClickListener(new ProgressLayout.OnErrorClickListener() {
            @Override
            public void onErrorClick() {
                mPresenter.getFreightDetailInfo(mFreightDetailInfo.getId(), mFreightDetailInfo.getChargeType());
            }
        });
    }

    private void initTitle() {
        TextView title = findViewById(R.id.app_title_txt);
        title.setText(getString(R.string.user_wallet_freight_detailinfo_title));
        ImageView back = findViewById(R.id.app_title_left_btn);
        back.setOnClickListener(view -> finish());
    }

    /**
     * The switch fills the type label and reuses the pay-channel row per charge type. DEPOSIT_PAY
     * hides that row, FREIGHT_INCOME puts the pickup name in it, and FREIGHT_CASH puts the bank
     * account in it and also shows the service-fee row. Any other charge type leaves these rows as
     * they were. The amount, serial number and date rows below are filled for every type.
     */
    private void updateUI(FreightDetailInfo info) {
        switch (info.getChargeType()) {
            case DEPOSIT_PAY:
                mTypeTv.setText("保证金充值");
                mPayChannelTitleTv.setVisibility(View.GONE);
                mPayChannelTv.setVisibility(View.GONE);
                break;
            case FREIGHT_INCOME:
                mTypeTv.setText("运费收入");
                mPayChannelTitleTv.setText("提货人");
                mPayChannelTv.setText(info.getName());
                break;
            case FREIGHT_CASH:
                mTypeTv.setText("运费提现");
                mPayChannelTitleTv.setText("交易账户");
                // The bank name is followed by the account number in parentheses after a fixed
                // prefix. For example, bank "X" with account number "1234" produces "X(" + prefix
                // + "1234)".
                mPayChannelTv.setText(info.getBankName() + "(尾号" + info.getAccountNo() + ")");
                mServiceTitle.setVisibility(View.VISIBLE);
                mServiceFeeTv.setVisibility(View.VISIBLE);
                // The fee is shown as a deduction. For example, a service fee of 2.5 becomes
                // "-2.5" followed by the yuan suffix.
                mServiceFeeTv.setText("-" + info.getServiceFee() + "元");
                break;
        }
        mSumFeeTile.setText("交易金额");
        // Appending "" turns the amount into a string, so setText takes the CharSequence overload.
        // If the amount is an int, it is never treated as a string-resource id.
        mSumFeeTv.setText(info.getAmount() + "");
        mSerialNumber.setText(info.getSerialNumber());
        mCreateDateTv.setText(new DateHelper(info.getCreateTime()).getY_M_D_hs());
    }

    /**
     * Storing the fetched record first means a later retry uses the server's copy. The loading
     * dialog is then dismissed and the content view replaces any error or progress view before the
     * fields are drawn.
     */
    @Override
    public void getInfoSuccess(FreightDetailInfo info) {
        mFreightDetailInfo = info;
        loadingDialog.dismiss();
        progress_ll.showContent();
        updateUI(info);

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * The failure path ignores msg. It switches the layout to its error view, which arms the retry
     * listener set in onCreate.
     */
    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        progress_ll.showErrorText();
    }
}
