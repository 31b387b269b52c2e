/*
 * Shows a pageable list of orders in NEW status, with pull-to-refresh and load-more. Both go
 * through queryData, which asks the presenter for a page of mPageSize orders. The presenter
 * answers through queryDataSucc, which advances mPage, sets hasNextPage and fills or empties the
 * list, or through showToast for messages. mPage tracks the next page index to request, and
 * hasNextPage decides whether load-more makes a request at all.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.activity.TihuoActivity;
import com.vallania.yjgs.adapter.OrderAdapter;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.OrderPresentor;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IOrderView;

import java.util.List;

public class NewOrderFragment extends BaseFragment implements IOrderView {
    @BindView(R.id.order_list)
    RecyclerView mOrderList;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.go_history_order)
    TextView go_history;
    @BindView(R.id.sysMsg_refresh_layout)
    SmartRefreshLayout sysMsg_refresh_layout;
    @BindView(R.id.empty_label)
    TextView empty_label;
    /**
     * Created in onCreate, before the view is built, so initAllMembersView can query at once.
     */
    private OrderPresentor mPrensentor;
    private List<OrderInfo> mData;
    private OrderAdapter mAdapter;
    /**
     * Zero-based index of the next page, put back to 0 on every refresh.
     */
    private int mPage = 0;
    private int mPageSize = 10;
    /**
     * Only a full page sets this to true, so load-more stops after the first short page.
     */
    private boolean hasNextPage = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPrensentor = new OrderPresentor(this, (MainActivity) getActivity());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // This first query runs before the refresh and load-more listeners are attached.
        mPrensentor.queryNewOrder("NEW", mPage, mPageSize, false);
        sysMsg_refresh_layout.autoRefresh();
        // This list hides the history link and shows its own empty-list text.
        go_history.setVisibility(View.GONE);
        empty_label.setText("暂无待提货运单");
        sysMsg_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 0;
                queryData(false);
            }
        });
        sysMsg_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!hasNextPage) {
                    // With no next page, load-more is closed at once with a toast, and no request
                    // is made.
                    sysMsg_refresh_layout.finishLoadMore(10);
                    Utils.shortToast(getActivity(), "数据已全部加载");
                } else {
                    queryData(true);
                }

            }
        });
    }

    /**
     * 查询数据
     */
    public void queryData(boolean isLoadMore) {
        // A call before onCreate is ignored because the presenter does not yet exist.
        if (mPrensentor != null) {
            if (!isLoadMore) //非加载更多重置页码
                mPage = 0;
            mPrensentor.queryNewOrder("NEW", mPage, mPageSize, isLoadMore);
        }
    }

    @Override
    public void queryDataSucc(List<OrderInfo> data, boolean isLoadMore) {
        // The refresh layout can already be unbound when a late reply arrives, so it is checked
        // for null.
        if (sysMsg_refresh_layout != null) {
            if (isLoadMore) {
                sysMsg_refresh_layout.finishLoadMore();
            } else {
                sysMsg_refresh_layout.finishRefresh();
            }
        }
        // A page counts as full at 10 items, the same as mPageSize. For example, a refresh
        // returning 10 orders sets mPage to 1 and hasNextPage to true. A load-more then requests
        // page 1; if it returns 4 orders, hasNextPage becomes false and mPage stays 1.
        if (data != null && data.size() >= 10) {
            mPage = isLoadMore ? mPage + 1 : 1;
            hasNextPage = true;
        } else
            hasNextPage = false;
        // If the views are gone, only the dialog is closed; the paging fields above have already
        // been updated.
        if (mEmptyView == null || mOrderList == null) {
            loadingDialog.dismiss();
            return;
        }
        if (data != null && data.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mOrderList.setVisibility(View.VISIBLE);
            // Load-more appends through the adapter, which keeps mData. A refresh replaces the
            // list, and the adapter is created on the first non-empty result.
            if (isLoadMore) {
                mAdapter.addData(data);
            } else {
                mData = data;
                if (mAdapter == null) {
                    initAdapter();
                } else {
                    mAdapter.setData(data);
                }
            }
        } else {
            // An empty load-more keeps the current list and only shows a toast; an empty refresh
            // swaps the list for the empty view.
            if (isLoadMore) {
                Utils.shortToast(getActivity(), "数据已全部加载");
            } else {
                mOrderList.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }
        loadingDialog.dismiss();
    }

    @Override
    public void queryDataFail(ApiException e) {

    }

    private void initAdapter() {
        // Tapping an order opens the pickup screen for that order with request code 1001.
        mAdapter = new OrderAdapter(getActivity(), mData, 2, data -> {
            Intent intent = new Intent(getActivity(), TihuoActivity.class);
            intent.putExtra("data", data);
            startActivityForResult(intent, 1001);
        });
        mOrderList.setAdapter(mAdapter);
        mOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initAdapter runs only while mAdapter is null, so the divider is added only once.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.order_item_divider));
        mOrderList.addItemDecoration(divider);
        mOrderList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        // Both the refresh and the load-more animations are ended, since a message can follow
        // either kind of request.
        if (sysMsg_refresh_layout != null) {
            sysMsg_refresh_layout.finishRefresh();
            sysMsg_refresh_layout.finishLoadMore();
        }
        Utils.shortToast(getActivity(), msg);
    }
}
