/*
 * Hosts two order lists in a tabbed pager and turns an order code into the matching order screen.
 * initPageView wires the adapter, and queryData and resume reload both lists with their paging
 * reset, casting page 0 to NewOrderFragment and page 1 to DelieverOrderFragment.
 * getOrderInfoFromCode hands a code to the presenter, which answers through the IOrderView
 * callbacks. queryDataSucc then opens a pickup, edit or detail screen according to the first
 * order's status, and queryDataFail shows an alert or an error screen. mPrensentor exists only
 * after onActivityCreated, so lookups must come after that.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.CustomCaptureActivity;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.activity.OrderDetailActivity;
import com.vallania.yjgs.activity.ScanErrorActivity;
import com.vallania.yjgs.activity.SearchOrderActivity;
import com.vallania.yjgs.activity.TihuoActivity;
import com.vallania.yjgs.adapter.MainOrderFragmentAdapter;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.OrderPresentor;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IOrderView;
import com.vallania.yjgs.widget.MyViewPage;
import com.vallania.yjgs.widget.PagerSlidingTabStrip;

import java.util.List;

public class MainOrdersFragment extends BaseFragment implements IOrderView {
    private MainOrderFragmentAdapter mPageAdapter;
    @BindView(R.id.main_order_tabLayout)
    PagerSlidingTabStrip mainOrderTabLayout;
    /**
     * Index of the selected tab, updated only by the page-change listener; starts at the first
     * tab.
     */
    private int mPosition = 0;
    @BindView(R.id.main_order_viewPager)
    MyViewPage mainOrderViewPager;
    /**
     * Becomes true once initPageView has wired the pager and tab strip.
     */
    private boolean isInit = false;
    private OrderPresentor mPrensentor;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity is cast to MainActivity here, so this fragment only works inside a
        // MainActivity.
        mPrensentor = new OrderPresentor(this, (MainActivity) getActivity());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_main_order;
    }

    /**
     * Does nothing until initPageView has created the adapter, so a call before the view is built
     * is ignored.
     */
    public void resume() {
        if (mPageAdapter != null) {
            queryData();
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initPageView();
    }

    @OnClick(R.id.search_btn)
    public void goSearch() {
        // Request code 1001 is the same one used for the order screens opened from scan and lookup
        // results.
        startActivityForResult(new Intent(getActivity(), SearchOrderActivity.class), 1001);
    }

    @OnClick(R.id.scan_btn)
    public void scanQrCode() {
        // The integrator is built on the host activity, so the scan result is delivered to that
        // activity rather than to this fragment.
        new IntentIntegrator(getActivity())
                .setOrientationLocked(false)
                .setCaptureActivity(CustomCaptureActivity.class) // 使用自定义的扫码界面
                .initiateScan(); // 初始化扫描
    }

    private void initPageView() {
        mainOrderTabLayout.setTextColorResource(R.color.texthintColor);
        mainOrderTabLayout.setMarginLeftRight(100);
        mPageAdapter = new MainOrderFragmentAdapter(getChildFragmentManager());

        mainOrderViewPager.setAdapter(mPageAdapter);
        mainOrderTabLayout.setViewPager(mainOrderViewPager);
        // The listener is set on the tab strip, not the pager, and only page selection is tracked.
        mainOrderTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        isInit = true;
    }

    public void queryData() {
        ((NewOrderFragment) mPageAdapter.getItem(0)).queryData(false);
        ((DelieverOrderFragment) mPageAdapter.getItem(1)).queryData(false);
    }

    public void getOrderInfoFromCode(String orderNo) {
        mPrensentor.queryOrderFromQrcode(orderNo);
    }

    @Override
    public void queryDataSucc(List<OrderInfo> requestData, boolean isLoadmore) {
        loadingDialog.dismiss();
        if (requestData != null && requestData.size() > 0) {
            // Only the first returned order is used; any further matches are ignored.
            OrderInfo data = requestData.get(0);
            // The statuses are matched with contains, so any status text that includes NEW or
            // DELIEVER takes that branch. NEW opens the pickup screen. An unpaid DELIEVER order
            // reopens that screen with is_edit set, and any other DELIEVER order opens the detail
            // screen. All other statuses, and an empty result, open nothing.
            if (data.getStatus().contains("NEW")) {
                Intent intent = new Intent(getActivity(), TihuoActivity.class);
                intent.putExtra("data", data);
                startActivityForResult(intent, 1001);
            } else if (data.getStatus().contains("DELIEVER")) {
                if (data.getPayStatus().contains("UNPAID")) {
                    Intent intent = new Intent(getActivity(), TihuoActivity.class);
                    intent.putExtra("data", data);
                    intent.putExtra("is_edit",true);
                    startActivityForResult(intent, 1001);
                } else {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("data", data);
                    startActivityForResult(intent, 1001);
                }
            }
        }
    }

    @Override
    public void queryDataFail(ApiException e) {
        loadingDialog.dismiss();
        // For code lts017 an alert is shown, and both lists reload when the alert reports a
        // position other than -1.
        if (e.getCode().equals("lts017")) {
            new AlertView("", "该运单已被提货", null, new String[]{"知道了"}, null, getActivity(),
                    AlertView.Style.Alert, (o, position) -> {
                if (position != -1) {
                    ((NewOrderFragment) mPageAdapter.getItem(0)).queryData(false);
                    ((DelieverOrderFragment) mPageAdapter.getItem(1)).queryData(false);
                }
            }).show();
        } else {
            // Every other error code opens the error screen with the server message.
            Intent intent = new Intent(getActivity(), ScanErrorActivity.class);
            intent.putExtra("msg", e.getMsg());
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Any toast from the presenter also closes the loading dialog.
        loadingDialog.dismiss();
        Utils.shortToast(getActivity(), msg);
    }
}
