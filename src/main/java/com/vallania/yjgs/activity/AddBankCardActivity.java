/*
 * Screen that collects a cardholder name, bank, card number, reserved phone and SMS code, then
 * asks AddBankPresent to bind the card. The bank list comes from the app config cached in
 * preferencesService. When that cache has no banks, the list is fetched through the presenter, and
 * getConfigSuccess runs getBank again to fill the drawer adapter. Picking a bank in the drawer
 * sets mBackCode, which is later sent as the bank code. Presenter results arrive through the
 * IAddBankCardView callbacks, and a successful bind hands the new card back to the caller as an
 * activity result.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.example.alertview.AlertViewOnItemClickListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.BankAddSelectAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.bean.BankCardInfo;
import com.vallania.yjgs.bean.BindBankCardInfo;
import com.vallania.yjgs.bean.SmsCodeInfo;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.AddBankPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IAddBankCardView;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends BaseActivity implements IAddBankCardView {
    @BindView(R.id.add_bankcard_name_edit)
    EditText add_bankcard_name_edit;


    @BindView(R.id.add_bankname_txt)
    TextView add_bankname_txt;
    @BindView(R.id.add_bankcard_num_edit)
    EditText add_bankcard_num_edit;
    @BindView(R.id.add_bankcard_userphone_edtxt)
    EditText add_bankcard_userphone_edtxt;
    @BindView(R.id.add_bankcard_phonecode_edit)
    EditText add_bankcard_phonecode_edit;

    @BindView(R.id.add_bankcard_confirm_btn)
    Button add_bankcard_confirm_btn;
    @BindView(R.id.back_add_lv)
    ListView mBackAddLv;

    @BindView(R.id.add_bankcard_getcode_txt)
    TextView mGetCodeTxt;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Code of the bank picked in the drawer. It stays null until a list item is tapped and is
     * copied unchanged into the bind request.
     */
    private String mBackCode;
    /**
     * Runs the countdown on mGetCodeTxt after a code request; onDestroy cancels it and nulls it.
     */
    private MyCountTimer countTimer;

    private int defaultBankIndex = 0;
    /**
     * The drawer's item listener indexes this list with the ListView position, so it must hold the
     * same beans, in the same order, that the adapter was filled with; getBank replaces the
     * reference with the config's list.
     */
    List<AppConfigInfo.BankListBean> mBankListBean = new ArrayList<>();

    BankAddSelectAdapter bankAddSelectAdapter;
    AddBankPresent addBankPresent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The presenter is created before getBank runs, because getBank may call it to fetch the
        // app config.
        addBankPresent = new AddBankPresent(this, this);
        initTitle();

        countTimer = new MyCountTimer(mGetCodeTxt, getResources().getColor(R.color.colorOranger),getResources().getColor(R.color.colorGray));

        bankAddSelectAdapter = new BankAddSelectAdapter(mContext, R.layout.item_bankadd_select);
        mBackAddLv.setAdapter(bankAddSelectAdapter);

        // Fills the drawer from the cache or starts a config fetch; with an empty cache the list
        // stays empty until getConfigSuccess.
        getBank();
    }

    private void initTitle() {
        TextView titile = findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.user_wallet_addbank_title));

        ImageView app_title_left_btn = findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v->finish());

        //银行选择list点击
        mBackAddLv.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i from the ListView is used directly as an index into mBankListBean, and
            // the chosen bean is also passed to the adapter's updateCode.
            AppConfigInfo.BankListBean bean = mBankListBean.get(i);
            add_bankname_txt.setText(bean.getBankName());
            mBackCode = bean.getBankCode();
            drawerLayout.closeDrawers();
            bankAddSelectAdapter.updateCode(bean);
        });
    }

    /**
     * Handles three views: the confirm button, the bank name text (which opens the drawer) and the
     * get-code text. Confirm checks run in order and stop at the first failure with a toast: name,
     * bank, card number present, card length, phone present, phone format, code present, code at
     * least 6 characters.
     */
    @OnClick({R.id.add_bankcard_confirm_btn,R.id.add_bankname_txt,R.id.add_bankcard_getcode_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_bankcard_confirm_btn:
                if (TextUtils.isEmpty(add_bankcard_name_edit.getText().toString())) {
                    Utils.shortToast(this,"请输入持卡人姓名!");
                    return;
                }
                if (TextUtils.isEmpty(add_bankname_txt.getText().toString())) {
                    Utils.shortToast(this,"请选择开户银行!");
                    return;
                }
                if (TextUtils.isEmpty(add_bankcard_num_edit.getText().toString())) {
                    Utils.shortToast(this,"请输入银行卡号!");
                    return;
                }
                if (!checkBankCard(add_bankcard_num_edit.getText().toString())) {
                    Utils.shortToast(this,"请输入正确的银行卡号!");
                    return;
                }

                if (TextUtils.isEmpty(add_bankcard_userphone_edtxt.getText().toString())) {
                    Utils.shortToast(this,"请输入银行预留手机号!");
                    return;
                }
                if (!Utils.isMobileNO(add_bankcard_userphone_edtxt.getText().toString())) {
                    Utils.shortToast(this,"请输入正确的手机号!");
                    return;
                }
                if (TextUtils.isEmpty(add_bankcard_phonecode_edit.getText().toString())) {
                    Utils.shortToast(this,"请输入验证码!");
                    return;
                }
                if (add_bankcard_phonecode_edit.getText().toString().length() < 6) {
                    Utils.shortToast(this,"输入的验证码不得少于6位!");
                    return;
                }

                // The request is built only after every check passes. Phone and code go into a
                // nested SmsCodeInfo; the other fields are set directly on BindBankCardInfo.
                BindBankCardInfo bindBankCardInfo = new BindBankCardInfo();
                SmsCodeInfo smsCodeInfo = new SmsCodeInfo();

                smsCodeInfo.setPhone(add_bankcard_userphone_edtxt.getText().toString());
                smsCodeInfo.setCode(add_bankcard_phonecode_edit.getText().toString());

                bindBankCardInfo.setSmsCode(smsCodeInfo);
                bindBankCardInfo.setCardholder(add_bankcard_name_edit.getText().toString());
                bindBankCardInfo.setBankCode(mBackCode);
                bindBankCardInfo.setCardNum(add_bankcard_num_edit.getText().toString());

                addBankPresent.addBankCard(bindBankCardInfo);

                break;

            case R.id.add_bankcard_getcode_txt:


                // The phone must pass Utils.isMobileNO first, so an invalid number neither starts
                // the timer nor sends a code request.
                if (!Utils.isMobileNO(add_bankcard_userphone_edtxt.getText().toString())) {
                    Utils.shortToast(mContext,getString(R.string.login_hint_phone));
                    return;
                }

                // The timer starts before the request is sent; getCodeFail cancels it if the
                // request fails.
                countTimer.start();
                addBankPresent.getCode(add_bankcard_userphone_edtxt.getText().toString());

                break;
            case R.id.add_bankname_txt:
                Utils.hideKeyboard((Activity)mContext);
                // When banks are loaded the drawer opens from the end side. Otherwise getBank
                // tries loading again, and the user has to tap again once the list arrives.
                if(mBankListBean.size()>0)
                    drawerLayout.openDrawer(Gravity.END);
                else
                    getBank();
                break;
        }
    }

    /**
     * 获取银行列表
     */
    private void getBank(){
        // The cached config is used only when it has at least one bank; a null config, a null list
        // or an empty list each trigger a fetch instead.
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        if(appConfigInfo==null||appConfigInfo.getBankList()==null||appConfigInfo.getBankList().size()<=0){
            addBankPresent.getAppConfig();
        }else{
            mBankListBean = appConfigInfo.getBankList();
            if(mBankListBean.size()>0)
                bankAddSelectAdapter.addAll(mBankListBean);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(this,msg);
    }

    @Override
    public void addBankSuccess(BankCardInfo info) {
        loadingDialog.dismiss();
        // The caller may pass a flag extra; the value CashIn selects the longer success title.
        String flag = getIntent().getStringExtra("flag");
        String title = "添加成功";
        if("CashIn".equals(flag))
            title = "添加成功，马上去提现吧";
        new AlertView("", title,
                null, new String[]{"好的"}, null, this,
                AlertView.Style.Alert, new AlertViewOnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The screen finishes with RESULT_OK and the new card under the bankInfo key only
                // for dialog positions other than -1; at -1 it stays open.
                if(position != -1){
                    Intent intent = new Intent();
                    intent.putExtra("bankInfo",info);
                    AddBankCardActivity.this.setResult(RESULT_OK,intent);
                    AddBankCardActivity.this.finish();
                }
            }
        }).show();
    }

    /**
     * 校验银行卡卡号
     */
    public boolean checkBankCard(String cardId) {
        // Only the length decides the result: 15, 16, 18, 19 or 21 characters pass. For example, a
        // 16-character number passes and a 17-character one fails.
        int bit = cardId.length();
        if(bit == 15 || bit ==16 || bit == 18 || bit == 19 || bit == 21){
            return true;
        }else{
            return  false;
        }
    }

    @Override
    public void addBankFail(String code, String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(mContext,msg);
        // For these three error codes the countdown is cancelled and its finish handling runs at
        // once; any other code leaves the timer running.
        if("d1004".equals(code)||"d1002".equals(code)||"d1010".equals(code)){
            try {
                countTimer.cancel();
                countTimer.onFinish();
            }catch (Exception e){e.printStackTrace();}
        }
    }

    @Override
    public void getConfigSuccess() {
        loadingDialog.dismiss();
        // getBank rereads the cached config; if it still has no banks, getBank requests the config
        // again.
        getBank();
    }

    @Override
    public void getCodeFail(String msg) {
        Utils.shortToast(mContext,msg);
        // Stops the countdown and runs its finish handling right away, in the same order as
        // addBankFail.
        countTimer.cancel();
        countTimer.onFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and released when the screen is destroyed; any exception here is
        // only logged, so teardown continues.
        try {
            countTimer.cancel();
            countTimer = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
