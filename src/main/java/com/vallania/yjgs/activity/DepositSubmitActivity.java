/*
 * Lets the user enter a deposit amount and pay it from the freight balance, through ALIPAY or
 * through WXPAY. On start it asks DepositPayMenuPresent for deposit-line info, which fills the two
 * hint texts, and the submit button is enabled only for a parseable amount above zero. Submitting
 * opens one bottom Dialog whose content view is swapped between a pay-method menu, a no-PIN
 * prompt, a PIN entry sheet and two PIN-error sheets, with their clicks routed through the shared
 * onClick. Results come back through the IDepositPayMenuView callbacks, and walletInfo,
 * depositPrice, payType and payOrderNo carry state between the steps. A successful freight
 * payment, or a successful order query after either external payment, opens
 * DepositPaySuccessActivity and finishes this screen.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.DepositLineInfo;
import com.vallania.yjgs.bean.PayPinErrorInfo;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.bean.WalletMainInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.presenter.DepositPayMenuPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IDepositPayMenuView;
import com.vallania.yjgs.widget.ProgressLayout;
import com.vallania.yjgs.widget.SearchEditText;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交保证金
 */

public class DepositSubmitActivity extends BaseActivity implements IDepositPayMenuView, View.OnClickListener {
    @BindView(R.id.deposit_price_edit)
    SearchEditText deposit_price_edit;
    @BindView(R.id.deposit_submit_btn)
    Button deposit_submit_btn;
    @BindView(R.id.deposit_line_txt)
    TextView deposit_line_txt;
    @BindView(R.id.deposit_base_txt)
    TextView deposit_base_txt;
    @BindView(R.id.deposit_submit_progerss)
    ProgressLayout deposit_submit_progerss;//提交保证金内容
    /**
     * A single dialog serves every bottom sheet: each show method replaces its content view
     * instead of opening a new dialog, so dismissing it closes whichever step is on screen.
     */
    Dialog bottomMenuDialog;
    private final static int FREIGHTPAY = 0;//运费支付
    private final static int ALIPAY = 1;//支付宝支付
    private final static int WXPAY = 2;//微信支付

    /**
     * Holds one of the three codes above. showBottomPayMenu resets it, the method rows in onClick
     * overwrite it, and the confirm button branches on it.
     */
    private int payType=FREIGHTPAY;
    /**
     * Empty until getPayOrderInfoSuccess stores an order number, which is then passed to
     * queryAliPay or queryWxPay to confirm the payment.
     */
    private String payOrderNo="";

    //底部支付菜单
    View bottom_paymenu_view;
    //运费支付
    RelativeLayout freight_pay_layout;
    RelativeLayout freight_pay_layout1;
    TextView deposit_freight_txt,deposit_freight_txt1;
    CheckBox freight_pay_check;
    //支付宝支付
    RelativeLayout ali_pay_layout;
    CheckBox ali_pay_check;
    //微信支付
    RelativeLayout wx_pay_layout;
    CheckBox wx_pay_check;

    TextView paymenu_pices_txt;//支付金额
    ImageView deposit_close_img;//关闭按钮
    Button deposit_paymenu_pay_btn;//确认付款按钮

    private DepositPayMenuPresent depositPayMenuPresent;

    //无支付密码提示界面
    View bottom_input_nopaypas_view;
    ImageView deposit_backtopay_img;//回到选择支付方式界面
    Button deposit_setpsw_btn;//设置密码按钮

    //输入支付密码界面
    View bottom_input_pass_view;
    ImageView input_close_img;

    //密码输入错误
    View bottom_input_pass_error_view;
    ImageView pswerror_close_img;
    TextView bottom_pswerror_txt;//密码提示
    TextView again_input_txt;//再次输入按钮


    // 密码输入错误次数达到上限,即将冻结
    View bottom_input_pass_error5_view;
    ImageView pswerror5_close_img;
    TextView bottom_pswerror5_txt;
    Button deposit_pay_error5_btn;//我知道了按钮

    /**
     * Read for the freight balance and the PIN-set flag. After a wrong PIN, its payPin is replaced
     * with the info the server returned.
     */
    WalletMainInfo walletInfo;//钱包信息
    /**
     * Parsed from the amount field when confirm-payment is pressed, then reused for the PIN
     * payment and as the paynum extra on success.
     */
    private BigDecimal depositPrice;//支付金额


