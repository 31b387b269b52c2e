/*
 * Sends a single new password to the setPwd endpoint, showing loading when the request starts,
 * toasting the ApiException message on failure and calling setPwdSuccess on success.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.PwordSetActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.SetPassWordCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IPwordSetView;

import io.reactivex.disposables.Disposable;

public class PwordSetPresent extends BasePresenter<IPwordSetView,PwordSetActivity>{
    /**
     * The constructor's activity, kept as the Context for ApiUtils.getUserApi.
     */
    Context mContext;
    public PwordSetPresent(IPwordSetView view, PwordSetActivity activity) {
        super(view, activity);
        mContext=activity;
    }
    public void setPassWord(final String passw){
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
                getView().setPwdSuccess();
            }
        };
        // The body comes from SetPassWordCmd built with the password alone, and the subscription
        // is bound with ActivityEvent.DESTROY; the response itself is never read.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).setPwd(new SetPassWordCmd(passw).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
