/*
 * Shows the details of one deposit record passed in the intent under the key "depositinfo". For a
 * pay record it fills the pay panel at once from that record. For a refund record it shows a
 * progress state and asks DepositInfoPresenter for the record by id. It then fills the refund
 * panel when getDepositRefundSuccess delivers the record, or shows error text on
 * getDepositRefundFiald. Each of the two handled charge types makes one panel visible and hides
 * the other.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.DepositInfoListItem;
import com.vallania.yjgs.network.uitl.DateHelper;
import com.vallania.yjgs.presenter.DepositInfoPresenter;
import com.vallania.yjgs.view.IDepositInfoView;
import com.vallania.yjgs.widget.ProgressLayout;

/**
 * 保证金详情
 */

public class DepositInfoActivity extends BaseActivity implements IDepositInfoView {
  @BindView(R.id.depinfo_progress)
  ProgressLayout depinfo_progress;
  @BindView(R.id.depinfo_pay_layout)
  LinearLayout depinfo_pay_layout;
  @BindView(R.id.deppay_info_num_txt)
  TextView deppay_info_num_txt;
  @BindView(R.id.deppay_info_price_txt)
  TextView deppay_info_price_txt;
  @BindView(R.id.deppay_info_type_txt)
  TextView deppay_info_type_txt;
  @BindView(R.id.deprefund_info_type_title_txt)
  TextView deprefund_info_type_title_txt;
  @BindView(R.id.deppay_info_time_txt)
  TextView deppay_info_time_txt;
  @BindView(R.id.depinfo_refund_layout)
  LinearLayout depinfo_refund_layout;
  @BindView(R.id.deprefund_info_num_txt)
  TextView deprefund_info_num_txt;
  @BindView(R.id.deprefund_info_price_txt)
  TextView deprefund_info_price_txt;
  @BindView(R.id.deprefund_info_type_txt)
  TextView deprefund_info_type_txt;
  @BindView(R.id.deprefund_info_time_txt)
  TextView deprefund_info_time_txt;

  /**
   * Created in onCreate with this activity as both context and view callback. It reports back
   * through the IDepositInfoView methods below.
   */
  DepositInfoPresenter depositInfoPresenter;

  /**
   * Filled from the intent in initBundleData. For refund records it is replaced by the presenter's
   * result. onCreate needs it non-null to pick a panel.
   */
  DepositInfoListItem depositInfoListItem;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    depositInfoPresenter = new DepositInfoPresenter(this, this);
    initTitle();
    // A charge type other than these two cases leaves both panels in their layout state.
    switch (depositInfoListItem.getChargeType()) {
      case DEPOSIT_PAY:
        showDepositPayView();
        break;
      case DEPOSIT_REFUND:
        showDepositRefundView();
        break;
    }
  }

  private void initTitle() {
    TextView titile = (TextView) findViewById(R.id.app_title_txt);
    titile.setText(getString(R.string.deposit_info_title_text));
    ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
    app_title_left_btn.setOnClickListener(v -> finish());
  }

  private void showDepositPayView() {
    // A pay record already holds every shown value, so the content appears without a network call.
    depinfo_progress.showContent();
    depinfo_pay_layout.setVisibility(View.VISIBLE);
    depinfo_refund_layout.setVisibility(View.GONE);
    deppay_info_num_txt.setText(depositInfoListItem.getSerialNumber());
    // The amount gets a leading plus sign and the yuan unit; an amount of 50 shows as +50元.
    deppay_info_price_txt.setText("+" + depositInfoListItem.getAmount() + "元");
    // A pay type not listed here leaves this text view at its layout value.
    switch (depositInfoListItem.getPayType()) {
      case WX:
        deppay_info_type_txt.setText("微信");
        break;
      case ALI:
        deppay_info_type_txt.setText("支付宝");
        break;
      case ACCOUNT_BALANCE:
        deppay_info_type_txt.setText("运费余额");
        break;
    }
    deppay_info_time_txt.setText(new DateHelper(depositInfoListItem.getCreateTime()).getY_M_D_hs());
  }

  private void showDepositRefundView() {
    // The progress state stays until the presenter calls one of the two callbacks.
    depinfo_progress.showProgress();
    // Only the record's id is sent. The reply replaces the record before any refund values are
    // written.
    depositInfoPresenter.getDepositInfo(depositInfoListItem.getId());
    depinfo_pay_layout.setVisibility(View.GONE);
    depinfo_refund_layout.setVisibility(View.VISIBLE);
    // Only the title label is set here; the values are written in createRefunView after the fetch.
    deprefund_info_type_title_txt.setText("交易账户");
  }

  private void createRefunView() {
    deprefund_info_num_txt.setText(depositInfoListItem.getSerialNumber());
    deprefund_info_price_txt.setText(depositInfoListItem.getAmount() + "元");
    // Bank name and account number are joined with no separator between them.
    deprefund_info_type_txt.setText(depositInfoListItem.getBankName() + depositInfoListItem.getAccountNo());
    deprefund_info_time_txt.setText(new DateHelper(depositInfoListItem.getCreateTime()).getY_M_D_hs());
  }

  @Override
  public void showLoading() {

  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_deposit_info;
  }

  @Override
  protected void initBundleData() {
    depositInfoListItem = (DepositInfoListItem) getIntent().getSerializableExtra("depositinfo");
  }

  @Override
  public void showToast(String msg) {

  }

  @Override
  public void getDepositRefundSuccess(DepositInfoListItem depositInfoListItem) {
    // Replacing the field matters because createRefunView reads this instance, not the one from
    // the intent.
    this.depositInfoListItem = depositInfoListItem;
    createRefunView();
    depinfo_progress.showContent();
  }

  @Override
  public void getDepositRefundFiald() {
    depinfo_progress.showErrorText();
  }
}
