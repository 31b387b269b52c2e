/*
 * Shows the user's deposit records in a list with pull-to-refresh and load-more, and opens
 * DepositInfoActivity for a tapped record. A refresh sets page to 0 and asks
 * DepositInfoListPresenter for that page. Load-more requests the current page only while
 * hasNextPage is set. The success callback replaces the list on page 0 and appends otherwise, and
 * it moves page forward when the batch held at least 10 items. The adapter is created on the first
 * result, whether that result is a success or a failure.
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
import com.vallania.yjgs.adapter.DepositInfoAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.presenter.DepositInfoListPresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IDepositInfoListView;

import java.util.List;

/**
 * 保证金明细
 */

public class DepositInfoListActivity extends BaseActivity implements IDepositInfoListView {
  @BindView(R.id.deposit_info_refresh_layout)
  SmartRefreshLayout deposit_info_refresh_layout;
  @BindView(R.id.deposit_info_recycleView)
  RecyclerView deposit_info_recycleView;
  private DepositInfoAdapter depositInfoAdapter;

  DepositInfoListPresenter depositInfoListPresenter;
  /**
   * Index of the next page to request. At 0, the success callback replaces the list instead of
   * appending to it.
   */
  private int page = 0;
  /**
   * Set true only after a page of at least 10 items. It decides whether load-more sends a request
   * and whether load-more stays enabled.
   */
  private boolean hasNextPage = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    depositInfoListPresenter = new DepositInfoListPresenter(this, this);
    initTitle();
    initRecycle();
    setListener();
    // autoRefresh fires the refresh listener, so the first load of page 0 takes the same path as a
    // manual pull.
    deposit_info_refresh_layout.autoRefresh();
  }

  private void initTitle() {
    ((TextView) findViewById(R.id.app_title_txt)).setText("保证金明细");
    ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
    app_title_left_btn.setOnClickListener(v -> finish());
  }

  private void initRecycle() {
    deposit_info_recycleView.setLayoutManager(new LinearLayoutManager(this));
  }

  private void setListener() {
    deposit_info_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page makes the success callback replace the list rather than append to it.
        page = 0;
        getDepositInfoList();
      }
    });
    deposit_info_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no next page, a toast is shown and the load-more indicator closes after a 1000 ms
        // delay; no request is sent.
        if (!hasNextPage) {
          Utils.shortToast(DepositInfoListActivity.this, "数据已全部加载");
          deposit_info_refresh_layout.finishLoadMore(1000);
        } else {
          getDepositInfoList();
        }
      }
    });
  }

  private void getDepositInfoList() {
    depositInfoListPresenter.getDepositInfoList(page);
  }

  @Override
  public void showLoading() {

  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_deposit_info_list;
  }

  @Override
  protected void initBundleData() {

  }

  @Override
  public void showToast(String msg) {

  }

  @Override
  public void getDepositInfoListSuccess(List list) {
    deposit_info_refresh_layout.finishRefresh();
    // The adapter must exist before update or addData is called. initAdapter creates it only once.
    initAdapter();
    if (page == 0) {
      depositInfoAdapter.update(list);
    } else {
      depositInfoAdapter.addData(list);
    }
    // A batch of 10 or more is taken as a sign that more data exists. For example, if page 0
    // returns 10 items, page becomes 1 and load-more is enabled; 7 items leave page at 0 and
    // disable it. A null list counts as the last page.
    if (list != null && list.size() >= 10) {
      page++;
      hasNextPage = true;
    } else {
      hasNextPage = false;
    }
    // Both finish calls run because this callback serves refresh and load-more alike.
    deposit_info_refresh_layout.finishLoadMore();
    deposit_info_refresh_layout.finishRefresh();
    deposit_info_refresh_layout.setEnableLoadMore(hasNextPage);
  }

  @Override
  public void getDepositInfoListFiald() {
    // On failure, page and hasNextPage keep their values, so a retry requests the same page again.
    initAdapter();
    deposit_info_refresh_layout.finishLoadMore();
    deposit_info_refresh_layout.finishRefresh();
    depositInfoAdapter.addFialView();
  }

  private void initAdapter() {
    if (depositInfoAdapter == null) {
      depositInfoAdapter = new DepositInfoAdapter(this);
      deposit_info_recycleView.setAdapter(depositInfoAdapter);
      // Passes the tapped record as the "depositinfo" extra, which DepositInfoActivity reads back
      // as a Serializable.
      depositInfoAdapter.setOnDepositInfoItemClickListener(info -> {
        Intent intent = new Intent(this, DepositInfoActivity.class);
        intent.putExtra("depositinfo", info);
        startActivity(intent);
      });
    }
  }
}
