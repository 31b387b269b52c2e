/*
 * Loads one page of saved addresses of a given type, and deletes an address after the user
 * confirms in a dialog. Both requests go through HttpRxObservable bound to the activity's DESTROY
 * event and report back to ICommonAddressView. On a successful delete the same AddressInfo is
 * handed back, so the view can drop it.
 */
package com.vallania.yjgs.presenter;

import com.example.alertview.AlertView;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.MeCommonDeliveryDddressActivity;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.AddressCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ICommonAddressView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 常用地址：按类型（SHIPPER 发货、RECEIVER 收货）分页查询，确认后删除
 */
public class CommonAddressPresent extends BasePresenter<ICommonAddressView, BaseFragmentActivity> {

    public CommonAddressPresent(ICommonAddressView view, MeCommonDeliveryDddressActivity activity) {
        super(view, activity);
    }

    public void getAddress(int page, String type) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
                // A failed page load both toasts the message and calls showDataFail, so the view
                // can show its failure state.
                getView().showDataFail();
            }

            @Override
            protected void onSuccess(Object response) {
                // The response is parsed as a JSON array through a TypeToken, because a plain
                // class literal cannot carry the element type of List<AddressInfo>.
                List<AddressInfo> list = gson.fromJson(response.toString(), new TypeToken<List<AddressInfo>>() {
                }.getType());
                getView().showData(list);
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getAddress(new AddressCmd(0, page, type).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    public void delAddressAlert(AddressInfo addressInfo) {
        new AlertView("", "确定删除该地址吗？", "取消", new String[]{"确定"}, null, getActivity(),
                AlertView.Style.Alert, (o, position) -> {
            // The dialog has one button besides 取消; any position other than -1 starts the delete.
            if (position != -1) {
                delAddress(addressInfo);
            }
        }).show();
    }

    private void delAddress(AddressInfo addressInfo) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {
                getView().showToast("删除成功");
                // delSuccess gets the instance that was passed in, not anything parsed from the
                // response.
                getView().delSuccess(addressInfo);
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).delAddress(new AddressCmd(2, addressInfo).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
