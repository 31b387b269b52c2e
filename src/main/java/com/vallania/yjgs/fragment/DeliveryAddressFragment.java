/*
 * Lists saved receiver addresses for MeCommonDeliveryDddressActivity, paging them through
 * CommonAddressPresent and a SmartRefreshLayout, and lets the user delete, edit or add an address.
 * The presenter calls back showData, showDataFail, delSuccess, showLoading and showToast, while
 * referOneItem and refershAdapter let outside callers push edited or new addresses into the
 * adapter. If the host activity's intent has the isShowCommonAddress extra, tapping a row returns
 * that address to the caller. pageIndex and hasNextPage are shared between the refresh listeners
 * and showData.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.AddressInfoActivity;
import com.vallania.yjgs.activity.MeCommonDeliveryDddressActivity;
import com.vallania.yjgs.adapter.CommonAddressAdapter;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.presenter.CommonAddressPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICommonAddressView;

import java.io.Serializable;
import java.util.List;

public class DeliveryAddressFragment extends BaseFragment implements ICommonAddressView {

    @BindView(R.id.shippingaddress_refresh_layout)
    SmartRefreshLayout shippingaddress_refresh_layout;
    @BindView(R.id.shippingaddress_recycle)
    RecyclerView shippingaddress_recycle;
    @BindView(R.id.add_address_btn)
    Button addAddressBtn;

    /**
     * The page to request next: a refresh resets it to 0, and showData raises it by one after each
     * full page.
     */
    private int pageIndex = 0;
    private String type = "RECEIVER";
    private CommonAddressAdapter commonAddressAdapter;
    private CommonAddressPresent mpresent = null;
    /**
     * Only showLoading assigns this, so it is still null when a list load fails first.
     */
    private LoadingDailog loadingDailog;

    private boolean hasNextPage = false;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_shipping_address;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        shippingaddress_recycle.setLayoutManager(mLayoutManager);
        // The adapter is built before setListener attaches its callbacks; the presenter cast
        // requires the host to be a MeCommonDeliveryDddressActivity.
        commonAddressAdapter = new CommonAddressAdapter(getActivity(), getActivity().getIntent().hasExtra("isShowCommonAddress"), type);
        mpresent = new CommonAddressPresent(this, (MeCommonDeliveryDddressActivity) getActivity());
        // Listeners must be attached before autoRefresh so the triggered refresh reaches
        // onRefresh, which requests page 0.
        setListener();
        shippingaddress_refresh_layout.autoRefresh();
    }


    /**
     * 设置监听
     */
    public void setListener() {
        commonAddressAdapter.setClickBtn(new CommonAddressAdapter.ClickBtn() {
            @Override
            public void clictDel(AddressInfo addressInfo, int type, int position) {
                // Type 0 hands the address to the presenter's delete alert; any other value opens
                // AddressInfoActivity in edit mode (ChoiceType 3) and records the row position in
                // Utils.addRessInfoIndex.
                if (type == 0) {        //删除地址
                    mpresent.delAddressAlert(addressInfo);
                } else {          //编辑地址
                    Intent intent = new Intent(getActivity(), AddressInfoActivity.class);
                    intent.putExtra("addressinfo", addressInfo);
                    intent.putExtra("ChoiceType", 3);
                    intent.putExtra("type", addressInfo.getType());
                    Utils.addRessInfoIndex = position;
                    // In pick mode the flag is passed on to the editor as false.
                    if (getActivity().getIntent().hasExtra("isShowCommonAddress")) {
                        intent.putExtra("isShowCommonAddress",false);
                    }
                    // The activity starts the editor, so the 1001 result goes to the activity
                    // rather than to this fragment.
                    getActivity().startActivityForResult(intent, 1001);
                }
            }
        });

        // Pick mode only: a tap stores the chosen address in Utils.temAddressInfo, returns it to
        // the caller with result code 2003 and closes the activity.
        if (getActivity().getIntent().hasExtra("isShowCommonAddress"))
            commonAddressAdapter.setOnItemClickListener((view, position) -> {
                Utils.temAddressInfo = (AddressInfo) commonAddressAdapter.getDatas().get(position);
                Intent intent = new Intent();
                intent.putExtra("addressinfo", (Serializable) commonAddressAdapter.getDatas().get(position));
                getActivity().setResult(2003, intent);
                getActivity().finish();
            });

        /**
         * 刷新事件
         */
        shippingaddress_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                // The header closes after a fixed 1000 ms delay whether or not the reply has
                // arrived; the page 0 reply then replaces the list in showData.
                shippingaddress_refresh_layout.finishRefresh(1000);
                mpresent.getAddress(pageIndex, type);

            }
        });
        /***
         * 加载事件
         */
        shippingaddress_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!hasNextPage)
                {
                    shippingaddress_refresh_layout.finishLoadMore(1000);
                    Utils.shortToast(getActivity(),"数据已全部加载");
                }
                else
                {
                    // pageIndex already points to the next page, since showData raised it after
                    // the last full page; the footer closes after 2000 ms regardless of the reply.
                    mpresent.getAddress(pageIndex, type);      //加载数据
                    shippingaddress_refresh_layout.finishLoadMore(2000);
                }
            }
        });


    }

    @Override
    public void showLoading() {
        // A new dialog is built on each call and kept so that showToast can close it.
        loadingDailog = new LoadingDailog.Builder(context)
                .setMessage("数据提交中...")
                .create();
        loadingDailog.show();
    }

    @Override
    public void showToast(String msg) {
        // Errors reach the view through here too, so the header and footer are both closed along
        // with the dialog.
        shippingaddress_refresh_layout.finishRefresh();
        shippingaddress_refresh_layout.finishLoadMore();
        Utils.shortToast(context, msg);
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    @Override
    public void showData(List<AddressInfo> addressInfos) {
        //设置adapter
        if (pageIndex == 0) {
            shippingaddress_recycle.setAdapter(commonAddressAdapter);
            commonAddressAdapter.setData(addressInfos);
        } else {
            commonAddressAdapter.update(addressInfos);
        }
        //判断是否有下一页
        if(addressInfos != null && addressInfos.size() >= 10)
        {
            pageIndex ++;
            hasNextPage = true;
            shippingaddress_refresh_layout.setEnableLoadMore(true);
        }
        else
        {
            hasNextPage = false;
            shippingaddress_refresh_layout.setEnableLoadMore(false);
        }
    }

    public void referOneItem(int index,AddressInfo addressInfo) {
        commonAddressAdapter.refershOneItem(index,addressInfo);
    }

    /**
     * 刷新列表
     */
    public void refershAdapter(AddressInfo addressInfo) {
        commonAddressAdapter.addOneAddress(addressInfo);
    }

    @Override
    public void delSuccess(AddressInfo addressInfo) {
        commonAddressAdapter.del(addressInfo);
    }

    @Override
    public void showDataFail() {
        // On failure the adapter is still attached, so the list shows whatever rows it already
        // holds.
        shippingaddress_recycle.setAdapter(commonAddressAdapter);
    }

    public void addAddressBtn() {
        // Opens the address editor in add mode (ChoiceType 2) for the RECEIVER type, passing on
        // the host's pick-mode flag when it is present.
        Intent intent = new Intent(getActivity(), AddressInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ChoiceType", 2);
        if (getActivity().getIntent().hasExtra("isShowCommonAddress"))
            intent.putExtra("isShowCommonAddress", getActivity().getIntent().getBooleanExtra("isShowCommonAddress", false));
        getActivity().startActivityForResult(intent, 1001);
    }
}
