/*
 * Lists past orders, requesting page 0 with a page size of 10 from SearchOrderPresentor once, when
 * the screen is created. Results arrive in queryDataSucc, which either fills a RecyclerView or
 * shows an empty view in its place. Tapping an order opens either TihuoActivity or
 * OrderDetailActivity, depending on its status, confirmation pay type and pay status strings.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.OrderAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.SearchOrderPresentor;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IOrderView;

import java.util.List;

public class HistoryOrderActivity extends BaseActivity implements IOrderView {
    @BindView(R.id.order_list)
    RecyclerView mOrderList;
    @BindView(R.id.empty_view)
    View mEmptyView;

    private SearchOrderPresentor mPrensentor;
    private int mPage = 0;
    private int mPageSize = 10;
    /**
     * Holds the last non-empty result and is handed to the adapter when it is first built.
     */
    private List<OrderInfo> mData;

    private OrderAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_history_order;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPrensentor = new SearchOrderPresentor(this, this);
        mPrensentor.queryHistoryOrder(mPage, mPageSize);
    }

    /**
     * Bound to the title bar's back button by the view binding.
     */
    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        onBackPressed();
    }

    @Override
    public void queryDataSucc(List<OrderInfo> data, boolean isLoadmore) {
        // A non-empty result builds the adapter on first use and only swaps its data afterwards. A
        // null or empty result hides the list and shows the empty view instead.
        if (data != null && data.size() > 0) {
            mData = data;
            if (mAdapter == null) {
                initAdapter();
            } else {
                mAdapter.setData(data);
            }
        } else {
            mOrderList.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
        // The dialog is dismissed on both paths, so the loading indicator does not outlive the
        // response.
        loadingDialog.dismiss();
    }

    @Override
    public void queryDataFail(ApiException e) {

    }

    private void initAdapter() {
        // Routing in the click callback uses substring matches. A status containing "NEW" opens
        // TihuoActivity. A status containing "DELIEVER" opens OrderDetailActivity with is_edit and
        // is_history when the pay type contains "ARRIVAL_PAYMENT". Otherwise it opens
        // TihuoActivity with is_edit when the pay status contains "UNPAID", and a plain
        // OrderDetailActivity for any other pay status. Orders matching neither status do nothing
        // when tapped.
        mAdapter = new OrderAdapter(mContext, mData, 2, data -> {
            if (data.getStatus().contains("NEW")) {
                Intent intent = new Intent(mContext, TihuoActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            } else if (data.getStatus().contains("DELIEVER")) {
                if (data.getConfirmPayType().contains("ARRIVAL_PAYMENT")) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("data", data);
                    intent.putExtra("is_edit", true);
                    intent.putExtra("is_history", true);
                    startActivity(intent);
                } else {
                    if (data.getPayStatus().contains("UNPAID")) {
                        Intent intent = new Intent(mContext, TihuoActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("is_edit", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                }

            }
        });
        mOrderList.setAdapter(mAdapter);
        mOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.order_item_divider));
        mOrderList.addItemDecoration(divider);
        // This undoes any earlier empty state, so the list reappears once data arrives.
        mOrderList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Dismisses the loading dialog as well as showing the message, so an error does not leave
        // the dialog on screen.
        loadingDialog.dismiss();
        Utils.shortToast(mContext, msg);
    }
}
