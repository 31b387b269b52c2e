/*
 * Requests a verification code for the current phone number through the changePhoneCode endpoint.
 * On success it returns that number to the view through getOldPhoneCodeSuccess, and on failure it
 * shows the ApiException message as a toast.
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
import com.vallania.yjgs.view.IPhoneOldView;

import io.reactivex.disposables.Disposable;

public class PhoneOldPresent extends BasePresenter<IPhoneOldView,PhoneChangeActivity>{
    /**
     * Holds the constructor's activity as the Context given to ApiUtils.getUserApi.
     */
    Context mContext;
    public PhoneOldPresent(IPhoneOldView view, PhoneChangeActivity activity) {
        super(view, activity);
        mContext=activity;
    }
    /**
     * phoneNum is final because the anonymous observer reads it in onSuccess; the request is built
     * from GetLogonCodeCmd and bound with ActivityEvent.DESTROY.
     */
    public void getOldPhoneCode(final String phoneNum){
        HttpRxObserver httpRxObserver=new HttpRxObserver() {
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
                getView().getOldPhoneCodeSuccess(phoneNum);
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext)
                .changePhoneCode(new GetLogonCodeCmd(phoneNum).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }
}
