/*
 * Lists the user's logistics lines with pull-to-refresh and paged load-more, loading pages of
 * lines through LtsLinesManagePresenter. The presenter reports back through getLtsLinesListSuccess
 * or getLtsLinesListFail. The page and hasNextPage fields are shared between the refresh and
 * load-more listeners and the success callback: refresh resets to page 0, and a full page advances
 * it. Tapping a line opens the editor or shows an under-review notice depending on its status, and
 * the button opens the editor for a new line.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.LtsLinesAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.LtsLineInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.LtsLinesManagePresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IltsLinesManageView;
import com.vallania.yjgs.widget.ProgressLayout;

import java.util.List;

public class LtsLinesManageActivity extends BaseActivity implements IltsLinesManageView {
    @BindView(R.id.lts_line_btn)
    Button lts_line_btn;
    @BindView(R.id.ltsline_recycle)
    RecyclerView ltsline_recycle;
    @BindView(R.id.ltsline_refresh_layout)
    SmartRefreshLayout ltsline_refresh_layout;
    @BindView(R.id.progress_layout)
    ProgressLayout progress_layout;
    LtsLinesManagePresenter ltsLinesManagePresenter;
    LtsLinesAdapter ltsLinesAdapter;
    /**
     * page is the zero-based page the next request asks for. It advances only after a page of at
     * least 10 items arrives, and hasNextPage records whether another page may exist.
     */
    private int  page=0;
    private  boolean    hasNextPage=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ltsLinesManagePresenter=new LtsLinesManagePresenter(this,this);
        initTitle();
        initRecycle();
        setListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list from page 0, both on first start and when
        // returning from the line editor.
        ltsline_refresh_layout.autoRefresh();
    }


    private void initTitle() {
        TextView titile = findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.lts_line_manage_title));
        findViewById(R.id.app_title_left_btn).setOnClickListener(v -> finish());
    }

    private void initRecycle() {
        ltsLinesAdapter=new LtsLinesAdapter(this);
        // The adapter is not attached here; the success and some failure callbacks attach it once
        // a response arrives.
        ltsline_recycle.setLayoutManager(new LinearLayoutManager(this));
    }
    private  void  setListener(){
        ltsLinesAdapter.setOnLtsLinesItemClickListener((position, id, status) -> {
            // Lines that are online or offline open the editor with their id under "ltslineid".
            // Lines still in review show an alert, and any other status ignores the tap.
            if (status==LogisticsStatus.ONLINE||status==LogisticsStatus.OFFLINE){
                Intent intent=new Intent(this,AddLtsLineActivity.class);
                intent.putExtra("ltslineid",id);
                startActivity (intent);
            }
            if (status==LogisticsStatus.DOING){
                showAlertDoing();
            }

        });
        ltsline_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the success callback replace the list instead of appending
                // to it.
                page=0;
                ltsLinesManagePresenter.getLtsLinesList(page);
            }
        });
        ltsline_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!hasNextPage){
                    Utils.shortToast(mContext,"数据已全部加载");
                    // With no further page, the load-more indicator is closed after a 1000 ms
                    // delay and no request is made.
                    ltsline_refresh_layout.finishLoadMore(1000);
                }else {
                    ltsLinesManagePresenter.getLtsLinesList(page);
                }

            }
        });

    }

    private  void  showAlertDoing(){
        new AlertView("", "线路审核中，请审核通过后再查看", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, null)
                .show();

    }
    @OnClick(R.id.lts_line_btn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lts_line_btn:
                Intent intent=new Intent(this,AddLtsLineActivity.class);
                // Started without a "ltslineid" extra, which the line editor receives when a new
                // line is being added.
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_lts_lines_manage;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        // Stops the pull-to-refresh indicator as well, so a failed request does not leave it
        // spinning.
        ltsline_refresh_layout.finishRefresh();
        Utils.shortToast(this,msg);
    }

    @Override
    public void getLtsLinesListSuccess(List<LtsLineInfo> list) {
        ltsline_recycle.setAdapter(ltsLinesAdapter);
        progress_layout.showContent();
        ltsLinesAdapter.isNotWork(true);
        // Page 0 replaces the adapter contents, and later pages are appended.
        if (page==0){
            ltsLinesAdapter.update(list);
        }else {
            ltsLinesAdapter.addData(list);
        }
        // A page of 10 or more items is taken to mean more may follow. For example, a first
        // refresh returning 10 items sets page to 1 and enables load-more. A next reply of 4 items
        // is appended, leaves page at 1 and disables load-more.
        if (list!=null&&list.size()>=10){
            page++;
            hasNextPage=true;
            ltsline_refresh_layout.setEnableLoadMore(true);
        }else {
            hasNextPage=false;
            ltsline_refresh_layout.setEnableLoadMore(false);
        }
        ltsline_refresh_layout.finishRefresh();
        ltsline_refresh_layout.finishLoadMore();
    }

    @Override
    public void getLtsLinesListFail(ApiException e) {
        // A "500" code shows the progress layout's error text, and an error flagged by isNotWork
        // is shown as a toast. Any other failure attaches the adapter after passing false to
        // isNotWork. Every branch then closes both refresh and load-more indicators.
        if ("500".equals(e.getCode())) {
            progress_layout.showErrorText();
        } else if (e.isNotWork()){
            Utils.shortToast(this, e.getMsg());
        }else {
            ltsline_recycle.setAdapter(ltsLinesAdapter);
            ltsLinesAdapter.isNotWork(false);
        }
        ltsline_refresh_layout.finishRefresh();
        ltsline_refresh_layout.finishLoadMore();
    }
}