    @Override
    protected int getContentViewId() {
        return R.layout.activity_deposit_submit;
    }

    @Override
    protected void initBundleData() {
        // The starting activity must put a WalletMainInfo under the key WalletInfo.
        walletInfo=(WalletMainInfo)getIntent().getSerializableExtra("WalletInfo");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this activity both as its context and as the view that gets its
        // results.
        depositPayMenuPresent=new DepositPayMenuPresent(this,this);
        // The progress layout covers the form until getDepositLineinfoSuccess shows the content or
        // getDepositLineinfoFial shows the error text. Tapping the error text repeats the same
        // request.
        deposit_submit_progerss.showProgress();
        depositPayMenuPresent.getDepositLineInfo();
        deposit_submit_progerss.setOnErrorClickListener(() -> {
            deposit_submit_progerss.showProgress();
            depositPayMenuPresent.getDepositLineInfo();
        });
        // Stays disabled until the text watcher sees a positive amount.
        deposit_submit_btn.setEnabled(false);
        initTitle();
        initDialog();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initTitle() {
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v -> finish());

        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.deposit_submit_title_text));

        deposit_price_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field uses a smaller 18sp size for the hint, and any typed text
                // switches to 34sp.
                if(s.length()==0){
                    deposit_price_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                }else{
                    deposit_price_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,34);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the amount after every edit. Empty text, text BigDecimal cannot parse
                // (for example a lone "."), and zero or less all disable submit; 0.01 enables it.
                if(!"".equals(deposit_price_edit.getText()+"")){
                    BigDecimal price;
                    try {
                        price=new BigDecimal(deposit_price_edit.getText()+"");
                    } catch (NumberFormatException e) {
                        deposit_submit_btn.setEnabled(false);
                        return;
                    }
                    // BigDecimal.compareTo returns 1 only for a larger value, so both 0 and 0.00
                    // count as not positive.
                    if(price.compareTo(BigDecimal.ZERO)==1){
                        deposit_submit_btn.setEnabled(true);
                    }else{
                        deposit_submit_btn.setEnabled(false);
                    }
                }else{
                    deposit_submit_btn.setEnabled(false);
                }
            }
        });

    }

    @OnClick({R.id.deposit_submit_btn})
    public void onSubMitClick(View view) {
        // The empty check keeps showBottomPayMenu from parsing an empty amount.
        if(!TextUtils.isEmpty(deposit_price_edit.getText().toString())){
            showBottomPayMenu();
        }else{
            Utils.shortToast(this,"请输入充值金额!");
        }
    }

    /**
     * Inflates the fixed sheets once. The PIN entry sheet is not built here, because
     * showInputPswView builds a new one each time it is shown.
     */
    private void initDialog() {
        bottomMenuDialog = new Dialog(this, R.style.BottomDialog);
        initBottomPayMenu();
        initBottomNoPayPass();
        initBottomInputPswError();
        initBottomInputPswError5();
    }

    /**
     * 底部支付菜单界面
     */
    private void initBottomPayMenu(){
        bottom_paymenu_view = LayoutInflater.from(this).inflate(R.layout.bottom_paymenu_layout, null);
        deposit_close_img=(ImageView)bottom_paymenu_view.findViewById(R.id.deposit_close_img);
        paymenu_pices_txt=(TextView)bottom_paymenu_view.findViewById(R.id.paymenu_pices_txt);
        freight_pay_layout=(RelativeLayout)bottom_paymenu_view.findViewById(R.id.freight_pay_layout);
        // There are two freight rows. showBottomPayMenu shows freight_pay_layout when the balance
        // covers the amount and this one otherwise, and only the first gets a click listener.
        freight_pay_layout1=(RelativeLayout)bottom_paymenu_view.findViewById(R.id.freight_pay_layout1);
        deposit_freight_txt=(TextView)bottom_paymenu_view.findViewById(R.id.deposit_freight_txt);
        deposit_freight_txt1=(TextView)bottom_paymenu_view.findViewById(R.id.deposit_freight_txt1);
        freight_pay_check=(CheckBox)bottom_paymenu_view.findViewById(R.id.freight_pay_check);

        ali_pay_layout=(RelativeLayout)bottom_paymenu_view.findViewById(R.id.ali_pay_layout);
        ali_pay_check=(CheckBox)bottom_paymenu_view.findViewById(R.id.ali_pay_check);
        wx_pay_layout=(RelativeLayout)bottom_paymenu_view.findViewById(R.id.wx_pay_layout);
        wx_pay_check=(CheckBox)bottom_paymenu_view.findViewById(R.id.wx_pay_check);
        deposit_paymenu_pay_btn=(Button)bottom_paymenu_view.findViewById(R.id.deposit_paymenu_pay_btn);

        deposit_close_img.setOnClickListener(this);
        freight_pay_layout.setOnClickListener(this);
        ali_pay_layout.setOnClickListener(this);
        wx_pay_layout.setOnClickListener(this);
        deposit_paymenu_pay_btn.setOnClickListener(this);
    }
    /**
     * 无支付密码界面
     */
    private void initBottomNoPayPass(){
        bottom_input_nopaypas_view= LayoutInflater.from(this).inflate(R.layout.bottom_input_nopaypsw_layout, null);
        deposit_backtopay_img=(ImageView)bottom_input_nopaypas_view.findViewById(R.id.deposit_backtopay_img);
        deposit_setpsw_btn=(Button)bottom_input_nopaypas_view.findViewById(R.id.deposit_setpsw_btn);
        deposit_backtopay_img.setOnClickListener(this);
        deposit_setpsw_btn.setOnClickListener(this);
    }

    /**
     * 输入支付密码界面
     */
    private View initBottomIputPsw() {
        // Building a new view and VerificationCodeInput on each call means no digits from an
        // earlier attempt remain.
        View bottom_input_pass_view = LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_layout, null);
        ImageView input_close_img = (ImageView) bottom_input_pass_view.findViewById(R.id.input_close_img);
        VerificationCodeInput pay_pass_Input = (VerificationCodeInput) bottom_input_pass_view.findViewById(R.id.pay_pass_Input);
        input_close_img.setOnClickListener(v -> {
                // Hides the soft keyboard using the dialog's decor view before dismissing.
                // peekDecorView returns null while the window has no decor yet.
                View view = bottomMenuDialog.getWindow().peekDecorView();
			    if (view != null) {
				    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(),0);
			    }
			    bottomMenuDialog.dismiss();
            }
        );

        // Once every PIN digit is entered, pays depositPrice from the freight balance with that
        // PIN. The result arrives in payByFreightSuccess or payByFreightFial.
        pay_pass_Input.setOnCompleteListener(content -> {
            depositPayMenuPresent.payByFreight(depositPrice,content,FREIGHTPAY);
        });
        return bottom_input_pass_view;
    }
    /**
     * 密码输入错误View初始化
     * */
    private void initBottomInputPswError(){
        bottom_input_pass_error_view=LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_error_layout, null);
        pswerror_close_img=(ImageView)bottom_input_pass_error_view.findViewById(R.id.pswerror_close_img);
        bottom_pswerror_txt=(TextView)bottom_input_pass_error_view.findViewById(R.id.bottom_pswerror_txt);
        again_input_txt=(TextView)bottom_input_pass_error_view.findViewById(R.id.again_input_txt);
        pswerror_close_img.setOnClickListener(this);
        again_input_txt.setOnClickListener(this);

    }
    /**
     * 密码输入错误次数达到上限View初始化
     * */
    private void initBottomInputPswError5(){
        bottom_input_pass_error5_view=LayoutInflater.from(this).inflate(R.layout.bottom_input_psw_error5_layout, null);
        pswerror5_close_img=(ImageView)bottom_input_pass_error5_view.findViewById(R.id.pswerror5_close_img);
        bottom_pswerror5_txt=(TextView)bottom_input_pass_error5_view.findViewById(R.id.bottom_pswerror5_txt);
        deposit_pay_error5_btn=(Button)bottom_input_pass_error5_view.findViewById(R.id.deposit_pay_error5_btn);
        pswerror5_close_img.setOnClickListener(this);
        deposit_pay_error5_btn.setOnClickListener(this);
    }


    /**
     * One switch by view id serves every sheet. Tapping any of the three method rows leaves
     * exactly one check box ticked and records that method in payType.
     */
    @Override
    public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deposit_close_img://关闭支付菜单弹框
			bottomMenuDialog.dismiss();
			break;
		case R.id.freight_pay_layout://运费支付
			freight_pay_check.setChecked(true);
			ali_pay_check.setChecked(false);
			wx_pay_check.setChecked(false);
            payType=FREIGHTPAY;
			break;
		case R.id.ali_pay_layout://支付宝支付
			freight_pay_check.setChecked(false);
			ali_pay_check.setChecked(true);
			wx_pay_check.setChecked(false);
            payType=ALIPAY;
			break;
		case R.id.wx_pay_layout://微信支付
			freight_pay_check.setChecked(false);
			ali_pay_check.setChecked(false);
			wx_pay_check.setChecked(true);
            payType=WXPAY;
			break;
		case R.id.deposit_paymenu_pay_btn://确认付款
            // Parsed again here, so depositPrice matches the field at the moment of paying.
            depositPrice=new BigDecimal(deposit_price_edit.getText().toString());
			switch (payType){
                case FREIGHTPAY://运费支付
                    // User info is kept in preferences as JSON. The no-PIN sheet appears only when
                    // neither walletInfo nor the stored user reports a payment PIN; otherwise PIN
                    // entry is shown.
                    UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
                    if (!walletInfo.isIsSetPayPin() && !userInfo.getHasPayPassword()) {
                        showNoPayPswView();
                    } else {
                        showInputPswView();
                    }
                    break;
                case ALIPAY://支付宝支付
                    // Both external methods start by requesting a pay order for the amount. The
                    // order number then returns through getPayOrderInfoSuccess.
                    depositPayMenuPresent.getPayOrderByAli(depositPrice,ALIPAY);
                    break;
                case WXPAY://微信支付
                    depositPayMenuPresent.getPayOrderByWx(depositPrice,WXPAY);
                    break;
            }

			break;
		case R.id.deposit_backtopay_img://无支付密码返回选择支付方式
			showBottomPayMenu();
			break;
		case R.id.deposit_setpsw_btn://设置密码
	    	// Opens PIN setup and closes the sheet, so the user must press pay again after
	    	// returning.
	    	Intent intent=new Intent(this,PayPwordSetActivity.class);
			startActivity(intent);
			bottomMenuDialog.dismiss();
			break;
		case R.id.input_close_img://输入支付密码返回选择支付方式
            showBottomPayMenu();
			break;
		case R.id.pswerror_close_img://密码错误返回选择支付方式
            showBottomPayMenu();
			break;
		case R.id.again_input_txt://密码错误再次输入
			// Builds a fresh PIN entry sheet for another attempt.
			showInputPswView();
			break;
		case R.id.pswerror5_close_img://密码错误次数达到上限关闭
			bottomMenuDialog.dismiss();
            break;
		case R.id.deposit_pay_error5_btn://密码错误次数达到上限我知道了按钮
            bottomMenuDialog.dismiss();
			break;

		default:
			break;
		}
	}
    /**
     * 底部弹框选择支付方式
     */
    private void showBottomPayMenu(){
        // Freight is preselected only if the balance is at least the amount. For example, with a
        // balance of 100, an amount of 100 selects FREIGHTPAY, while 100.01 shows the other
        // freight row and preselects ALIPAY.
        bottomMenuDialog.setContentView(bottom_paymenu_view);
        paymenu_pices_txt.setText(deposit_price_edit.getText()+"");
        deposit_freight_txt.setText("￥"+walletInfo.getFreightBalance());
        deposit_freight_txt1.setText("运费余额（余额￥"+walletInfo.getFreightBalance()+")");
        if (walletInfo.getFreightBalance().compareTo(new BigDecimal(deposit_price_edit.getText() + "")) >= 0) {
            freight_pay_layout.setVisibility(View.VISIBLE);
            freight_pay_layout1.setVisibility(View.GONE);
            freight_pay_check.setChecked(true);
            ali_pay_check.setChecked(false);
            wx_pay_check.setChecked(false);
            payType=FREIGHTPAY;

        }else{
            freight_pay_layout1.setVisibility(View.VISIBLE);
            freight_pay_layout.setVisibility(View.GONE);
            freight_pay_check.setChecked(false);
            ali_pay_check.setChecked(true);
            wx_pay_check.setChecked(false);
            payType=ALIPAY;
        }
            // The sheet is anchored to the bottom at full screen width. measure(0,0) passes
            // UNSPECIFIED specs, so the view reports its natural height, which becomes the window
            // height.
            Window dialogWindow = bottomMenuDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = getResources().getDisplayMetrics().widthPixels;

            bottom_paymenu_view.measure(0,0);
            lp.height = bottom_paymenu_view.getMeasuredHeight();
            lp.alpha = 9.0f;
            dialogWindow.setAttributes(lp);
            // This is the only show method that calls show(). The others swap the content of the
            // dialog that is already open.
            bottomMenuDialog.show();
    }

    /**
     * 显示无支付密码界面
     */
    private void showNoPayPswView(){
        bottomMenuDialog.setContentView(bottom_input_nopaypas_view);
        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottom_input_nopaypas_view.measure(0,0);
        lp.height = bottom_input_nopaypas_view.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
    }
    /**
     * 显示输入支付密码界面
     */
    private void showInputPswView() {
        bottom_input_pass_view = initBottomIputPsw();
        bottomMenuDialog.setContentView(bottom_input_pass_view);
        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottom_input_pass_view.measure(0, 0);
        lp.height = bottom_input_pass_view.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
        // The listener stays on the shared dialog after this sheet is replaced, so every later
        // dismissal also hides the keyboard.
        bottomMenuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                Utils.hideKeyboard((Activity) mContext);
            }
        });
    }
    /**
     * 密码输入错误
     */
    private void showInputPswErrView(){
        bottomMenuDialog.setContentView(bottom_input_pass_error_view);
        PayPinErrorInfo payPin=walletInfo.getPayPin();
        // The text uses the payPin stored by payByFreightFial. With 2 invalid tries and a maximum
        // of 5, it says the PIN was wrong 2 times and that 5 wrong entries freeze it for one hour.
        bottom_pswerror_txt.setText("密码已输错"+payPin.getPinInvalidTimes()+"次，"+"累积输错"+payPin.getMaxPinValidTimes()+"次即冻结1小时");
        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottom_input_pass_error_view.measure(0,0);
        lp.height = bottom_input_pass_error_view.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);

    }
    /**
     * 密码输入错误次数达到上限
     */
    private void showInputPswErr5View(){
        bottomMenuDialog.setContentView(bottom_input_pass_error5_view);
        PayPinErrorInfo payPin=walletInfo.getPayPin();
        bottom_pswerror5_txt.setText("密码已输错5次,"+"请"+Utils.getTime1(Utils.StringToData1(payPin.getPinUnlockTime()))+"后重试");
        Window dialogWindow = bottomMenuDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottom_input_pass_error5_view.measure(0,0);
        lp.height = bottom_input_pass_error5_view.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);

    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }
    @Override
    public void showToast(String msg) {
        // Also dismisses loadingDialog, so a presenter message ends the loading state.
        loadingDialog.dismiss();
        Utils.shortToast(this,msg);
    }

    @Override
    public void getDepositLineinfoSuccess(DepositLineInfo info) {
        deposit_submit_progerss.showContent();
        // Amount still owed is prepaid minus received deposit. For example, 3000 minus 1000 gives
        // 2000 for the hint, and a result of 0 or less hides the hint in the first branch.
        BigDecimal decimal =info.getPrepaidDeposit().subtract(info.getReceivedDeposit());
        UserInfo userInfo=new Gson().fromJson(preferencesService.getUserInfo(),UserInfo.class);
        // For company status DOING with no pending lines, the hint asks for the
        // company-certification deposit. Otherwise the hint shows only when money is owed and at
        // least one line is pending.
        if(userInfo.getCompanyStatus()==LogisticsStatus.DOING&&info.getLineCount()<=0){//公司认证 无待审核线路状态
            if(decimal.compareTo(BigDecimal.ZERO)<=0){
                deposit_line_txt.setVisibility(View.GONE);
            }else{
                deposit_line_txt.setText("公司认证需要提交"+decimal+"元保证金");
            }

        }else if(decimal.compareTo(BigDecimal.ZERO)>0&&info.getLineCount()>0){
            deposit_line_txt.setText("（当前"+info.getLineCount()+"条线路等待审核，还需"+decimal+"元保证金)");
        }else{
            deposit_line_txt.setVisibility(View.GONE);
        }
        // Lists only the non-zero base values, with a comma between them when both are present. A
        // company base of 500 and a line base of 0 gives only the company part; when both are zero
        // the view is hidden.
        if(info.getCmpDepositValue().compareTo(BigDecimal.ZERO)!=0||info.getLineDepositValue().compareTo(BigDecimal.ZERO)!=0){
            StringBuilder title = new StringBuilder();
            title.append("注：当前城市");
            if(info.getCmpDepositValue().compareTo(BigDecimal.ZERO)!=0){
                title.append("保证金基数" + info.getCmpDepositValue() + "元");
            }
            if (info.getCmpDepositValue().compareTo(BigDecimal.ZERO) != 0 && info.getLineDepositValue().compareTo(BigDecimal.ZERO) != 0) {
                title.append("，");
            }
            if (info.getLineDepositValue().compareTo(BigDecimal.ZERO) != 0) {
                title.append("线路基数" + info.getLineDepositValue() + "元");
            }
            deposit_base_txt.setText(title.toString());
        }else{
            deposit_base_txt.setVisibility(View.GONE);
        }

    }

    @Override
    public void getDepositLineinfoFial(String code) {
        deposit_submit_progerss.showErrorText();
    }

    @Override
    public void payByFreightSuccess() {
        loadingDialog.dismiss();
        bottomMenuDialog.dismiss();
        Intent intent=new Intent(this,DepositPaySuccessActivity.class);
        // The BigDecimal travels as a Serializable extra.
        intent.putExtra("paynum",depositPrice);
        startActivity(intent);
        finish();
    }

    @Override
    public void payByFreightFial(String code, PayPinErrorInfo info) {
        loadingDialog.dismiss();
        // Only code p1009 is handled. It stores the returned PIN info so the error sheets read
        // fresh counts, then shows the retry sheet while invalid tries are below
        // getMaxPinValidTimes and the lockout sheet once they reach it. Other codes only close the
        // loading dialog.
        if (code.equals("p1009")) {
            int errornum = info.getPinInvalidTimes();//错误次数
            walletInfo.setPayPin(info);
            if (errornum < info.getMaxPinValidTimes()) {//密码输入错误次数未达上限
                showInputPswErrView();
            } else {//密码输入错误次数达到上限
                showInputPswErr5View();
            }
        }
    }

    @Override
    public void getPayOrderInfoSuccess(String payOrderNo) {
        loadingDialog.dismiss();
        bottomMenuDialog.dismiss();
        // The stored number is the one later passed to queryAliPay and queryWxPay.
        this.payOrderNo=payOrderNo;
    }

    @Override
    public void aliPaySuccess() {
        bottomMenuDialog.dismiss();
        // A reported success is confirmed by querying the order. Only aliPayQuerySuccess opens the
        // success screen.
        depositPayMenuPresent.queryAliPay(payOrderNo);
    }
    @Override
    public void alipayFaild() {

    }

    @Override
    public void aliPayQuerySuccess() {
        loadingDialog.dismiss();
        Intent intent=new Intent(this,DepositPaySuccessActivity.class);
        intent.putExtra("paynum",depositPrice);
        startActivity(intent);
        finish();
    }


    /**
     * EventBus delivers the WeChat SDK response on the main thread. Only ERR_OK closes the sheet
     * and queries the order; failure and cancel change nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccess(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                bottomMenuDialog.dismiss();
                depositPayMenuPresent.queryWxPay(payOrderNo);
                break;
            case BaseResp.ErrCode.ERR_COMM://支付失败
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://取消支付
                break;
        }
    }

    @Override
    public void wxPayFaild() {

    }

    @Override
    public void wxPayQuerySuccess() {
        loadingDialog.dismiss();
        Intent intent=new Intent(this,DepositPaySuccessActivity.class);
        intent.putExtra("paynum",depositPrice);
        startActivity(intent);
        finish();
    }


}
