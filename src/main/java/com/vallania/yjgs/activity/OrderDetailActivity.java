/*
 * Shows one order passed in the starting intent and, when opened for editing, lets the user lower
 * its total fee and submit it. initBundleData reads the order and the edit flag. onCreate then
 * fills the views and hooks a text-size watcher, and the edit flag decides both the text colors
 * and which fee views are visible. The submit button checks the typed fee against the order's
 * current fee, asks for confirmation, then sends the new fee over the network. Success returns
 * RESULT_OK and closes the screen, while a failure is shown in a dialog.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.linchaolong.android.imagepicker.crop.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ModifyFreightCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.util.DensityUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.widget.InputOneLineItem;
import com.vallania.yjgs.widget.PointLengthFilter;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.send_city)
    TextView send_city;
    @BindView(R.id.recieve_city)
    TextView recieve_city;
    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.send_user_info)
    TextView send_user_info;
    @BindView(R.id.send_address)
    TextView send_address;
    @BindView(R.id.recieve_user_info)
    TextView recieve_user_info;
    @BindView(R.id.recieve_address)
    TextView recieve_address;
    @BindView(R.id.pay_func)
    InputOneLineItem pay_func;
    @BindView(R.id.tihuo_name)
    InputOneLineItem tihuo_name;
    @BindView(R.id.hw_name)
    InputOneLineItem hw_name;
    @BindView(R.id.hw_count)
    InputOneLineItem hw_count;
    @BindView(R.id.hw_weight)
    InputOneLineItem hw_weight;
    @BindView(R.id.hw_volume)
    InputOneLineItem hw_volume;
    @BindView(R.id.total_fee)
    InputOneLineItem total_fee;
    @BindView(R.id.tihuo_time)
    InputOneLineItem tihuo_time;
    @BindView(R.id.tihuo_phone)
    InputOneLineItem tihuo_phone;
    @BindView(R.id.app_title_txt)
    TextView app_title_txt;
    @BindView(R.id.total_fee_edit)
    EditText total_fee_edit;
    @BindView(R.id.bottom_view)
    View bottom_view;
    @BindView(R.id.parent_layout)
    ScrollView parent_layout;


    /**
     * Order read from the "data" extra; every view fill in initViews reads from it, so it must be
     * non-null before initViews runs.
     */
    private OrderInfo mOrderInfo;
    /**
     * Set from the "is_edit" extra; true grays the read-only fields, shows the bottom view and
     * hides the plain fee row.
     */
    private boolean isEdit = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initBundleData() {
        mOrderInfo = (OrderInfo) getIntent().getSerializableExtra("data");
        isEdit = getIntent().getBooleanExtra("is_edit", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing order shows a toast and closes the screen before initViews, so no view code
        // below runs with a null order.
        if (mOrderInfo == null) {
            Utils.shortToast(this, "数据有误");
            finish();
            return;
        }
        initViews();
        initLisenter();
    }

    /**
     * Only recolors in edit mode; otherwise the TextView keeps whatever color the layout gave it.
     */
    private void setText(TextView view, String value) {
        view.setText(value);
        if (isEdit) {
            view.setTextColor(getResources().getColor(R.color.colorGray));
        }
    }

    /**
     * Unlike the TextView overload, sets both colors every time: black when viewing, gray when
     * editing.
     */
    private void setText(InputOneLineItem view, String value) {
        view.setLeftTextColor(isEdit ? R.color.colorGray : R.color.colorBlack);
        view.setRightText(value, !isEdit ? R.color.colorBlack : R.color.colorGray);
    }

    public void initViews() {
        if (isEdit) {
            app_title_txt.setText("修改");
        }
        // Checked after the edit title, so a history view keeps its own title even if is_edit is
        // also set.
        boolean is_history = getIntent().getBooleanExtra("is_history", false);
        if (is_history) {
            app_title_txt.setText("运单详情");
        }
        setText(send_city, mOrderInfo.getStartPlace());
        setText(recieve_city, mOrderInfo.getEndPlace());
        setText(order_number, "运单号: " + mOrderInfo.getOrderNo());
        setText(order_time, Utils.getTime(Utils.StringToData1(mOrderInfo.getCreateTime())));
        setText(send_user_info, mOrderInfo.getShipper() + " " + mOrderInfo.getShipperPhone());
        setText(send_address, mOrderInfo.getStartAddress());
        setText(recieve_user_info, mOrderInfo.getReceiver() + " " + mOrderInfo.getReceiverPhone());
        // An empty or null end address hides the row entirely instead of showing a blank line.
        if (!TextUtils.isEmpty(mOrderInfo.getEndAddress())) {
            setText(recieve_address, Utils.getRealString(mOrderInfo.getEndAddress()));
        } else {
            recieve_address.setVisibility(View.GONE);
        }
        setText(tihuo_time, Utils.getTime(Utils.StringToData1(mOrderInfo.getPickupTime())));
        setText(tihuo_phone, mOrderInfo.getCompanyUserPhone());
        // Any pay type whose text contains "LIVE_PAYMENT" shows as 现付; every other value shows as
        // 到付.
        setText(pay_func, mOrderInfo.getConfirmPayType().contains("LIVE_PAYMENT") ? "现付" : "到付");
        setText(hw_name, mOrderInfo.getContent());
        // Compares the string form, so only a value that prints as exactly "0.0" shows "-"; for
        // example 12.5 shows as "12.5公斤".
        if (mOrderInfo.getWeight().toString().equals("0.0")) {
            setText(hw_weight, "-");
        } else {
            setText(hw_weight, mOrderInfo.getWeight() + "公斤");
        }
        if (mOrderInfo.getVolume().toString().equals("0.0")) {
            setText(hw_volume, "-");
        } else {
            setText(hw_volume, mOrderInfo.getVolume() + "立方");
        }
        setText(hw_count, mOrderInfo.getNumber() + "件");
        setText(tihuo_name, mOrderInfo.getCompanyUserName());
        setText(total_fee, mOrderInfo.getTotalFee() + "元");

        // In edit mode the plain fee row is hidden in favor of the editable fee in the bottom
        // view, and a 120dp bottom margin on the scroll view leaves room for it.
        if (isEdit) {
            bottom_view.setVisibility(View.VISIBLE);
            total_fee.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) parent_layout.getLayoutParams();
            lp.setMargins(0, 0, 0, DensityUtils.dp2px(mContext, 120));
            parent_layout.setLayoutParams(lp);
        }
        // The edit field starts with the current fee, so pressing submit without typing sends the
        // same value back.
        total_fee_edit.setText("" + mOrderInfo.getTotalFee());
        total_fee_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        total_fee_edit.setFilters(new InputFilter[]{new PointLengthFilter()});
    }

    public void initLisenter() {
        total_fee_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text drops to 18sp and any text returns to 24sp, the size initViews sets
                // at start.
                if (StringUtils.isNotEmptyString(s.toString())) {
                    total_fee_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

                } else {
                    total_fee_edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        super.onBackPressed();
    }

    @OnClick(R.id.edit_fee_btn)
    public void edit() {
        // Only moves focus to the fee field; nothing is saved until the submit button is pressed.
        total_fee_edit.requestFocus();
    }

    @OnClick(R.id.tihuo_btn)
    public void tihuo() {
        // Checks run in order: empty text is rejected, then a fee of zero or below, then one above
        // the order's current fee. For example, with a current fee of 100, entering 120 or 0 shows
        // a toast and stops, while 80 opens the confirmation dialog.
        String _total_fee = total_fee_edit.getText().toString();
        if (TextUtils.isEmpty(_total_fee)) {
            Utils.shortToast(mContext, "运单费用不能为空");
        } else {
            String text = total_fee_edit.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                double totalFee = Double.parseDouble(text);
                if (totalFee <= 0) {
                    Utils.shortToast(mContext, "运单费用必须大于0");
                    return;
                } else {
                    if (totalFee > mOrderInfo.getTotalFee().doubleValue()) {
                        Utils.shortToast(mContext, "调整后的运单费用不能大于当前运单费用");
                        return;
                    }
                }
            }


            // The callback re-reads the field text, so the amount sent is whatever the field holds
            // when the button is pressed; position -1 sends nothing.
            new AlertView("", "当前运费¥" + total_fee_edit.getText().toString() + ",确定修改吗?", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, (o, position) -> {
                if (position != -1) {
                    modifyFreight(mOrderInfo.getOrderNo(), Double.parseDouble(total_fee_edit.getText().toString()));
                }
            }).show();
        }

    }


    private void modifyFreight(String orderNo, double totalFee) {
        // onStart shows the loading dialog; onError and onSuccess both dismiss it, one through
        // showToast and one through modifyFreightSucc.
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                modifyFreightSucc();
            }
        };
        RequestBody body = new ModifyFreightCmd(orderNo, totalFee).getRequestBody();
        // Binding to ActivityEvent.DESTROY ties the request to this activity's lifecycle, so it
        // ends once the activity is destroyed.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(this)
                .modifyFreight(body), this, ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    private void modifyFreightSucc() {
        loadingDialog.dismiss();
        // RESULT_OK tells the starting activity that the fee changed before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void showToast(String msg) {
        // Dismisses the loading dialog first, since this is also the network error path.
        loadingDialog.dismiss();
        new AlertView("", msg, "知道了", R.color.colorOranger, null, null, this, AlertView.Style.Alert, null).show();
    }
}
