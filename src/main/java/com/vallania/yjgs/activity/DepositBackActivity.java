/*
 * Lets the user ask for part of a received deposit to be refunded to one of their bank cards.
 * initBundleData reads the wallet from the launching intent and bank icons from the app config.
 * onCreate builds the presenter and dialog views, then requests the card list.
 * getBankCardListSuccess picks a default card. The apply button checks the amount, then shows one
 * shared bottom dialog that either asks the user to set a payment PIN or takes the PIN, which is
 * passed with applyPrice and bankCardId to the presenter. Presenter callbacks swap that dialog's
 * content to an error view or open the success screen.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.example.alertview.AlertView;
import com.example.alertview.AlertViewOnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.bean.BankCardInfo;
import com.vallania.yjgs.bean.PayPinErrorInfo;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.bean.WalletMainInfo;
import com.vallania.yjgs.presenter.DepositBackPresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IDepositBackView;
import com.vallania.yjgs.widget.DecimalEditText;
import com.vallania.yjgs.widget.ProgressLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:保证金退回详情
 */

public class DepositBackActivity extends BaseActivity implements IDepositBackView, View.OnClickListener {
    @BindView(R.id.deprefund_num_edit)
    DecimalEditText deprefund_num_edit;
    @BindView(R.id.deprefund_nocard_layout)
    LinearLayout deprefund_nocard_layout;
    @BindView(R.id.deprefund_balance_txt)
    TextView deprefund_balance_txt;
    @BindView(R.id.deprefund_card_layout)
    LinearLayout deprefund_card_layout;
    @BindView(R.id.deprefund_apply_btn)
    Button deprefund_apply_btn;
    @BindView(R.id.deposit_back_progress)
    ProgressLayout deposit_back_progress;
    @BindView(R.id.deprefund_bank_img)
    ImageView deprefund_bank_img;
    @BindView(R.id.deprefund_bankname_txt)
    TextView deprefund_bankname_txt;
    @BindView(R.id.deprefund_cardnum_txt)
    TextView deprefund_cardnum_txt;
    @BindView(R.id.deprefund_cardtype_txt)
    TextView deprefund_cardtype_txt;

    /**
     * Request codes for startActivityForResult; any result code other than SELECT_BANK is handled
     * in onActivityResult as a newly added card.
     */
    private final int SELECT_BANK = 1000;
    private final int BANK_ADD = 1001;
    /**
     * -1 means no card is chosen yet. The apply button checks for it and offers to add a card
     * instead of submitting.
     */
    private int bankCardId = -1;

    View bottom_input_nopaypas_view, bottom_input_pass_error_view, bottom_input_pass_error5_view;
    DepositBackPresenter depositBackPresenter;
    Gson gson;
    /**
     * The user's cards. Filled from the list response, replaced or appended in onActivityResult,
     * and sent as JSON to the selection screen.
     */
    List<BankCardInfo> mBankList = new ArrayList<>();
    /**
     * Amount checked when apply is pressed. It is read later, when the PIN input completes, so it
     * must be set before the PIN dialog is shown.
     */
    private BigDecimal applyPrice;
    /**
     * Comes from the "WalletInfo" intent extra. Its payPin is replaced on a failed apply so the
     * error views can show the latest attempt counts.
     */
    private WalletMainInfo mWalletInfo;
    /**
     * Bank icon config, matched to cards by bank code. It stays empty if the app config has no
     * bank list.
     */
    List<AppConfigInfo.BankListBean> mBankListBean = new ArrayList<>();
    /**
     * One dialog whose content view is swapped between the no-PIN, PIN entry, PIN error and
     * PIN-locked layouts.
     */
    Dialog bottomMenuDialog;
    TextView bottom_pswerror_txt, again_input_txt, bottom_pswerror5_txt;
    Button deposit_pay_error5_btn, deposit_setpsw_btn;
    ImageView deposit_backtopay_img, pswerror_close_img, pswerror5_close_img;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_deposit_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        depositBackPresenter = new DepositBackPresenter(this, this);
        initTitle();
        initDialog();
        // The progress layout covers the screen until the card list request succeeds or fails.
        deposit_back_progress.showProgress();
        depositBackPresenter.getBalanceInfoList();

        // Retry after an error runs the same request again, behind the progress view.
        deposit_back_progress.setOnErrorClickListener(() -> {
            deposit_back_progress.showProgress();
            depositBackPresenter.getBalanceInfoList();
        });

