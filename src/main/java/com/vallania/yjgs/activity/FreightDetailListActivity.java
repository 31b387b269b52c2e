/*
 * Shows a paged list of freight records with pull-to-refresh and load-more. The page counter and
 * hasNextPage are shared by the refresh and load-more listeners and the success callback, which
 * decides whether another page may exist. A tap on an item opens FreightDetailInfoActivity with
 * that item under "info".
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.FreightDetailListAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.FreightDetailListPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IFreightDetailListView;

import java.util.List;

/**
 * 运费详情列表
 */
public class FreightDetailListActivity extends BaseActivity implements IFreightDetailListView {
    @BindView(R.id.balance_info_refreshlayout)
    SmartRefreshLayout balance_info_refreshlayout;
    @BindView(R.id.balance_info_recycleView)
    RecyclerView balance_info_recycleView;
    private FreightDetailListAdapter balanceInfoAdapter;
    private FreightDetailListPresent balanceInfoListPresent;
    /**
     * Zero-based index of the page to request next. Refresh resets it to 0, and it advances only
     * after a full page arrives.
     */
    private int page = 0;
    /**
     * Set only by getBalanceInfoListSuccess, and read by the load-more listener to decide whether
     * a request is worth sending.
     */
    private boolean hasNextPage = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_freight_detail_list;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balanceInfoListPresent = new FreightDetailListPresent(this, this);
        initTitle();
        setListener();
        // autoRefresh fires the refresh listener, which sends the first request for page 0.
        balance_info_refreshlayout.autoRefresh();
    }

    @Override
    protected void onReLogin() {
        super.onReLogin();
        // After a re-login, the list restarts from page 0 through the same refresh path.
        balance_info_refreshlayout.autoRefresh();
    }

    /**
     * The adapter is created at most once, on the first callback of either kind. Both success and
     * error paths call this method, so whichever arrives first finds an adapter ready.
     */
    private void initAdapter() {
        if (balanceInfoAdapter == null) {
            balanceInfoAdapter = new FreightDetailListAdapter(this);
            balance_info_recycleView.setLayoutManager(new LinearLayoutManager(this));
            balance_info_recycleView.setAdapter(balanceInfoAdapter);
            // The detail screen casts the "info" extra to FreightDetailInfo, so each item must be
            // that type for the screen to open.
            balanceInfoAdapter.setOnItemClickListener(balanceListInfo -> {
                Intent intent = new Intent(this, FreightDetailInfoActivity.class);
                intent.putExtra("info", balanceListInfo);
                startActivity(intent);
            });
        }
    }

    private void initTitle() {
        TextView title = findViewById(R.id.app_title_txt);
        title.setText(getString(R.string.user_wallet_balancelist_title));
        ImageView back = findViewById(R.id.app_title_left_btn);
        back.setOnClickListener(view -> finish());
    }

    private void setListener() {
        balance_info_refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 0;
                getBalanceInfoList();
            }
        });
        balance_info_refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!hasNextPage) {
                    Utils.shortToast(FreightDetailListActivity.this, "数据已全部加载");
                    // No request is sent. The load-more footer is closed after a delay of 1000 ms
                    // so the user sees the end-of-data state.
                    balance_info_refreshlayout.finishLoadMore(1000);
                } else {
                    getBalanceInfoList();
                }
            }
        });
    }

    private void getBalanceInfoList() {
        balanceInfoListPresent.getFreightDetailList(page);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * page still holds the index just requested when this runs, so page 0 replaces the list and
     * any later page appends to it. A page of at least 10 items is taken to mean more may follow.
     * For example, 10 items move page from 0 to 1 and enable load-more, while 7 items disable it.
     */
    @Override
    public void getBalanceInfoListSuccess(List list) {
        initAdapter();
        if (page == 0) {
            balanceInfoAdapter.update(list);
        } else {
            balanceInfoAdapter.addData(list);
        }
        if (list != null && list.size() >= 10) {
            page++;
            hasNextPage = true;
            balance_info_refreshlayout.setEnableLoadMore(true);
        } else {
            hasNextPage = false;
            balance_info_refreshlayout.setEnableLoadMore(false);
        }
        // Both indicators are closed because this callback does not know whether a refresh or a
        // load-more started the request.
        balance_info_refreshlayout.finishRefresh();
        balance_info_refreshlayout.finishLoadMore();
    }

    @Override
    public void getBalanceInfoListError(ApiException e) {
        if (e.isNotWork()) {
            Utils.shortToast(this, e.getMsg());
        } else {
            initAdapter();
            balanceInfoAdapter.isNotWork(false);
        }
        balance_info_refreshlayout.finishRefresh();
        balance_info_refreshlayout.finishLoadMore();
    }
}
