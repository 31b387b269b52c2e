/*
 * Shows a paged list of delivery orders for the host MainActivity and keeps it in step with
 * pull-to-refresh and load-more gestures. Requests go through OrderPresentor with the type
 * "DELIEVER", a page number and a size of 10. The presenter answers through the IOrderView
 * callbacks queryDataSucc and showToast. mPage and hasNextPage are shared by the gesture listeners
 * and the success callback: the callback moves the page forward only when a full page arrives, and
 * load-more sends no request while hasNextPage is false.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.graphics.Paint;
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
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.HistoryOrderActivity;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.activity.OrderDetailActivity;
import com.vallania.yjgs.adapter.OrderAdapter;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.OrderPresentor;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IOrderView;

import java.util.List;

/**
 * 送货订单列表
 */
public class DelieverOrderFragment extends BaseFragment implements IOrderView {

    private OrderAdapter mAdapter;
    private List<OrderInfo> mData;
    private OrderPresentor mPrensentor;
    /**
     * Next page to request, where 0 is the first page; queryDataSucc sets it to 1 after a full
     * first page and adds 1 after each full load-more page.
     */
    private int mPage = 0;
    private int mPageSize = 10;
    /**
     * True only after the last reply held at least 10 rows; the load-more listener checks it
     * before sending any request.
     */
    private boolean hasNextPage = false;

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before initAllMembersView uses it; the host activity must
        // be a MainActivity or the cast throws ClassCastException.
        mPrensentor = new OrderPresentor(this, (MainActivity) getActivity());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The first load asks for page 0 as a refresh, so its reply replaces the list rather than
        // appending to it.
        mPrensentor.queryDelieverOrder("DELIEVER", mPage, mPageSize, false);
        //添加下划线
        go_history.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        empty_label.setText("今日暂无提货记录");
        /**
         * 刷新事件的处理
         */
        sysMsg_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 0;
                queryData(false);
            }
        });

        /**
         * 加载事件的处理
         */
        sysMsg_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!hasNextPage) {
                    // No request is sent: the footer closes after a 10 ms delay and the user is
                    // told every row is loaded.
                    sysMsg_refresh_layout.finishLoadMore(10);
                    Utils.shortToast(getActivity(), "数据已全部加载");
                } else {
                    queryData(true);
                }
            }
        });
    }

    /**
     * A refresh always restarts at page 0; a load-more sends the current mPage, which already
     * points past the last page received.
     */
    public void queryData(boolean isLoadMore) {
        if (mPrensentor != null) {
            if(!isLoadMore)
            {
                mPage = 0;
            }
            mPrensentor.queryDelieverOrder("DELIEVER", mPage, mPageSize, isLoadMore);
        }
    }

    @OnClick(R.id.go_history_order)
    public void goHistoryOrder() {
        startActivity(new Intent(getActivity(), HistoryOrderActivity.class));
    }

    @Override
    public void queryDataSucc(List<OrderInfo> data,boolean isLoadMore) {
        if (sysMsg_refresh_layout != null) {
            if (isLoadMore) {
                sysMsg_refresh_layout.finishLoadMore();
            } else {
                sysMsg_refresh_layout.finishRefresh();
            }
        }

        // A reply of 10 or more rows, the same as mPageSize, means more may follow. Example: the
        // first page returns 10 rows, so mPage becomes 1 and the next load-more asks for page 1;
        // if that returns 10 rows mPage becomes 2, while a reply of 6 rows leaves mPage alone and
        // turns hasNextPage off.
        if(data != null && data.size() >= 10)
        {
            mPage = isLoadMore ? mPage + 1 : 1;
            hasNextPage = true;
        }
        else
        {
            hasNextPage = false;
        }
        // When the bound views are null, only the dialog is closed; the paging state above has
        // already been updated.
        if (mEmptyView == null || mOrderList == null) {
            loadingDialog.dismiss();
            return;
        }

        if (data != null && data.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mOrderList.setVisibility(View.VISIBLE);

            if(isLoadMore)
            {
                // hasNextPage is only true after a non-empty page, so mData has been assigned by
                // the time a load-more result arrives; the adapter appends into it.
                mAdapter.addData(data);
            }
            else
            {
                // A refresh keeps a reference to the new list and either builds the adapter on
                // first use or hands the list to the existing adapter.
                mData = data;
                if (mAdapter == null) {
                    initAdapter();
                } else {
                    mAdapter.setData(data);
                }
            }
        }
        else {
            // An empty load-more reply keeps the rows already shown and only shows a notice; an
            // empty refresh replaces the list with the empty view.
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
        // Tapping a row opens OrderDetailActivity with that order, and orders whose pay status
        // contains UNPAID are also flagged as editable; request code 1001 identifies the returned
        // result.
        mAdapter = new OrderAdapter(getActivity(), mData, 2, new OrderAdapter.OnItemClickListenner() {
            @Override
            public void onItemClick(OrderInfo data) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("data", data);
                if (data.getPayStatus().contains("UNPAID")) {
                    intent.putExtra("is_edit", true);          //可修改状态
                }
                startActivityForResult(intent, 1001);
            }
        });
        mOrderList.setAdapter(mAdapter);
        mOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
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
        // Errors arrive here as well as notices, so the dialog, the refresh header and the
        // load-more footer are all closed before the message is shown.
        loadingDialog.dismiss();
        if (sysMsg_refresh_layout != null) {
            sysMsg_refresh_layout.finishRefresh();
            sysMsg_refresh_layout.finishLoadMore();
        }
        Utils.shortToast(getActivity(), msg);
    }
}
