/*
 * Submits a withdrawal to a chosen bank card and reports the outcome to ICashInView. The request
 * carries a BigDecimal amount, the payment PIN and an open type. On success the same amount is
 * echoed back to the view. On failure, the exception's data decides between two paths: the user
 * just sees a message, or the view gets the error code with a parsed PayPinErrorInfo.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.CashInActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.PayPinErrorInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.CashInCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ICashInView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class CashInPresent extends BasePresenter<ICashInView, CashInActivity> {
    /**
     * The activity, kept as a Context for ApiUtils.getUserApi.
     */
    Context mContext;

    public CashInPresent(ICashInView cashInView, CashInActivity cashInActivity) {
        super(cashInView, cashInActivity);
        mContext = cashInActivity;
    }

    public void withdraw(BigDecimal applyAmout, int bankCardId, String pinPay, int openType) {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                Object object = e.getData();
                // Data that is null, or a String equal to "null", carries no details, so only the
                // message is shown. Any other data is converted to a string and parsed as
                // PayPinErrorInfo, and that result goes to the view along with the error code.
                if (e.getData() == null || "null".equals(e.getData())) {
                    getView().showToast(e.getMsg());
                } else {
                    getView().cashInfiald(e.getCode(), new Gson().fromJson(e.getData().toString(), PayPinErrorInfo.class));
                }
            }

            @Override
            protected void onSuccess(Object response) {
                // The view receives the requested amount, not anything taken from the response.
                getView().cashInSuccess(applyAmout);
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext)
                .freightWithdraw(new CashInCmd(applyAmout, bankCardId, pinPay, openType).getRequestBody()), (LifecycleProvider<ActivityEvent>) getActivity(),
                ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }
}
