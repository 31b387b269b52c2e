/*
 * Sends address create and edit requests for the address screen and routes each outcome to
 * IAddressInfoView. Both methods wrap the given AddressInfo in an AddressCmd, turn it into a
 * request body and call the user API. Each then subscribes an HttpRxObserver whose callbacks drive
 * the view. The activity given to the constructor is used two ways: as the Context for
 * ApiUtils.getUserApi and as the lifecycle provider handed to HttpRxObservable with
 * ActivityEvent.DESTROY.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.AddressInfoActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.AddressCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IAddressInfoView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class AddAddressPresent extends BasePresenter<IAddressInfoView, AddressInfoActivity> {
    /**
     * The same object as the activity, kept as a Context for ApiUtils.getUserApi.
     */
    private Context mcontext;

    public AddAddressPresent(IAddressInfoView iAddressInfoView, AddressInfoActivity activity) {
        super(iAddressInfoView, activity);
        mcontext = activity;
    }

    public void addAddress(final AddressInfo addressInfo) {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the caller's AddressInfo is changed in place: its type is set to the
                // empty string before the message is shown.
                addressInfo.setType("");
                getView().showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {
                ((IAddressInfoView) mView).showToast("地址添加成功");
                // Only a body longer than 10 characters is parsed back into an AddressInfo. For
                // example, a response of "{}" has length 2, so the user sees the toast but
                // successBack is not called.
                if (response.toString().length() > 10) {
                    ((IAddressInfoView) mView).successBack(gson.fromJson(response.toString(), AddressInfo.class));
                }
            }
        };
        // The activity is cast to LifecycleProvider, which throws ClassCastException at runtime if
        // the activity does not implement that interface.
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext)
                .addAddress(new AddressCmd(1, addressInfo).getRequestBody()), ((LifecycleProvider<ActivityEvent>) getActivity()),
                ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }

    public void updateAddress(final AddressInfo addressInfo) {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            // Unlike addAddress, success reports the same AddressInfo that was sent rather than
            // one parsed from the response, and a failure leaves that object untouched.
            @Override
            protected void onSuccess(Object response) {
                ((IAddressInfoView) mView).showToast("编辑成功");
                ((IAddressInfoView) mView).successUpdate(addressInfo);
            }
        };
        // This differs from addAddress only in the number given to AddressCmd and in the API
        // method called.
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext)
                .updateAddress(new AddressCmd(3, addressInfo).getRequestBody()), ((LifecycleProvider<ActivityEvent>) getActivity()),
                ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }
}
