/*
 * Runs the wallet withdrawal screen: it reads wallet data and a JSON list of the user's bank cards
 * from the launching intent, lets the user type an amount or take the whole balance, chooses a
 * card, and collects a payment PIN before calling CashInPresent.withdraw. The fee is always the
 * amount times the wallet rate, rounded up to one decimal. When the amount plus fee reaches the
 * balance, a one-click path instead withdraws balance / (1 + rate). One bottom Dialog swaps its
 * content among no-password, PIN-entry, PIN-error and locked views. Presenter outcomes return
 * through the ICashInView callbacks, and success hands the updated wallet back with setResult.
 */
package com.vallania.yjgs.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.vallania.yjgs.presenter.CashInPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICashInView;
import com.vallania.yjgs.widget.DecimalEditText;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CashInActivity extends BaseActivity implements ICashInView, View.OnClickListener {

    @BindView(R.id.wallet_service_fee_title)
    TextView wallet_service_fee_title;
    @BindView(R.id.cashIn_time_title)
    TextView cashIn_time_title;
    /**
     * 设置支付密码
     */
    private static final int CASHIN_SETPAYPAS = 1001;
    /**
     * Request code for the bank picker; onActivityResult tells it apart from the add-card result.
     */
    private final int SELECT_BANK = 1000;
    private final int BANK_ADD = 1001;

    //输入框
    @BindView(R.id.cashin_num_edit)
    DecimalEditText cashin_num_edit;
    //全部
    @BindView(R.id.cashin_all_txt)
    TextView cashin_all_txt;
    //银行卡布局
    @BindView(R.id.cashin_card_layout)
    LinearLayout cashin_card_layout;
    /**
     * Shown in place of cashin_card_layout while no card is selected; each path that picks a card
     * hides it.
     */
    @BindView(R.id.cashin_nocard_layout)
    LinearLayout cashin_nocard_layout;
    //银行卡图标
    @BindView(R.id.cashin_bank_img)
    ImageView cashin_bank_img;
    //银行卡名称
    @BindView(R.id.cashin_bankname_txt)
    TextView cashin_bankname_txt;
    //银行卡后四位
    @BindView(R.id.cashin_cardnum_txt)
    TextView cashin_cardnum_txt;
    //银行卡类型
    @BindView(R.id.cashin_cardtype_txt)
    TextView cashin_cardtype_txt;
    //确定按钮
    @BindView(R.id.cashIn_apply_btn)
    Button cashIn_apply_btn;
    //提现提现，可用余额
    @BindView(R.id.cashin_balance_txt)
    TextView cashin_balance_txt;

    /**
     * Presenter that performs the withdrawal and reports back through cashInSuccess, cashInfiald,
     * showLoading and showToast.
     */
    CashInPresent mPresent;

    /**
     * -1 means no card is chosen, and the apply button then offers to add one. It is otherwise the
     * id of the card passed to withdraw.
     */
    private int bankCardId = -1;
    /**
     * Cards the user owns, parsed from JSON. When it is empty, a card tap opens the add-card
     * screen instead of the picker.
     */
    List<BankCardInfo> mBankList = new ArrayList<>();
    /**
     * Bank catalogue from the app config, used only to find a card's icon by bank code; it stays
     * empty when the config has none.
     */
    List<AppConfigInfo.BankListBean> mBankListBean = new ArrayList<>();

    //Bottom
    Dialog bottomMenuDialog;
    /**
     * Wallet data from the intent: balance, minimum, rate, withdraw days and PIN status. Most
     * methods read it, so it must be set before the UI is built.
     */
    private WalletMainInfo mWalletInfo;
    //未设置支付密码
    View bottom_input_nopaypas_view;
    ImageView deposit_backtopay_img;
    Button deposit_setpsw_btn;
    //输入支付密码
    View bottom_input_pass_view;
    ImageView input_close_img;
    //密码输入警告
    View bottom_input_pass_error_view;
    ImageView pswerror_close_img;
    TextView bottom_pswerror_txt;
    TextView again_input_txt;
    //密码输入错误5次
    View bottom_input_pass_error5_view;
    ImageView pswerror5_close_img;
    TextView bottom_pswerror5_txt;
    Button deposit_pay_error5_btn;
    //Gson
    Gson gson;
    //申请金额
    private BigDecimal applyPrice;
    /**
     * True when today allows a withdrawal and the balance reaches the minimum; the apply button is
     * never enabled while it is false.
     */
    private boolean isBalnce = false;

    //提现类型 0 app手动提现   1 app一键提现
    private int type = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cash_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        mPresent = new CashInPresent(this, this);
        initUi();
        initDialog();
    }

    private void initUi() {
        // initUi reads mWalletInfo, which initBundleData fills, so that method must already have
        // run.
        SpannableString ss = new SpannableString("提现金额不低于" + mWalletInfo.getMiniMoney() + "元");
        cashin_num_edit.setHint(new SpannedString(ss));

        // The rate is a fraction; it is scaled to a percentage. For example, 0.05
        // shows as 5, and a rate of 0.006 shows as 0.6.
        String withdrawRate = mWalletInfo.getWithdrawRate().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
        wallet_service_fee_title.setText("提现金额（收取" + withdrawRate + "%提现手续费）");
        if (mWalletInfo.isFreeWithdraw()) {
            isBalnce = true;
            cashIn_time_title.setVisibility(View.GONE);
        } else {
            // No withdraw days configured means any day is allowed, so the day notice is hidden.
            if (mWalletInfo.getWithdrawDays() == null || mWalletInfo.getWithdrawDays().size() <= 0) {
                isBalnce = true;
                cashIn_time_title.setVisibility(View.GONE);
            } else {
                Calendar calendar = Calendar.getInstance();
                // The day of month comes from the time string in Utils.SEVERTODAYTIME, parsed by
                // getDate, not from the device clock.
                calendar.setTime(getDate(Utils.SEVERTODAYTIME));
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String txtday = day + "";
                //设置时间
                String dataTitle = "温馨提示：每月";
                // Builds the notice and flags today in one pass. For days ["10","20"] the text
                // becomes 温馨提示：每月10日、20日为提现日, and isBalnce turns true only on the 10th or 20th.
                for (int i = 0; i < mWalletInfo.getWithdrawDays().size(); i++) {
                    String item = mWalletInfo.getWithdrawDays().get(i);
                    if (item.equals(txtday)) {
                        isBalnce = true;
                    }
                    // Puts the separator before every item except the first; the size check is
                    // always true inside the loop.
                    if (i < mWalletInfo.getWithdrawDays().size() && i != 0) {
                        dataTitle += "、";
                    }
                    dataTitle += item + "日";
                }
                dataTitle += "为提现日";
                cashIn_time_title.setText(dataTitle);
            }
        }

        // intValue drops the fraction, so a balance of 99.9 against a minimum of 100 compares 99 <
        // 100 and blocks withdrawing even on an allowed day.
        if (mWalletInfo.getFreightBalance().intValue() < mWalletInfo.getMiniMoney()) {
            isBalnce = false;
        }
        // Starts disabled; only afterTextChanged can enable it.
        cashIn_apply_btn.setEnabled(false);
        cashin_num_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows the smaller hint size, and any typed text switches to the
                // large amount size.
                if (s.length() == 0) {
                    cashin_num_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    cashin_num_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field restores the available-balance line and disables the button.
                if (!"".equals("" + cashin_num_edit.getText())) {
                    BigDecimal applyAmout = new BigDecimal("" + cashin_num_edit.getText());
                    // compareTo returning 1 means the amount is greater than the balance, which
                    // shows a red warning and disables the button.
                    if (applyAmout.compareTo(mWalletInfo.getFreightBalance()) == 1) {
                        cashin_balance_txt.setText("金额已超过可提现余额");
                        cashin_balance_txt.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        cashIn_apply_btn.setEnabled(false);
                    } else {
                        // Fee example: 123 at rate 0.006 gives 0.738, which ROUND_UP at one
                        // decimal turns into 0.8.
                        BigDecimal serviceNum = applyAmout.multiply(mWalletInfo.getWithdrawRate()).setScale(1, BigDecimal.ROUND_UP);
                        cashin_balance_txt.setText("提现手续费" + serviceNum + "元");
                        cashin_balance_txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
                        // Below the minimum the button is disabled. At or above it, the button is
                        // enabled only if isBalnce allows; otherwise it keeps its current disabled
                        // state.
                        if (applyAmout.compareTo(new BigDecimal(mWalletInfo.getMiniMoney())) < 0) {
                            cashIn_apply_btn.setEnabled(false);
                        } else {
                            if (isBalnce) {
                                cashIn_apply_btn.setEnabled(true);
                            }
                        }
                    }
                } else {
                    cashin_balance_txt.setText("可用余额 " + mWalletInfo.getFreightBalance() + "元");
                    cashin_balance_txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
                    cashIn_apply_btn.setEnabled(false);
                }
            }
        });
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.user_wallet_applycashin_title));
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        // The back arrow just closes the screen with no result set.
        app_title_left_btn.setOnClickListener(v -> finish());
    }

    private void initDialog() {
        // One dialog serves every bottom view. Each show method calls setContentView to swap the
        // content, then resizes the window.
        bottomMenuDialog = new Dialog(this, R.style.BottomDialog);
        initBottomNoPayPass();
        initBottomInputPswError();
        initBottomInputPswError5();
    }

    private void initBottomNoPayPass() {
        // Inflated once and reused. The PIN entry view is instead rebuilt each time it is shown.
        bottom_input_nopaypas_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_nopaypsw_layout, null);
        deposit_backtopay_img = (ImageView) bottom_input_nopaypas_view.findViewById(R.id.deposit_backtopay_img);
        deposit_setpsw_btn = (Button) bottom_input_nopaypas_view.findViewById(R.id.deposit_setpsw_btn);
        deposit_backtopay_img.setOnClickListener(this);
        deposit_setpsw_btn.setOnClickListener(this);
    }

    /**
     * Builds a fresh PIN view every time so the amount line matches the current text. It parses
     * the field with new BigDecimal, so the text must already hold a valid number.
     */
    private View initBottomIputPsw() {
        View bottom_input_pass_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_layout, null);
        ImageView input_close_img = (ImageView) bottom_input_pass_view.findViewById(R.id.input_close_img);
        VerificationCodeInput pay_pass_Input = (VerificationCodeInput) bottom_input_pass_view.findViewById(R.id.pay_pass_Input);
        TextView pay_money = (TextView) bottom_input_pass_view.findViewById(R.id.pay_money);

        String applyMoney = "" + cashin_num_edit.getText();
        BigDecimal applyMoneyDecimal = new BigDecimal(applyMoney);
        BigDecimal serviceNum = applyMoneyDecimal.multiply(mWalletInfo.getWithdrawRate()).setScale(1, BigDecimal.ROUND_UP);
        //App一键提现
        if (applyMoneyDecimal.add(serviceNum).compareTo(mWalletInfo.getFreightBalance()) >= 0) {
            BigDecimal withdrawRate = BigDecimal.ONE.add(mWalletInfo.getWithdrawRate());
            applyMoneyDecimal = mWalletInfo.getFreightBalance().divide(withdrawRate, 1, BigDecimal.ROUND_DOWN);
            serviceNum = applyMoneyDecimal.multiply(mWalletInfo.getWithdrawRate()).setScale(1, BigDecimal.ROUND_UP);
        }
        pay_money.setText("到账金额" + applyMoneyDecimal + "元，提现手续费" + serviceNum + "元");

        input_close_img.setOnClickListener(v -> {
            //隐藏软键盘
            View view = bottomMenuDialog.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            bottomMenuDialog.dismiss();
        });
        // A complete PIN triggers the request with applyPrice, bankCardId and type. The caller
        // must set those fields before showing this view, as onLayoutClick and the popup do.
        pay_pass_Input.setOnCompleteListener(content -> mPresent.withdraw(applyPrice, bankCardId, content, type));
        return bottom_input_pass_view;
    }


    private void initBottomInputPswError() {
        bottom_input_pass_error_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_error_layout, null);
        pswerror_close_img = (ImageView) bottom_input_pass_error_view.findViewById(R.id.pswerror_close_img);
        bottom_pswerror_txt = (TextView) bottom_input_pass_error_view.findViewById(R.id.bottom_pswerror_txt);
        again_input_txt = (TextView) bottom_input_pass_error_view.findViewById(R.id.again_input_txt);
        pswerror_close_img.setOnClickListener(this);
        again_input_txt.setOnClickListener(this);
    }

    private void initBottomInputPswError5() {
        bottom_input_pass_error5_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_error5_layout, null);
        pswerror5_close_img = (ImageView) bottom_input_pass_error5_view.findViewById(R.id.pswerror5_close_img);
        bottom_pswerror5_txt = (TextView) bottom_input_pass_error5_view.findViewById(R.id.bottom_pswerror5_txt);
        deposit_pay_error5_btn = (Button) bottom_input_pass_error5_view.findViewById(R.id.deposit_pay_error5_btn);
        pswerror5_close_img.setOnClickListener(this);
        deposit_pay_error5_btn.setOnClickListener(this);
    }

    /**
     * 未设置支付密码
     */
    private void showNoPayPswView() {
        // Bottom-anchored and screen-wide. measure(0, 0) asks for the view's unconstrained height,
        // and that height becomes the window height.
        bottomMenuDialog.setContentView(bottom_input_nopaypas_view);

        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;   //宽度
        bottom_input_nopaypas_view.measure(0, 0);
        lp.height = bottom_input_nopaypas_view.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 输入支付密码
     */
    private void showInputPswView() {
        View inputPswView = initBottomIputPsw();
        bottomMenuDialog.setContentView(inputPswView);

        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // ADJUST_NOTHING keeps the dialog from being resized or moved when the keyboard opens for
        // PIN entry.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;   //宽度
        inputPswView.measure(0, 0);
        lp.height = inputPswView.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);

    }

    /**
     * 输入错误
     */
    private void showInputPswErrView() {
        bottomMenuDialog.setContentView(bottom_input_pass_error_view);
        // Reads the counts that cashInfiald has just stored in mWalletInfo.
        PayPinErrorInfo payPin = mWalletInfo.getPayPin();
        bottom_pswerror_txt.setText("密码已输错" + payPin.getPinInvalidTimes() + "次，累积输错" + payPin.getMaxPinValidTimes() + "次即冻结1小时");

        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;   //宽度
        bottom_input_pass_error_view.measure(0, 0);
        lp.height = bottom_input_pass_error_view.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 输入错误
     */
    private void showInputPswErr5View() {
        bottomMenuDialog.setContentView(bottom_input_pass_error5_view);
        PayPinErrorInfo payPin = mWalletInfo.getPayPin();
        // The unlock time text comes from the same stored PayPinErrorInfo.
        bottom_pswerror5_txt.setText("密码已输错5次,请" + payPin.getPinUnlockTime() + "后重试");

        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;   //宽度
        bottom_input_pass_error5_view.measure(0, 0);
        lp.height = bottom_input_pass_error5_view.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
    }


    /**
     * Handles card selection, the take-all shortcut and the confirm button.
     */
    @OnClick({R.id.cashIn_apply_btn, R.id.cashin_all_txt, R.id.cashin_card_layout, R.id.cashin_nocard_layout, R.id.cashin_choicecard_layout})
    public void onLayoutClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cashin_card_layout://银行卡选择
            case R.id.cashin_nocard_layout://无银行卡
            case R.id.cashin_choicecard_layout://银行卡切换
                // With no cards it goes straight to adding one; otherwise the picker receives the
                // current selection and the full list as JSON.
                if (mBankList.size() < 1) {
                    intent = new Intent(mContext, AddBankCardActivity.class);
                    //添加银行卡
                    intent.putExtra("flag", "CashIn");
                    startActivityForResult(intent, BANK_ADD);
                } else {
                    //银行卡列表
                    intent = new Intent(mContext, BankListSelectActivity.class);
                    intent.putExtra("bankCardId", bankCardId);
                    intent.putExtra("bankList", gson.toJson(mBankList));
                    startActivityForResult(intent, SELECT_BANK);
                }
                break;
            case R.id.cashin_all_txt://全部
                // Take-all sets the largest amount whose fee still fits: balance 100.5 at rate
                // 0.005 gives 100.5 / 1.005 = 100.0, fee 0.5, total 100.5.
                BigDecimal withdrawRate = BigDecimal.ONE.add(mWalletInfo.getWithdrawRate());
                BigDecimal num = mWalletInfo.getFreightBalance().divide(withdrawRate, 1, BigDecimal.ROUND_DOWN);
                BigDecimal serviceNum = num.multiply(mWalletInfo.getWithdrawRate()).setScale(1, BigDecimal.ROUND_UP);
                cashin_num_edit.setText("" + num);
                // Moves the cursor to the end of the filled-in amount.
                cashin_num_edit.setSelection(("" + num).length());
                cashin_balance_txt.setText("提现手续费" + serviceNum + "元");
                break;
            case R.id.cashIn_apply_btn://确认提现
                //判断 未添加银行卡
                if (bankCardId == -1) {
                    //提示是否添加银行卡
                    new AlertView("", "您还未添加银行卡，是否先添加银行卡？", "否", new String[]{"是"}, null, mContext, AlertView.Style.Alert, new AlertViewOnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Only a position other than -1 opens the add-card screen.
                            if (position != -1) {
                                Intent intent = new Intent(mContext, AddBankCardActivity.class);
                                //添加银行卡
                                intent.putExtra("flag", "CashIn");
                                startActivityForResult(intent, BANK_ADD);
                            }
                        }
                    }).show();
                } else {
                    String applyMoney = "" + cashin_num_edit.getText();
                    if (TextUtils.isEmpty(applyMoney)) {
                        Utils.shortToast(mContext, "请输入提现金额");
                    } else {
                        BigDecimal applyMoneyDecimal = new BigDecimal(applyMoney);
                        //是否大于0
                        if (applyMoneyDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                            Utils.shortToast(mContext, "提现金额必须大于0元");
                        } else {
                            //是否小于最低提现金额
                            BigDecimal miniMoneyDecimal = new BigDecimal(mWalletInfo.getMiniMoney());
                            if (applyMoneyDecimal.compareTo(miniMoneyDecimal) < 0) {
                                Utils.shortToast(mContext, "提现金额不低于" + mWalletInfo.getMiniMoney() + "元");
                            } else {
                                //判断app手动提现还是app一键提现
                                BigDecimal serviceMoney = applyMoneyDecimal.multiply(mWalletInfo.getWithdrawRate()).setScale(1, BigDecimal.ROUND_UP);
                                //App一键提现
                                if (applyMoneyDecimal.add(serviceMoney).compareTo(mWalletInfo.getFreightBalance()) >= 0) {
                                    showPopupWindow();
                                } else {
                                    //app手动提现
                                    type = 0;
                                    applyPrice = applyMoneyDecimal;
                                    //去缓存取数据
                                    UserInfo userInfo = gson.fromJson(preferencesService.getUserInfo(), UserInfo.class);
                                    // The set-password view appears only when both the wallet and
                                    // the cached user report no payment password.
                                    if (!mWalletInfo.isIsSetPayPin() && !userInfo.getHasPayPassword()) {
                                        showNoPayPswView();
                                    } else {
                                        showInputPswView();
                                    }
                                    // The dialog is shown only after its content and size are set
                                    // by the chosen show method.
                                    bottomMenuDialog.show();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the current card and list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_BANK) {
                BankCardInfo info = (BankCardInfo) data.getSerializableExtra("bankInfo");
                bankCardId = info.getId();
                //银行卡布局可用
                cashin_card_layout.setVisibility(View.VISIBLE);
                cashin_nocard_layout.setVisibility(View.GONE);
                cashin_bankname_txt.setText(info.getBankName());
                cashin_cardnum_txt.setText("尾号" + info.getEnd4Nums());
                cashin_cardtype_txt.setText(" 储蓄卡");

                for (AppConfigInfo.BankListBean bank : mBankListBean) {
                    if (bank.getBankCode().equals(info.getBankCode())) {
                        Picasso.with(mContext).load(bank.getBankIcon()).placeholder(R.drawable.default_headimage).into(cashin_bank_img);
                    }
                }

                // The picker returns the whole list, which replaces the local one so that edits
                // made there carry over.
                String bankLists = data.getStringExtra("bankList");
                if (!"".equals(bankLists)) {
                    mBankList.clear();
                    JsonArray array = new JsonParser().parse(bankLists).getAsJsonArray();
                    for (JsonElement elem : array) {
                        mBankList.add(gson.fromJson(elem, BankCardInfo.class));
                    }
                }
            } else {
                // Any other OK result is read as a newly added card. The card becomes selected and
                // is appended to mBankList.
                BankCardInfo info = (BankCardInfo) data.getSerializableExtra("bankInfo");
                bankCardId = info.getId();
                cashin_card_layout.setVisibility(View.VISIBLE);
                cashin_nocard_layout.setVisibility(View.GONE);
                cashin_bankname_txt.setText(info.getBankName());
                cashin_cardnum_txt.setText("尾号" + info.getEnd4Nums());
                cashin_cardtype_txt.setText(" 储蓄卡");
                for (AppConfigInfo.BankListBean bank : mBankListBean) {
                    if (bank.getBankCode().equals(info.getBankCode())) {
                        Picasso.with(mContext).load(bank.getBankIcon()).placeholder(R.drawable.default_headimage).into(cashin_bank_img);
                    }
                }
                mBankList.add(info);
            }
        }
    }

    @Override
    protected void initBundleData() {
        // The Gson instance is created here and used later by clicks and results, so this method
        // must run before any of them.
        gson = new Gson();

        mWalletInfo = (WalletMainInfo) getIntent().getSerializableExtra("WalletInfo");
        cashin_balance_txt.setText("可用余额 " + mWalletInfo.getFreightBalance() + "元");

        // The card list arrives as a JSON array string; an empty string skips parsing and leaves
        // no card selected.
        String bankLists = getIntent().getStringExtra("bankList");
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        //取出配置中的银行列表
        if (appConfigInfo != null && appConfigInfo.getBankList() != null && appConfigInfo.getBankList().size() > 0) {
            mBankListBean = appConfigInfo.getBankList();
        }

        if (!"".equals(bankLists)) {
            JsonArray array = new JsonParser().parse(bankLists).getAsJsonArray();
            for (JsonElement elem : array) {
                mBankList.add(gson.fromJson(elem, BankCardInfo.class));
            }
            // Prefers the wallet's saved card if it is still in the list, showing its details and
            // stopping at the first id match.
            if (mBankList.size() > 0 && mWalletInfo != null && mWalletInfo.getCard() != null) {
                WalletMainInfo.DebitCardBean cardBean = mWalletInfo.getCard();
                for (BankCardInfo item : mBankList) {
                    if (item.getId() == cardBean.getId()) {
                        bankCardId = cardBean.getId();
                        cashin_card_layout.setVisibility(View.VISIBLE);
                        cashin_nocard_layout.setVisibility(View.GONE);
                        cashin_bankname_txt.setText(cardBean.getBankName());
                        cashin_cardnum_txt.setText("尾号" + cardBean.getEnd4Nums());
                        cashin_cardtype_txt.setText(" 储蓄卡");

                        for (AppConfigInfo.BankListBean bank : mBankListBean) {
                            if (bank.getBankCode().equals(item.getBankCode())) {
                                Picasso.with(mContext).load(bank.getBankIcon()).placeholder(R.drawable.default_headimage).into(cashin_bank_img);
                            }
                        }
                        break;
                    }
                }
            } else if (mBankList.size() > 0) {
                for (BankCardInfo item : mBankList) {
                    bankCardId = item.getId();
                    cashin_card_layout.setVisibility(View.VISIBLE);
                    cashin_nocard_layout.setVisibility(View.GONE);
                    cashin_bankname_txt.setText(item.getBankName());
                    cashin_cardnum_txt.setText("尾号" + item.getEnd4Nums());
                    cashin_cardtype_txt.setText(" 储蓄卡");

                    for (AppConfigInfo.BankListBean bank : mBankListBean) {
                        if (bank.getBankCode().equals(item.getBankCode())) {
                            Picasso.with(mContext).load(bank.getBankIcon()).placeholder(R.drawable.default_headimage).into(cashin_bank_img);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Tries the three patterns from most to least precise and returns the first that parses. It
     * returns null when none does.
     */
    public Date getDate(String startdate) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        try {
            date = sdf.parse(startdate);
        } catch (ParseException e) {
            SimpleDateFormat ssdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                date = ssdf.parse(startdate);
            } catch (ParseException e1) {
                SimpleDateFormat sssdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = sssdf.parse(startdate);
                } catch (ParseException e2) {
                }
            }
        }
        return date;
    }

    @Override
    public void cashInSuccess(BigDecimal applyAmout) {
        loadingDialog.dismiss();
        bottomMenuDialog.dismiss();
        // Closes the loading and PIN dialogs before confirming, so only the alert remains.
        AlertView alert = new AlertView("", "提现申请成功", "具体到账时间以银行为准", null, new String[]{"知道了"}, null, this, AlertView.Style.Alert, new AlertViewOnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != -1) {
                    //设置余额
                    BigDecimal result2 = mWalletInfo.getFreightBalance().subtract(applyAmout);
                    Intent intent = new Intent();
                    mWalletInfo.setFreightBalance(result2);
                    intent.putExtra("WalletInfo", mWalletInfo);
                    setResult(RESULT_OK, intent);
                    CashInActivity.this.finish();
                }
            }
        });
        alert.show();
    }

    @Override
    public void cashInfiald(String code, PayPinErrorInfo errorinfo) {
        loadingDialog.dismiss();
        // Only code p1009 updates the PIN state. Any other failure just closes the loading dialog.
        if (code.equals("p1009")) {
            int errornum = errorinfo.getPinInvalidTimes();
            // Stored first because both error views read the counts from mWalletInfo.
            mWalletInfo.setPayPin(errorinfo);
            // Below the maximum the retry view is shown; at or past it the locked view with the
            // unlock time is shown.
            if (errornum < errorinfo.getMaxPinValidTimes()) {
                showInputPswErrView();
            } else {
                showInputPswErr5View();
            }
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * 显示PopupWindow窗口
     */
    private void showPopupWindow() {
        // Uses the same take-all formula as cashin_all_txt, so the popup offers balance / (1 +
        // rate) with its rounded-up fee.
        BigDecimal withdrawRate = BigDecimal.ONE.add(mWalletInfo.getWithdrawRate());
        final BigDecimal applyMoneyDecimal = mWalletInfo.getFreightBalance().divide(withdrawRate, 1, BigDecimal.ROUND_DOWN);
        BigDecimal serviceNum = applyMoneyDecimal.multiply(mWalletInfo.getWithdrawRate()).setScale(1, BigDecimal.ROUND_UP);
        // 一个自定义的布局，作为显示的内容
        View contentView = getLayoutInflater().inflate(R.layout.activity_cash_in_pop, null);

        TextView mMoneyTv = (TextView) contentView.findViewById(R.id.cashin_pop_money_tv);
        mMoneyTv.setText(applyMoneyDecimal.toString() + "元");
        TextView mServicMoneyTv = (TextView) contentView.findViewById(R.id.cashin_pop_service_money_tv);
        mServicMoneyTv.setText(serviceNum.toString() + "元");

        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的进入和退出动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        // 设置输入法模式
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 设置点击弹框之外关闭弹框
        popupWindow.setOutsideTouchable(true);
        //点击关闭
        contentView.findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        /**
         * contentView返回监听
         */
        contentView.setOnKeyListener((v, keyCode, event) -> {
            // Back closes the popup and consumes the key only while it is showing.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
            }
            return false;
        });

        contentView.findViewById(R.id.cashin_pop_money_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks a one-click withdrawal and uses the computed full amount instead of the
                // typed one before the PIN view reads them.
                type = 1;
                popupWindow.dismiss();
                applyPrice = applyMoneyDecimal;
                UserInfo userInfo = gson.fromJson(preferencesService.getUserInfo(), UserInfo.class);
                // The same password test as the manual path, written the other way round: either
                // flag leads to PIN entry.
                if (mWalletInfo.isIsSetPayPin() || userInfo.getHasPayPassword()) {
                    showInputPswView();
                } else {
                    showNoPayPswView();
                }
                bottomMenuDialog.show();
            }
        });

        /**
         * 监听关闭事件
         */
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        // 设置好参数之后再show
        setBackgroundAlpha(0.4f);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the activity window's alpha. At 1 the dim flag is cleared; any other value adds it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(mContext, msg);
    }

    /**
     * Handles the buttons on the reused bottom views. Every close path only dismisses the shared
     * dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deposit_backtopay_img:
                bottomMenuDialog.dismiss();
                break;
            case R.id.deposit_setpsw_btn:
                // Opens the set-password screen and closes the dialog; the user must tap confirm
                // again afterwards.
                Intent intent = new Intent(this, PayPwordSetActivity.class);
                startActivityForResult(intent, CASHIN_SETPAYPAS);
                bottomMenuDialog.dismiss();
                break;
            case R.id.input_close_img:
                bottomMenuDialog.dismiss();
                break;
            case R.id.again_input_txt:
                // Rebuilds the PIN view from the current amount text and swaps it into the
                // still-open dialog.
                showInputPswView();
                break;
            case R.id.pswerror_close_img:
                bottomMenuDialog.dismiss();
                break;
            case R.id.pswerror5_close_img:
                bottomMenuDialog.dismiss();
                break;
            case R.id.deposit_pay_error5_btn:
                bottomMenuDialog.dismiss();
                break;
        }
    }
}
