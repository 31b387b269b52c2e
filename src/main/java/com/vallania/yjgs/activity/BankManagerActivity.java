/*
 * Shows the user's bound bank cards in a pull-to-refresh list and lets them unbind a card or open
 * the add-card screen. Every reload goes through the refresh listener to BankManagerPresent,
 * whether the user pulls down or onResume and onReLogin call autoRefresh. The presenter reports
 * back through the IBankManagerView callbacks. The adapter is created lazily on the first list
 * result or failure. Unbind requests carry the adapter position, so cardUnbindSuccess can remove
 * that row.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.alertview.AlertView;
import com.example.alertview.AlertViewOnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.BankCardAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.BankManagerPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IBankManagerView;

import java.util.List;

public class BankManagerActivity extends BaseActivity implements IBankManagerView{

    @BindView(R.id.bank_card_refreshlayout)
    SmartRefreshLayout bank_card_refreshlayout;
    @BindView(R.id.bank_card_recycleView)
    RecyclerView bank_card_recycleView;

    private BankManagerPresent bankManagerPresent;
    private BankCardAdapter bankCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle();
        // getBalanceInfoList takes no page argument, so only pull-down refresh is enabled and
        // load-more is turned off.
        bank_card_refreshlayout.setEnableLoadMore(false);
        // The presenter must exist before the refresh listener is set, because the refresh started
        // in onResume calls straight into it.
        bankManagerPresent = new BankManagerPresent(this, this);

        setListener();
    }

    @Override
    protected void onReLogin() {
        super.onReLogin();

        // After logging in again, the card list is reloaded through the same refresh listener.
        bank_card_refreshlayout.autoRefresh();
    }

    private void initAdapter(){
        // The adapter is built once and later results reuse it. cardUnbindSuccess relies on it
        // already existing, which holds because a menu click can only come from a row the adapter
        // is showing.
        if(bankCardAdapter == null) {
            bankCardAdapter = new BankCardAdapter(this, preferencesService);
            bank_card_recycleView.setLayoutManager(new LinearLayoutManager(this));
            bank_card_recycleView.setAdapter(bankCardAdapter);

            bankCardAdapter.setOnClickListener(new BankCardAdapter.OnClickListener() {
                @Override
                public void onMenuClick(int postion, int id) {
                    AlertView alertView = new AlertView("", "解除后银行卡服务将不可用，是否确认解除绑定？", "否", new String[]{"是"}, null, mContext, AlertView.Style.Alert, new AlertViewOnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int pos) {
                            // Any button other than the one reported as -1 confirms. The card's
                            // position and id go to the presenter, with an empty string as the
                            // second argument.
                            if(pos != -1) {
                                bankManagerPresent.cardUnbind(postion, "", id);
                            }
                        }
                    });
                    alertView.show();
                }

                @Override
                public void onContentClick(int postion, int id) {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list reloads every time the screen returns to the foreground, including after
        // AddBankCardActivity closes, so a newly added card shows up.
        bank_card_refreshlayout.autoRefresh();
    }

    private void initTitle(){
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.user_wallet_bank_title));
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v-> finish());

        ImageView app_title_right_btn = (ImageView) findViewById(R.id.app_title_right_btn);
        app_title_right_btn.setImageResource(R.drawable.bank_add_icon);
        app_title_right_btn.setVisibility(View.VISIBLE);
        // The right title button opens AddBankCardActivity; no result is expected, because
        // onResume reloads the list on return.
        app_title_right_btn.setOnClickListener(v->{
            Intent intent = new Intent(this, AddBankCardActivity.class);
            startActivity(intent);
        });

    }

    private void setListener(){
        bank_card_refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getBankCardList();
            }
        });
    }

    private void getBankCardList(){
        bankManagerPresent.getBalanceInfoList();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bank_manager;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // The loading dialog is dismissed here as well, so presenter messages shown as toasts also
        // end the spinner.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    @Override
    public void getBankCardListSuccess(List objs) {
        initAdapter();
        // On success, isNotWork(true) is set before the new data goes in, and finishRefresh then
        // stops the header animation.
        bankCardAdapter.isNotWork(true);
        bankCardAdapter.update(objs);
        bank_card_refreshlayout.finishRefresh();
    }

    @Override
    public void cardUnbindSuccess(int postion) {
        loadingDialog.dismiss();
        // The row is removed by the position that was passed to cardUnbind, without reloading the
        // whole list.
        bankCardAdapter.remove(postion);
    }

    @Override
    public void getBankCardListFial(ApiException e) {
        // The refresh header is stopped first on every failure. The exception's isNotWork flag
        // then chooses between a toast with its message and putting the adapter into its
        // isNotWork(false) state.
        bank_card_refreshlayout.finishRefresh();

        if(e.isNotWork()){
            Utils.shortToast(this, e.getMsg());
        }else{
            initAdapter();

            bankCardAdapter.isNotWork(false);
        }
    }
}
