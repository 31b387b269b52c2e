/*
 * Requests a verification code for a new phone number from the getNewPhoneCode endpoint and, on
 * success, hands that number back to the view through getNewPhoneCodeSuccess.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.PhoneChangeActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetLogonCodeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IPhoneNewView;

import io.reactivex.disposables.Disposable;

public class PhoneNewPresent extends BasePresenter<IPhoneNewView,PhoneChangeActivity>{
    Context mContext;
    public PhoneNewPresent(IPhoneNewView view, PhoneChangeActivity activity) {
        super(view, activity);
        mContext=activity;
    }

    /**
     * 获取新手机号验证码
     * @param phoneNum
     */
    public void getNewPhoneCode(final String phoneNum){
        // phoneNum is final so this anonymous observer can capture it for getNewPhoneCodeSuccess;
        // errors show the ApiException message as a toast.
        final HttpRxObserver httpRxObserver=new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException exception) {
                getView().showToast(exception.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                getView().getNewPhoneCodeSuccess(phoneNum);
            }
        };
        // The body comes from GetLogonCodeCmd and the subscription is bound with
        // ActivityEvent.DESTROY.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext)
                .getNewPhoneCode(new GetLogonCodeCmd(phoneNum).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }
}
