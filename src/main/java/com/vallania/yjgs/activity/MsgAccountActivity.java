/*
 * Shows the account message list with pull-to-refresh and paged loading. onCreate builds the
 * presenter and listeners, then starts a refresh that resets page to 0 and asks for the first
 * page. Replies arrive in getMsgListSuccess or getMsgListFial. The fields page and hasNextPage are
 * shared between the listeners and these callbacks: a reply of 10 or more items moves page forward
 * and turns load-more on, while a shorter reply ends paging. msgCount from the intent goes to the
 * adapter with every update.
 */
package com.vallania.yjgs.activity;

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
import com.vallania.yjgs.adapter.MsgAccountAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.MsgAccountItemInfo;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.MyMsgPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IMyMsgView;

import java.util.ArrayList;
import java.util.List;

public class MsgAccountActivity extends BaseActivity implements IMyMsgView {

    @BindView(R.id.sysMsg_refresh_layout)   SmartRefreshLayout sysMsg_refresh_layout;
    @BindView(R.id.system_msg_recycleView)  RecyclerView        system_msg_recycleView;

    MsgAccountAdapter msgAccountAdapter;
    MyMsgPresent        myMsgPresent;
    /**
     * Read from the "msgCount" extra, 0 when absent, and passed unchanged to each adapter call.
     */
    private int msgCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myMsgPresent = new MyMsgPresent(this, this);
        initTitle();
        initRecycle();
        // Must run after the presenter and initRecycle, so the refresh listener exists and has a
        // presenter to call.
        sysMsg_refresh_layout.autoRefresh();
    }

    @Override
    protected void onReLogin() {
        super.onReLogin();
        // After a re-login the list is reloaded from page 0.
        sysMsg_refresh_layout.autoRefresh();
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.msg_title));
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v -> finish());
    }

    /**
     * Next page to request: it starts at 0, is reset by refresh and moves forward only after a
     * full page arrives.
     */
    private int page = 0;
    private boolean hasNextPage = false;

    private void getSystemMsgList() {
        myMsgPresent.getAccountMsg(page);
    }

    private void initRecycle() {
        sysMsg_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page makes the reply replace the list instead of being appended to it.
                page = 0;
                getSystemMsgList();
            }
        });
        sysMsg_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When there is no next page, no request is sent; a toast is shown and the
                // load-more animation ends after 1000 ms.
                if (!hasNextPage) {
                    Utils.shortToast(mContext, "数据已全部加载");
                    sysMsg_refresh_layout.finishLoadMore(1000);
                    return;
                }
                getSystemMsgList();
            }
        });
    }

    private void initAdapter()
    {
        // The adapter is created on the first reply and then reused, so later pages add to the
        // same list.
        if(msgAccountAdapter==null) {
            msgAccountAdapter = new MsgAccountAdapter(MsgAccountActivity.this);
            system_msg_recycleView.setLayoutManager(new LinearLayoutManager(MsgAccountActivity.this));
            system_msg_recycleView.setAdapter(msgAccountAdapter);

        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_msg;
    }

    @Override
    protected void initBundleData() {
        msgCount = getIntent().getIntExtra("msgCount",0);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void getMsgListSuccess(List<MsgAccountItemInfo> list) {
        initAdapter();

        sysMsg_refresh_layout.finishRefresh();
        // page still holds the number just requested, because it is increased only after this
        // call, so 0 replaces the list and any other value appends to it.
        if (page == 0)
        {
            msgAccountAdapter.update(list,page,msgCount);
        }
        else
            {
            msgAccountAdapter.addData(list,page,msgCount);
        }
        // Example: 10 items on page 0 sets page to 1 and hasNextPage to true, while 7 items or a
        // null list leave page as it is and set hasNextPage to false.
        if (list != null && list.size() >= 10)   //不足10条时视为没有下一页
        {
            page += 1;
            hasNextPage = true;
        } else
            hasNextPage = false;
        sysMsg_refresh_layout.finishLoadMore();
        sysMsg_refresh_layout.setEnableLoadMore(hasNextPage);
    }

    @Override
    public void getMsgListFial(ApiException e) {
        initAdapter();
        sysMsg_refresh_layout.finishRefresh();
        sysMsg_refresh_layout.finishLoadMore();
        if (e.isNotWork())
            Utils.shortToast(this, e.getMsg());
        // A failure on the first page shows an empty list; a failed later page keeps the loaded
        // items, and page is unchanged, so the next load-more asks for the same page again.
        if (page == 0)
            {
            List<MsgAccountItemInfo> list = new ArrayList<>();
            msgAccountAdapter.update(list,page,msgCount);
        }
    }

}
