/*
 * Shows a paged list of saved addresses of type "SHIPPER" in a RecyclerView. Pages are fetched
 * through CommonAddressPresent, which passes results back through the ICommonAddressView
 * callbacks. Pull-to-refresh resets pageIndex to 0 and reloads, and load-more asks for the current
 * pageIndex. showData then decides whether to replace or append, and whether another page may
 * follow. Adding and editing start AddressInfoActivity for result with request code 1001. When the
 * host's intent carries "isShowCommonAddress", tapping a row instead hands that address back to
 * the caller with result code 2003.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class ShippingAddressFragment extends BaseFragment implements ICommonAddressView {

    @BindView(R.id.shippingaddress_refresh_layout)
    SmartRefreshLayout shippingaddress_refresh_layout;

    @BindView(R.id.shippingaddress_recycle)
    RecyclerView shippingaddress_recycle;

    @BindView(R.id.add_address_btn)
    Button addAddressBtn;

    /**
     * Created in initAllMembersView but attached to the RecyclerView only in showData for page 0
     * or in showDataFail.
     */
    private CommonAddressAdapter commonAddressAdapter;
    private LoadingDailog loadingDailog;

    private CommonAddressPresent mpresent = null;


    /**
     * Zero-based page to request next; showData advances it only after receiving a full page of 10
     * or more items.
     */
    private int pageIndex = 0;
    /**
     * Address category sent to the presenter and to AddressInfoActivity; nothing in this class
     * changes it.
     */
    private String type = "SHIPPER";
    /**
     * Set by showData and read by the load-more listener to decide whether to request another
     * page.
     */
    private boolean hasNextPage = false;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_shipping_address;
    }


    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        shippingaddress_recycle.setLayoutManager(mLayoutManager);
        // The flag is true whenever the host intent has the "isShowCommonAddress" extra, whatever
        // boolean it holds.
        commonAddressAdapter = new CommonAddressAdapter(getActivity(), getActivity().getIntent().hasExtra("isShowCommonAddress"), type);
        // The cast requires the host activity to be MeCommonDeliveryDddressActivity; any other
        // host throws ClassCastException here.
        mpresent = new CommonAddressPresent(this, (MeCommonDeliveryDddressActivity) getActivity());
        // Listeners must be in place before autoRefresh, which triggers onRefresh to load the
        // first page.
        setListener();
        shippingaddress_refresh_layout.autoRefresh();
    }

    public void setListener() {
        commonAddressAdapter.setClickBtn(new CommonAddressAdapter.ClickBtn() {
            @Override
            public void clictDel(AddressInfo addressInfo, int type, int position) {
                if (type == 0) { //type为0 为删除

                    mpresent.delAddressAlert(addressInfo);

                } else { //跳转编辑界面
                    Intent intent = new Intent(getActivity(), AddressInfoActivity.class);
                    intent.putExtra("addressinfo", addressInfo);
                    intent.putExtra("ChoiceType", 3);
                    intent.putExtra("type", addressInfo.getType());
                    // Keeps the edited row's position in a shared static field for use once the
                    // edit screen returns.
                    Utils.addRessInfoIndex = position;
                    if (getActivity().getIntent().hasExtra("isShowCommonAddress")) {
                        intent.putExtra("isShowCommonAddress", false);
                    }
                    // Started from the activity rather than the fragment, so the result is
                    // delivered to the activity's onActivityResult.
                    getActivity().startActivityForResult(intent, 1001);
                }
            }

        });

        if (getActivity().getIntent().hasExtra("isShowCommonAddress")) {
            commonAddressAdapter.setOnItemClickListener((view, position) -> {
                // The chosen address goes both into the shared static field and into the result
                // intent before the picker closes.
                Utils.temAddressInfo = (AddressInfo) commonAddressAdapter.getDatas().get(position);
                Intent intent = new Intent();
                intent.putExtra("addressinfo", (Serializable) commonAddressAdapter.getDatas().get(position));
                getActivity().setResult(2003, intent);
                getActivity().finish();
            });
        }

        shippingaddress_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that showData treats the response as a first page
                // and replaces the list instead of appending.
                pageIndex = 0;
                // Closes the refresh header after 1000 ms whatever the request does; showToast
                // closes it at once when a message arrives.
                shippingaddress_refresh_layout.finishRefresh(1000);
                mpresent.getAddress(pageIndex, type);
            }
        });
        shippingaddress_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no further page, the footer closes after 1000 ms and a toast is shown; no
                // request is made.
                if (!hasNextPage) {
                    shippingaddress_refresh_layout.finishLoadMore(1000);
                    Utils.shortToast(getActivity(), "数据已全部加载");
                } else {
                    mpresent.getAddress(pageIndex, type);
                    shippingaddress_refresh_layout.finishLoadMore(2000);
                }

            }
        });

    }

    @Override
    public void showLoading() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
        loadingDailog = new LoadingDailog.Builder(context)
                .setMessage("数据提交中...")
                .create();
        loadingDailog.show();
    }

    @Override
    public void showToast(String msg) {
        shippingaddress_refresh_layout.finishRefresh();
        shippingaddress_refresh_layout.finishLoadMore();
        Utils.shortToast(context, msg);
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    @Override
    public void showData(List<AddressInfo> addressInfos) {
        if (pageIndex == 0) {
            shippingaddress_recycle.setAdapter(commonAddressAdapter);
            commonAddressAdapter.setData(addressInfos);

        } else {
            commonAddressAdapter.update(addressInfos);
        }
        // A page of 10 or more counts as full. For example, 10 items move pageIndex from 0 to 1
        // and enable load-more, while 7 items or a null list disable it. Note that a null list on
        // page 0 still reaches setData.
        if (addressInfos != null && addressInfos.size() >= 10) {
            pageIndex++;
            hasNextPage = true;
            shippingaddress_refresh_layout.setEnableLoadMore(true);
        } else {
            hasNextPage = false;
            shippingaddress_refresh_layout.setEnableLoadMore(false);
        }

    }

    /**
     * Replaces the adapter item at index with the given address.
     */
    public void referOneItem(int index, AddressInfo addressInfo) {
        commonAddressAdapter.refershOneItem(index, addressInfo);
    }


    @Override
    public void delSuccess(AddressInfo addressInfo) {
        commonAddressAdapter.del(addressInfo);
    }

    /**
     * Attaches the adapter even after a failed load, so the list shows whatever it already holds.
     */
    @Override
    public void showDataFail() {
        shippingaddress_recycle.setAdapter(commonAddressAdapter);
    }

    public void refershAdapter(AddressInfo addressInfo) {
        commonAddressAdapter.addOneAddress(addressInfo);
    }


    /**
     * Opens AddressInfoActivity with ChoiceType 2, whereas editing uses 3. If present, the host's
     * actual "isShowCommonAddress" boolean is passed along.
     */
    public void addAddressBtn() {
        Intent intent = new Intent(getActivity(), AddressInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ChoiceType", 2);
        if (getActivity().getIntent().hasExtra("isShowCommonAddress")) {
            intent.putExtra("isShowCommonAddress", getActivity().getIntent().getBooleanExtra("isShowCommonAddress", false));
        }
        getActivity().startActivityForResult(intent, 1001);
    }

}