        // The button stays disabled until the amount field has text; afterTextChanged below keeps
        // this in step with every edit.
        deprefund_apply_btn.setEnabled(false);
        deprefund_num_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field uses 18sp while empty, so the hint fits, and 34sp once an amount is
                // typed.
                if (s.length() == 0) {
                    deprefund_num_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    deprefund_num_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!("" + deprefund_num_edit.getText()).equals("")) {
                    deprefund_apply_btn.setEnabled(true);
                } else {
                    deprefund_apply_btn.setEnabled(false);
                }
            }
        });
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.deposit_refund_title_text));
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        // The title bar back button just closes the screen, with no result.
        app_title_left_btn.setOnClickListener(v -> finish());
    }

    /**
     * 银行卡选择列表
     */
    private void initBankList(String banklistStr) {
        // An empty response skips parsing, so the no-card layout stays visible and bankCardId
        // stays -1. Parsed cards are appended to mBankList.
        if (!"".equals(banklistStr)) {
            JsonArray array = new JsonParser().parse(banklistStr).getAsJsonArray();
            for (JsonElement elem : array) {
                mBankList.add(gson.fromJson(elem, BankCardInfo.class));
            }
            // When the wallet has a bound card, it is preselected only if its id appears in the
            // list. For example, wallet card id 7 and list ids [3, 7] select 7. If no id matches,
            // nothing is selected.
            if (mBankList.size() > 0 && mWalletInfo != null && mWalletInfo.getCard() != null) {
                WalletMainInfo.DebitCardBean cardBean = mWalletInfo.getCard();
                for (BankCardInfo item : mBankList) {
                    if (item.getId() == cardBean.getId()) {
                        bankCardId = item.getId();
                        deprefund_card_layout.setVisibility(View.VISIBLE);
                        deprefund_nocard_layout.setVisibility(View.GONE);
                        deprefund_bankname_txt.setText(cardBean.getBankName());
                        deprefund_cardnum_txt.setText("尾号" + cardBean.getEnd4Nums());
                        deprefund_cardtype_txt.setText(" 储蓄卡");
                        // The icon URL comes from the config entry with the same bank code; the
                        // default image is the placeholder while it loads.
                        for (AppConfigInfo.BankListBean bank : mBankListBean) {
                            if (bank.getBankCode().equals(item.getBankCode())) {
                                Picasso.with(mContext).load(bank.getBankIcon()).placeholder(R.drawable.default_headimage).into(deprefund_bank_img);
                            }
                        }
                        break;
                    }
                }
            } else if (mBankList.size() > 0) {
                for (BankCardInfo item : mBankList) {
                    bankCardId = item.getId();
                    deprefund_card_layout.setVisibility(View.VISIBLE);
                    deprefund_nocard_layout.setVisibility(View.GONE);
                    deprefund_bankname_txt.setText(item.getBankName());
                    deprefund_cardnum_txt.setText("尾号" + item.getEnd4Nums());
                    deprefund_cardtype_txt.setText(" 储蓄卡");
                    for (AppConfigInfo.BankListBean bank : mBankListBean) {
                        if (bank.getBankCode().equals(item.getBankCode())) {
                            Picasso.with(mContext).load(bank.getBankIcon()).placeholder(R.drawable.default_headimage).into(deprefund_bank_img);
                        }
                    }
                    break;
                }
            }
        }
    }

    private void initDialog() {
        // The three fixed dialog views are inflated once here. The PIN entry view is built fresh
        // on each show.
        bottomMenuDialog = new Dialog(this, R.style.BottomDialog);
        initBottomNoPayPass();
        initBottomInputPswError();
        initBottomInputPswError5();
    }

    /**
     * 无支付密码
     */
    private void initBottomNoPayPass() {
        bottom_input_nopaypas_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_nopaypsw_layout, null);
        deposit_backtopay_img = (ImageView) bottom_input_nopaypas_view.findViewById(R.id.deposit_backtopay_img);
        deposit_setpsw_btn = (Button) bottom_input_nopaypas_view.findViewById(R.id.deposit_setpsw_btn);
        deposit_backtopay_img.setOnClickListener(this);
        deposit_setpsw_btn.setOnClickListener(this);
    }

    /**
     * 有支付密码
     */
    private View initBottomIputPsw() {
        View bottom_input_pass_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_layout, null);
        ImageView input_close_img = (ImageView) bottom_input_pass_view.findViewById(R.id.input_close_img);
        VerificationCodeInput pay_pass_Input = (VerificationCodeInput) bottom_input_pass_view.findViewById(R.id.pay_pass_Input);
        // Closing hides the soft keyboard using the dialog's decor view token before dismissing.
        // peekDecorView can return null if the window was never set up, so that case is skipped.
        input_close_img.setOnClickListener(v -> {
            View view = bottomMenuDialog.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            bottomMenuDialog.dismiss();
        });

        // Fires once all PIN digits are entered. It sends the current applyPrice and bankCardId
        // with the PIN; the result comes back through applyRefundDepositSuccess or one of the
        // failure callbacks.
        pay_pass_Input.setOnCompleteListener(content -> {
            depositBackPresenter.applyRefundReposit(applyPrice, bankCardId, content);
        });
        return bottom_input_pass_view;
    }

    /**
     * 密码少于5次
     */
    private void initBottomInputPswError() {
        bottom_input_pass_error_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_error_layout, null);
        pswerror_close_img = (ImageView) bottom_input_pass_error_view.findViewById(R.id.pswerror_close_img);
        bottom_pswerror_txt = (TextView) bottom_input_pass_error_view.findViewById(R.id.bottom_pswerror_txt);
        again_input_txt = (TextView) bottom_input_pass_error_view.findViewById(R.id.again_input_txt);
        pswerror_close_img.setOnClickListener(this);
        again_input_txt.setOnClickListener(this);
    }

    /**
     * 密码多5次
     */
    private void initBottomInputPswError5() {
        bottom_input_pass_error5_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_error5_layout, null);
        pswerror5_close_img = (ImageView) bottom_input_pass_error5_view.findViewById(R.id.pswerror5_close_img);
        bottom_pswerror5_txt = (TextView) bottom_input_pass_error5_view.findViewById(R.id.bottom_pswerror5_txt);
        deposit_pay_error5_btn = (Button) bottom_input_pass_error5_view.findViewById(R.id.deposit_pay_error5_btn);
        pswerror5_close_img.setOnClickListener(this);
        deposit_pay_error5_btn.setOnClickListener(this);
    }

    /**
     * 显示支付弹窗 无支付密码
     */
    private void showNoPayPswView() {
        // Each show method sets the content first, then sizes the window. It sits at the bottom,
        // spans the full screen width, and is as tall as the view measures with unspecified specs
        // (measure(0, 0)).
        bottomMenuDialog.setContentView(bottom_input_nopaypas_view);
        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottom_input_nopaypas_view.measure(0, 0);
        lp.height = bottom_input_nopaypas_view.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 显示支付弹窗 有支付密码
     */
    private void showInputPswView() {
        // A new PIN view is inflated on each call, so a retry starts with an empty code input.
        View bottom_input_pass_view = initBottomIputPsw();
        bottomMenuDialog.setContentView(bottom_input_pass_view);
        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Pan mode keeps the PIN input visible above the keyboard.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottom_input_pass_view.measure(0, 0);
        lp.height = bottom_input_pass_view.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 支付密码少于 5次
     */
    private void showInputPswErrView() {
        bottomMenuDialog.setContentView(bottom_input_pass_error_view);
        // Reads the pay-PIN counts that applyRefundDepositFiald just stored in mWalletInfo. For
        // example, 2 wrong of 5 allowed gives "wrong 2 times, freezes after 5".
        PayPinErrorInfo payPin = mWalletInfo.getPayPin();
        bottom_pswerror_txt.setText("密码已输错" + payPin.getPinInvalidTimes() + "次，累积输错" + payPin.getMaxPinValidTimes() + "次即冻结1小时");
        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottom_input_pass_error_view.measure(0, 0);
        lp.height = bottom_input_pass_error_view.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 支付密码多余5次
     */
    private void showInputPswErr5View() {
        bottomMenuDialog.setContentView(bottom_input_pass_error5_view);
        // The unlock time is shown as the server sent it, with no formatting.
        PayPinErrorInfo payPin = mWalletInfo.getPayPin();
        bottom_pswerror5_txt.setText("密码已输错5次,请" + payPin.getPinUnlockTime() + "后重试");
        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottom_input_pass_error5_view.measure(0, 0);
        lp.height = bottom_input_pass_error5_view.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.deprefund_apply_btn, R.id.deprefund_choicecard_layout, R.id.deprefund_card_layout, R.id.deprefund_nocard_layout})
    public void onNoDialogClick(View view) {
        switch (view.getId()) {
            case R.id.deprefund_apply_btn:
                // With no card chosen, an alert offers to add one. Any item position other than -1
                // opens AddBankCardActivity, whose result comes back as BANK_ADD.
                if (bankCardId == -1) {
                    new AlertView("", "您还未添加银行卡，是否先添加银行卡？", "否", new String[]{"是"}, null, mContext, AlertView.Style.Alert, new AlertViewOnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position != -1) {
                                Intent intent = new Intent(mContext, AddBankCardActivity.class);
                                intent.putExtra("flag", "deprefund");
                                startActivityForResult(intent, BANK_ADD);
                            }
                        }
                    }).show();
                    return;
                }
                String applyMoney = "" + deprefund_num_edit.getText();
                if (TextUtils.isEmpty(applyMoney)) {
                    Utils.shortToast(mContext, "请输入申请退回金额");
                    return;
                }
                BigDecimal applyMoneyDecimal = new BigDecimal(applyMoney);
                BigDecimal zero = new BigDecimal(0);
                // The two checks together mean strictly greater than zero. BigDecimal.compareTo
                // ignores scale, so both "0" and "0.00" are rejected here.
                if (applyMoneyDecimal.compareTo(zero) >= 0 && applyMoneyDecimal.compareTo(zero) != 0) {
                    // The amount may not exceed the wallet's received deposit. With a deposit of
                    // 100, 100 is accepted and 100.01 is rejected.
                    if (applyMoneyDecimal.compareTo(mWalletInfo.getReceivedDeposit()) > 0) {
                        Utils.shortToast(mContext, "申请退回金额不能大于账户保证金总额");
                        return;
                    }
                    applyPrice = applyMoneyDecimal;
                    // The no-PIN prompt appears only when both the wallet and the stored user info
                    // say no payment PIN is set. If either says one is set, the PIN entry is
                    // shown.
                    UserInfo userInfo = gson.fromJson(preferencesService.getUserInfo(), UserInfo.class);
                    if (!mWalletInfo.isIsSetPayPin() && !userInfo.getHasPayPassword()) {
                        showNoPayPswView();
                    } else {
                        showInputPswView();
                    }
                    // Shown only after the content view and window size are set by one of the two
                    // methods above.
                    bottomMenuDialog.show();
                } else {
                    Utils.shortToast(mContext, "申请退回金额必须大于0");
                }
                break;
            case R.id.deprefund_card_layout:
            case R.id.deprefund_choicecard_layout:
            case R.id.deprefund_nocard_layout:
                // With no cards, all three card areas go straight to adding one. Otherwise the
                // selector gets the current id, to mark it, and the full list as JSON.
                if (mBankList.size() < 1) {
                    Intent intent = new Intent(mContext, AddBankCardActivity.class);
                    intent.putExtra("flag", "deprefund");
                    startActivityForResult(intent, BANK_ADD);
                } else {
                    Intent intent = new Intent(mContext, BankListSelectActivity.class);
                    intent.putExtra("bankCardId", bankCardId);
                    intent.putExtra("bankList", gson.toJson(mBankList));
                    startActivityForResult(intent, SELECT_BANK);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deposit_backtopay_img:
                //无密码
                bottomMenuDialog.dismiss();
                break;
            case R.id.deposit_setpsw_btn:
                //设置密码
                startActivity(new Intent(this, PayPwordSetActivity.class));
                bottomMenuDialog.dismiss();
                break;
            case R.id.pswerror_close_img:
                //小于5次错误关闭
                bottomMenuDialog.dismiss();
                break;
            case R.id.again_input_txt:
                // Swaps the error view for a fresh PIN entry in the already-showing dialog,
                // without calling show again.
                showInputPswView();
                break;
            case R.id.pswerror5_close_img:
                bottomMenuDialog.dismiss();
                break;
            case R.id.deposit_pay_error5_btn:
                bottomMenuDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the current selection and list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_BANK) {
                // The selection screen returns the chosen card and, unless empty, a JSON list that
                // replaces mBankList entirely. This covers cards added or removed there.
                BankCardInfo info = (BankCardInfo) data.getSerializableExtra("bankInfo");
                bankCardId = info.getId();
                deprefund_card_layout.setVisibility(View.VISIBLE);
                deprefund_nocard_layout.setVisibility(View.GONE);
                deprefund_bankname_txt.setText(info.getBankName());
                deprefund_cardnum_txt.setText("尾号" + info.getEnd4Nums());
                deprefund_cardtype_txt.setText(" 储蓄卡");
                for (AppConfigInfo.BankListBean bank : mBankListBean) {
                    if (bank.getBankCode().equals(info.getBankCode())) {
                        Picasso.with(mContext).load(bank.getBankIcon()).placeholder(R.drawable.default_headimage).into(deprefund_bank_img);
                    }
                }
                String bankLists = data.getStringExtra("bankList");
                if (!"".equals(bankLists)) {
                    mBankList.clear();
                    // A local Gson is used here, separate from the field one.
                    Gson gson = new Gson();
                    JsonArray array = new JsonParser().parse(bankLists).getAsJsonArray();
                    for (JsonElement elem : array) {
                        mBankList.add(gson.fromJson(elem, BankCardInfo.class));
                    }
                }
            } else {
                // Result from adding a card: it becomes the selection and is appended to the local
                // list, with no duplicate check.
                BankCardInfo info = (BankCardInfo) data.getSerializableExtra("bankInfo");
                bankCardId = info.getId();
                deprefund_card_layout.setVisibility(View.VISIBLE);
                deprefund_nocard_layout.setVisibility(View.GONE);
                deprefund_bankname_txt.setText(info.getBankName());
                deprefund_cardnum_txt.setText("尾号" + info.getEnd4Nums());
                deprefund_cardtype_txt.setText(" 储蓄卡");
                for (AppConfigInfo.BankListBean bank : mBankListBean) {
                    if (bank.getBankCode().equals(info.getBankCode())) {
                        Picasso.with(mContext).load(bank.getBankIcon()).placeholder(R.drawable.default_headimage).into(deprefund_bank_img);
                    }
                }
                mBankList.add(info);
            }
        }
    }

    @Override
    protected void initBundleData() {
        gson = new Gson();
        // The screen expects the wallet as a serializable extra. The balance line and the amount
        // limit in onNoDialogClick both read it.
        mWalletInfo = (WalletMainInfo) getIntent().getSerializableExtra("WalletInfo");
        deprefund_balance_txt.setText("当前保证金总额" + mWalletInfo.getReceivedDeposit() + "元");
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        // The config list replaces the empty default only when it has entries.
        if (appConfigInfo != null && appConfigInfo.getBankList() != null && appConfigInfo.getBankList().size() > 0) {
            mBankListBean = appConfigInfo.getBankList();
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Presenter messages also end any loading state, so a failed request does not leave the
        // loading dialog up.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    @Override
    public void getBankCardListSuccess(String response) {
        // The list is parsed and a default card is chosen before the content is revealed.
        initBankList(response);
        deposit_back_progress.showContent();
    }

    @Override
    public void getBankCardListError(String response) {
        deposit_back_progress.showErrorText();
    }

    @Override
    public void applyRefundDepositSuccess() {
        bottomMenuDialog.dismiss();
        // finish() removes this screen, so Back from the success page does not return to a
        // submitted form.
        startActivity(new Intent(this, DepositRefundSuccessActivity.class));
        finish();
    }

    @Override
    public void applyRefundDepositFiald(String code, PayPinErrorInfo info) {
        loadingDialog.dismiss();
        // Only failure code "p1009" changes the dialog; any other code just clears the loading
        // state and leaves the PIN dialog as it is.
        if (code.equals("p1009")) {
            int errornum = info.getPinInvalidTimes();
            // Stored before choosing a view because both error views read payPin from mWalletInfo.
            mWalletInfo.setPayPin(info);
            // Below the maximum, the retry view is shown; at or above it, the locked view is
            // shown. For example, 3 of 5 allows a retry, and 5 of 5 shows the unlock time.
            if (errornum < info.getMaxPinValidTimes()) {
                showInputPswErrView();
            } else {
                showInputPswErr5View();
            }
        }
    }

    @Override
    public void applyRefundDepositFialdtoDialog() {
        loadingDialog.dismiss();
        // Both the loading and the bottom dialogs are closed before the alert. Its only button has
        // an empty handler, so it just closes the alert.
        bottomMenuDialog.dismiss();
        new AlertView("", "当前可退回保证金余额不足，请先下线线路", "", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new AlertViewOnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {

            }
        }).show();
    }
}
