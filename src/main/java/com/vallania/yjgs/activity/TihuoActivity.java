/*
 * Shows one order passed in the launching Intent and lets the user either confirm pickup of its
 * goods or, when launched with is_edit set, change only its freight. initBundleData reads the
 * order, initViews fills the views, and text watchers keep total_fee in step: editing weight or
 * volume re-estimates it from the order's unit price, while in edit mode a fee above the original
 * is reset. Button handlers validate the fields, ask for confirmation and pass the result to
 * TihuoPresenter. The ITihuoView callbacks then close the screen with RESULT_OK or show a message.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.alertview.AlertView;
import com.linchaolong.android.imagepicker.crop.StringUtils;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.bean.PickupInfo;
import com.vallania.yjgs.bean.TimeBean;
import com.vallania.yjgs.bean.UnitPrice;
import com.vallania.yjgs.presenter.TihuoPresenter;
import com.vallania.yjgs.util.ImageUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ITihuoView;
import com.vallania.yjgs.widget.InputOneLineItem;
import com.vallania.yjgs.widget.PointLengthFilter;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TihuoActivity extends BaseActivity implements ITihuoView{

    @BindView(R.id.app_title_txt)
    TextView app_title_txt;

    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.send_city)
    TextView send_city;
    @BindView(R.id.send_user_info)
    TextView send_user_info;
    @BindView(R.id.send_address)
    TextView send_address;
    @BindView(R.id.recieve_city)
    TextView recieve_city;
    @BindView(R.id.recieve_user_info)
    TextView recieve_user_info;
    @BindView(R.id.recieve_address)
    EditText recieve_address;
    @BindView(R.id.pay_func)
    InputOneLineItem pay_func;
    @BindView(R.id.hw_name)
    EditText hw_name;
    @BindView(R.id.hw_count)
    EditText hw_count;
    @BindView(R.id.hw_weight)
    EditText hw_weight;
    @BindView(R.id.hw_volume)
    EditText hw_volume;
    @BindView(R.id.total_fee)
    EditText total_fee;
    @BindView(R.id.edit_fee_btn)
    ImageView edit_fee_btn;
    @BindView(R.id.tihuo_btn)
    Button tihuo_btn;

    private TihuoPresenter mPresenter;
    private OrderInfo mOrderInfo;
    /**
     * Last picked pay type; the value actually sent with a pickup is the one copied into
     * mOrderInfo.
     */
    private String mPayFunc;
    private UnitPrice mPrice;
    /**
     * Starts as the order's stored total and is overwritten by each estimate in getPrice.
     */
    private double mTotalPrice;
    private boolean isEditOrder = false;//是否为修改的订单
    /**
     * Scratch copies of the volume and weight text used by getPrice; an empty one becomes "0"
     * there.
     */
    private String goodsVolume = "";
    private String weightEditString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new TihuoPresenter(this,this);
        // Giving the title focus keeps the form's EditTexts from taking initial focus, so the
        // keyboard does not open on arrival.
        app_title_txt.setFocusable(true);
        app_title_txt.setFocusableInTouchMode(true);
        app_title_txt.requestFocus();
        // initViews relies on mOrderInfo from initBundleData and on the bound views being in place
        // once super.onCreate returns.
        initViews();
        // Pan mode shifts the window to keep the focused field visible above the keyboard instead
        // of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tihuo;
    }

    @Override
    protected void initBundleData() {
        // Defaults to false, so a launch without is_edit opens pickup mode.
        isEditOrder = getIntent().getBooleanExtra("is_edit",false);
        // The order must be present: its unit price is read straight away and feeds every fee
        // estimate in getPrice.
        mOrderInfo = (OrderInfo) getIntent().getSerializableExtra("data");
        mPrice = mOrderInfo.getUnitPrice();
    }

    private void initViews(){

        if(isEditOrder){
            app_title_txt.setText("修改");
            ImageUtils.setDrawableNull(mContext,recieve_address);
        }

        send_city.setText(mOrderInfo.getStartPlace());
        recieve_city.setText(mOrderInfo.getEndPlace());

        order_number.setText("运单号 "+mOrderInfo.getOrderNo());
        order_time.setText(Utils.getTime(Utils.StringToData1(mOrderInfo.getCreateTime())));

        send_user_info.setText(mOrderInfo.getShipper()+" "+mOrderInfo.getShipperPhone());

        if(TextUtils.isEmpty(mOrderInfo.getStartAddress()))send_address.setVisibility(View.GONE);
        send_address.setText(mOrderInfo.getStartAddress());

        recieve_user_info.setText(mOrderInfo.getReceiver()+" "+mOrderInfo.getReceiverPhone());

        recieve_address.setText(Utils.getRealString(mOrderInfo.getEndAddress()));
        // Edit mode locks every field but the fee: address, name and count always, weight and
        // volume only when they already held a positive value.
        recieve_address.setEnabled(!isEditOrder);

        mPayFunc = mOrderInfo.getConfirmPayType();

        // Any pay type containing LIVE_PAYMENT shows as 现付, everything else as 到付; gray text marks
        // it as fixed in edit mode.
        pay_func.setRightText(mOrderInfo.getConfirmPayType().contains("LIVE_PAYMENT")?"现付":"到付",isEditOrder?R.color.colorGray:R.color.colorBlack);

        hw_name.setText(mOrderInfo.getContent());
        hw_name.setEnabled(!isEditOrder);

        // A zero weight leaves the field blank and editable even in edit mode, so it can still be
        // filled in.
        if(mOrderInfo.getWeight().compareTo(BigDecimal.ZERO)>0){
            hw_weight.setText(""+mOrderInfo.getWeight());
            hw_weight.setEnabled(!isEditOrder);
        }
        // setFilters replaces the field's filter array; the same PointLengthFilter goes on weight,
        // volume and fee.
        hw_weight.setFilters(new InputFilter[]{new PointLengthFilter()});

        if(mOrderInfo.getVolume().compareTo(BigDecimal.ZERO)>0){
            hw_volume.setText(""+mOrderInfo.getVolume());
            hw_volume.setEnabled(!isEditOrder);
        }
        hw_volume.setFilters(new InputFilter[]{new PointLengthFilter()});

        hw_count.setText(""+mOrderInfo.getNumber());
        hw_count.setEnabled(!isEditOrder);

        // Larger text when a fee is shown, smaller while empty; the fee watcher below keeps this
        // rule while typing.
        if(mOrderInfo.getTotalFee().compareTo(BigDecimal.ZERO)>0){
            total_fee.setText(""+ mOrderInfo.getTotalFee());
            total_fee.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        }else {
            total_fee.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        }

        total_fee.setFilters(new InputFilter[]{new PointLengthFilter()});
        mTotalPrice = mOrderInfo.getTotalFee().doubleValue();

        tihuo_btn.setText(isEditOrder?"确认":"确认提货");

        // Watchers are added only after the initial values are set, so filling the form does not
        // call getPrice and overwrite the stored fee with an estimate.
        hw_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any weight edit, including clearing it, re-estimates the fee.
                getPrice();
            }
        });

        hw_volume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPrice();
            }
        });

        total_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(StringUtils.isNotEmptyString(s.toString())){
                    total_fee.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
                }
                else {
                    total_fee.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In edit mode the fee can be lowered but not raised: with an original of 100,
                // typing 150 resets the text to 100. That reset fires this watcher again, but 100
                // is not above 100, so it stops there.
                if(isEditOrder){
                    String text = total_fee.getText().toString();
                    if(!TextUtils.isEmpty(text)){
                        try {
                            double totalFee = Double.parseDouble(text);
                            if(totalFee > mOrderInfo.getTotalFee().doubleValue())
                                total_fee.setText(""+mOrderInfo.getTotalFee());
                        }
                        catch (NumberFormatException e) {
                            // Text that does not parse is left unchanged.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Recomputes the fee from the current weight and volume text. Both empty clears the fee. If
     * only one is empty it counts as 0, so weight 12 with no volume calls estimateTotalFee(12.0,
     * 0.0, mPrice). The result is written into total_fee, which runs its watcher, so in edit mode
     * an estimate above the original fee is cut back to it.
     */
    private void getPrice() {
        try{
            goodsVolume = hw_volume.getText().toString();
            weightEditString = hw_weight.getText().toString();
            if(TextUtils.isEmpty(goodsVolume) && TextUtils.isEmpty(weightEditString)){
                total_fee.setText("");
                total_fee.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            }else {
                if("".equals(goodsVolume))goodsVolume = "0";
                if("".equals(weightEditString))weightEditString = "0";
                mTotalPrice = Utils.estimateTotalFee(Double.parseDouble(weightEditString),Double.parseDouble(goodsVolume),mPrice);
                total_fee.setText(""+mTotalPrice);
                total_fee.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            }
        }
        catch (NumberFormatException e) {
            // If either text does not parse, the fee field is left as it was.
            e.printStackTrace();
        }

    }

    @OnClick(R.id.edit_fee_btn)
    public void editFee(){
        total_fee.setFocusable(true);
        total_fee.setFocusableInTouchMode(true);
        total_fee.requestFocus();
        total_fee.requestFocusFromTouch();
    }

    @OnClick(R.id.pay_func)
    public void selectPayFunc() {
        // Hides the keyboard, then offers the two pay types in a one-column picker that starts on
        // the first.
        Utils.hideKeyboard((Activity) mContext);
        ArrayList<TimeBean> options1Items  = new ArrayList<TimeBean>();
        OptionsPickerView pvOptions = new OptionsPickerView(mContext);
        options1Items.add(new TimeBean("到付"));
        options1Items.add(new TimeBean("现付"));
        pvOptions.setPicker(options1Items);
        pvOptions.setTitle(" ");
        pvOptions.setCyclic(false, false, false);
        //设置默认选中的三级项目
        pvOptions.setSelectOptions(0, 0, 0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2) {

                // Index 0 maps to ARRIVAL_PAYMENT and 1 to LIVE_PAYMENT, matching the order the
                // items were added.
                if (options1 == 0){
                    mPayFunc = "ARRIVAL_PAYMENT";
                }
                if (options1 == 1){
                    mPayFunc = "LIVE_PAYMENT";
                }

                // Stored on mOrderInfo because tihuo reads the pay type from there when building
                // the pickup request.
                mOrderInfo.setConfirmPayType(mPayFunc);
                pay_func.setRightText(mOrderInfo.getConfirmPayType().contains("LIVE_PAYMENT")?"现付":"到付");

            }
        });

        pvOptions.show();
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit(){
        onBackPressed();
    }

    @OnClick(R.id.tihuo_btn)
    public void tihuo(){
        if(isEditOrder){

            String _total_fee = total_fee.getText().toString();
            if(TextUtils.isEmpty(_total_fee)){
                Utils.shortToast(mContext,"运单费用不能为空");
            }
            else {
                Double totalFee = Double.parseDouble(_total_fee);
                if(totalFee<=0){
                    Utils.shortToast(mContext,"运单费用必须大于0");
                }
                else {
                    new AlertView("", "当前运费\u00A5"+total_fee.getText().toString()+",确定提货吗?",
                            "否",  new String[]{"是"}, null, this, AlertView.Style.Alert, (o, position) -> {
                        // Any dialog position other than -1 counts as confirmation here.
                        if (position != -1) {
                            mPresenter.modifyFreight(mOrderInfo.getOrderNo(),Double.parseDouble(total_fee.getText().toString()));
                        }
                    }).show();
                }
            }
        }else {
            //提货
            String name = hw_name.getText().toString();
            if(TextUtils.isEmpty(name)){
                Utils.shortToast(mContext,"货物名称不能为空");
            }
            else {
                String _hw_count = hw_count.getText().toString();
                if(TextUtils.isEmpty(_hw_count)){
                    Utils.shortToast(mContext,"货物数量不能为空");
                }
                else {
                    String _total_fee = total_fee.getText().toString();
                    if(TextUtils.isEmpty(_total_fee)){
                        Utils.shortToast(mContext,"运费不能为空");
                    }
                    else {
                        Double totalFee = Double.parseDouble(_total_fee);
                        if(totalFee<=0){
                            Utils.shortToast(mContext,"运单费用必须大于0");
                        }
                        else {
                            new AlertView("", "当前运费\u00A5"+total_fee.getText().toString()+",确定提货吗?",
                                    null,  new String[]{"否", "是"}, null, this, AlertView.Style.Alert, (o, position) -> {
                                // This dialog has no cancel button and lists 否 then 是, so only
                                // position 1 confirms.
                                if(position == 1){
                                    PickupInfo data = new PickupInfo();
                                    data.setConfirmPayType(mOrderInfo.getConfirmPayType());
                                    data.setContent(hw_name.getText().toString());
                                    data.setEndAddress(recieve_address.getText().toString());
                                    data.setLtsOrderNum(mOrderInfo.getOrderNo());
                                    // Fields are reread from the views when the user confirms, not
                                    // taken from the values checked before the dialog.
                                    data.setNumber(Integer.parseInt(hw_count.getText().toString()));
                                    data.setTotalFee(Double.parseDouble(total_fee.getText().toString()));
                                    // Volume and weight are optional; blank ones are left unset on
                                    // the request.
                                    if(!TextUtils.isEmpty(hw_volume.getText().toString()))
                                        data.setVolume(Double.parseDouble(hw_volume.getText().toString()));
                                    if(!TextUtils.isEmpty(hw_weight.getText().toString()))
                                        data.setWeight(Double.parseDouble(hw_weight.getText().toString()));

                                    mPresenter.pickUp(data);
                                }
                            }).show();

                        }
                    }
                }
            }
        }
    }

    @Override
    public void modifyFreightSucc() {
        // Both success callbacks close the loading dialog and finish with RESULT_OK so the caller
        // sees the change went through.
        loadingDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void pickUpSucc() {
        loadingDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Errors land here: the loading dialog is closed and the message appears in an alert with
        // a single dismiss button.
        loadingDialog.dismiss();
        new AlertView("", msg, "知道了", R.color.colorOranger, null, null, this, AlertView.Style.Alert, null).show();
    }
}
