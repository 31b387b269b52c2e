/*
 * Searches orders by a typed waybill or contact phone number and shows the matches in a list.
 * doSearch hands the query to SearchOrderPresentor, which calls back through showLoading and then
 * queryDataSucc or showToast. Tapping an order opens a screen chosen from its status and payment
 * status. When that screen returns RESULT_OK, this activity passes RESULT_OK up and closes.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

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

public class SearchOrderActivity extends BaseActivity implements IOrderView {
    private SearchOrderPresentor mPrensentor;
    /**
     * These paging values are only read: every search asks for page 0 with 10 results, and nothing
     * in this class changes them.
     */
    private int mPage = 0;
    private int mPageSize = 10;
    private List<OrderInfo> mData;
    @BindView(R.id.search_edit) EditText search_edit;
    @BindView(R.id.order_list) RecyclerView mOrderList;
    @BindView(R.id.empty_view) View mEmptyView;
    @BindView(R.id.list_parent) View listParent;
    @BindView(R.id.close_btn) View close_btn;

    private OrderAdapter mAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPrensentor = new SearchOrderPresentor(this, this);
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before the test, so whitespace-only input such as "  "
                // counts as empty and keeps the clear button hidden.
                String s1 = search_edit.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    close_btn.setVisibility(View.GONE);
                } else {
                    close_btn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override protected int getContentViewId() {
        return R.layout.activity_search_order;
    }

    @Override protected void initBundleData() {

    }

    @OnClick(R.id.close_btn)
    public void clearEdit(){
        // Clearing the text fires the watcher above, which hides the clear button; the result area
        // is then hidden as well.
        search_edit.setText("");
        listParent.setVisibility(View.GONE);
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        onBackPressed();
    }

    @OnClick(R.id.search_btn)
    public void doSearch() {String waybillNo = search_edit.getText().toString().trim();
        if (TextUtils.isEmpty(waybillNo)) {
            Utils.shortToast(this, "请输入运单号/联系人手机号");
        } else {
            mPrensentor.queryOrder(waybillNo, null, mPage, mPageSize);
        }
    }

    @Override public void queryDataSucc(List<OrderInfo> data, boolean isloadMore) {
        listParent.setVisibility(View.VISIBLE);
        // A null or empty result shows the empty view in place of the list. A non-empty result
        // builds the adapter on the first hit and calls setData after that. The loading dialog is
        // dismissed on both branches.
        if (data == null || data.size() <= 0) {
            mOrderList.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mOrderList.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mData = data;
            if (mAdapter == null) {
                initAdapter();
            } else {
                mAdapter.setData(data);
            }
        }
        loadingDialog.dismiss();
    }

    @Override
    public void queryDataFail(ApiException e) {
    }

    private void initAdapter() {
        mAdapter =
            new OrderAdapter(mContext, mData, 2, data -> {
                if (data.getStatus().contains("NEW")) {
                    Intent intent = new Intent(mContext, TihuoActivity.class);
                    intent.putExtra("data", data);
                    startActivityForResult(intent, 1001);
                } else if (data.getStatus().contains("DELIEVER")) {
                    if (data.getPayStatus().contains("UNPAID")) {
                        Intent intent = new Intent(mContext, TihuoActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("is_edit", true);
                        startActivityForResult(intent, 1001);
                    } else {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivityForResult(intent, 1001);
                    }
                }
            });
        mOrderList.setAdapter(mAdapter);
        mOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider =
            new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.order_item_divider));
        // initAdapter runs only while mAdapter is null, so this divider is added once.
        mOrderList.addItemDecoration(divider);
        mOrderList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override public void showLoading() {
        loadingDialog.show();
    }

    @Override public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(mContext, msg);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from any request code, such as 1001 from an order screen, closes the search
        // and reports RESULT_OK to the caller; other results leave it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
