/*
 * Sends two order operations to the server: a pickup described by a PickupInfo and a freight
 * change for one order number. Both methods follow the same pattern. An observer shows loading
 * when the request starts, toasts the server message on error and calls a success hook specific to
 * that operation. A command object then turns the arguments into a RequestBody, which is posted
 * through HttpRxObservable tied to the activity until DESTROY. Each call builds its own observer,
 * so the two operations do not share any callback state.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.TihuoActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.PickupInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ModifyFreightCmd;
import com.vallania.yjgs.network.cmd.PickUpCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ITihuoView;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class TihuoPresenter extends BasePresenter<ITihuoView, TihuoActivity> {
    private Context mContext;

    public TihuoPresenter(ITihuoView view, TihuoActivity tihuoActivity) {
        super(view, tihuoActivity);
        this.mContext = tihuoActivity;
    }

    //提货
    public void pickUp(PickupInfo data) {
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
            protected void onSuccess(Object o) {
                getView().pickUpSucc();
            }
        };
        // The whole PickupInfo goes to PickUpCmd, which produces the request body.
        RequestBody requestBody = new PickUpCmd(data).getRequestBody();
        // The API is obtained from getActivity() instead of the stored context.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).pickUp(requestBody), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }


    //修改运费
    public void modifyFreight(String orderNo, double totalFee) {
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
            protected void onSuccess(Object o) {
                getView().modifyFreightSucc();
            }
        };
        // The fee passes through unchanged as a double, with no rounding or range check here; for
        // example 0 or -5.0 would be sent exactly as given.
        RequestBody requestBody = new ModifyFreightCmd(orderNo, totalFee).getRequestBody();
        // Success only calls modifyFreightSucc; the new fee is not passed back to the view.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).modifyFreight(requestBody), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
