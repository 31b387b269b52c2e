/*
 * Shows the system message list with pull-to-refresh and paging, using the same page and
 * hasNextPage scheme as the account list. Each successful load posts a ReadMsgEvent on the default
 * EventBus and calls isNotWork(true) on the adapter. A failure whose e.isNotWork() is false calls
 * isNotWork(false) instead, while other failures only show a toast. A tap on an item whose nested
 * info has a non-empty URL opens that URL in WebViewActivity, titled "系统消息".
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
import com.vallania.yjgs.adapter.MsgSystemAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.SysMsgListItemInfo;
import com.vallania.yjgs.event.ReadMsgEvent;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.SystemMsgPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ISystemMsgView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgSystemActivity extends BaseActivity implements ISystemMsgView {

    @BindView(R.id.sysMsg_refresh_layout)
    SmartRefreshLayout sysMsg_refresh_layout;
    @BindView(R.id.system_msg_recycleView)
    RecyclerView system_msg_recycleView;

    private MsgSystemAdapter systemChatMsgAdapter;
    private SystemMsgPresent systemMsgPresent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initRecycle();
        // Created after the listeners are set but before autoRefresh, whose refresh listener calls
        // this presenter.
        systemMsgPresent = new SystemMsgPresent(this, this);
        sysMsg_refresh_layout.autoRefresh();

    }

    @Override
    protected void onReLogin() {
        super.onReLogin();
        sysMsg_refresh_layout.autoRefresh();
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.system_msg_title));
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v -> finish());
    }

    /**
     * page is the next page to request; hasNextPage decides whether load-more sends a request or
     * only shows the "all loaded" toast.
     */
    private int page = 0;
    private boolean hasNextPage = false;

    private void initRecycle() {
        sysMsg_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getSystemMsgList();
            }
        });
        sysMsg_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!hasNextPage) {
                    Utils.shortToast(MsgSystemActivity.this, "数据已全部加载");
                    sysMsg_refresh_layout.finishLoadMore(1000);
                    return;
                }
                getSystemMsgList();
            }
        });
    }

    private void initAdapter() {
        if (systemChatMsgAdapter == null) {
            systemChatMsgAdapter = new MsgSystemAdapter(MsgSystemActivity.this);
            system_msg_recycleView.setLayoutManager(new LinearLayoutManager(MsgSystemActivity.this));
            system_msg_recycleView.setAdapter(systemChatMsgAdapter);
            systemChatMsgAdapter.setOnItemClickListener((position, info) -> {
                SysMsgListItemInfo sysMsgListItemInfo = info.getSysMsgListItemInfo();
                // Items with no nested info, a null URL or an empty URL do nothing on tap.
                if (sysMsgListItemInfo != null && sysMsgListItemInfo.getUrl() != null && !"".equals(sysMsgListItemInfo.getUrl())) {
                    WebViewActivity.openActivity(mContext, "系统消息", sysMsgListItemInfo.getUrl());
                }
            });
        }
    }

    private void getSystemMsgList() {
        systemMsgPresent.getSystemMsg(page);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_msg;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void getMsgListSuccess(List<SysMsgListItemInfo> list) {
        initAdapter();
        systemChatMsgAdapter.isNotWork(true);
        // Posted on every successful load, load-more pages included.
        EventBus.getDefault().post(new ReadMsgEvent());
        sysMsg_refresh_layout.finishRefresh();
        // Here the first page goes to addData and later pages go to update.
        if (page == 0)
            systemChatMsgAdapter.addData(list);
        else
            systemChatMsgAdapter.update(list);
        // Example: 10 or more items move page forward by one and enable load-more; 9 items or a
        // null list disable it and leave page as it is.
        if (list != null && list.size() >= 10)   //不足10条时视为没有下一页
        {
            page += 1;
            hasNextPage = true;
        } else
            hasNextPage = false;
        sysMsg_refresh_layout.finishLoadMore();
        sysMsg_refresh_layout.finishRefresh();
        sysMsg_refresh_layout.setEnableLoadMore(hasNextPage);
    }

    @Override
    public void getMsgListFial(ApiException e) {
        sysMsg_refresh_layout.finishRefresh();
        sysMsg_refresh_layout.finishLoadMore();
        // Failures flagged by e.isNotWork() only show a toast. Other failures create the adapter
        // if needed and mark it with false. page is unchanged in both cases, so a retry asks for
        // the same page.
        if (e.isNotWork())
            Utils.shortToast(this, e.getMsg());
        else {
            initAdapter();
            systemChatMsgAdapter.isNotWork(false);
        }
    }

}
