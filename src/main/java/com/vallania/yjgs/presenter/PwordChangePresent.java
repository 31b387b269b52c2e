/*
 * Sends a password change with the new and old passwords to the changePwd endpoint. It shows
 * loading on start, toasts the ApiException message on failure and calls changePassSuccess on
 * success.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.PwordChangeActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.PwordChangeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IPwordChangeView;

import io.reactivex.disposables.Disposable;

public class PwordChangePresent extends BasePresenter<IPwordChangeView,PwordChangeActivity> {
    /**
     * The activity from the constructor, used as the Context for ApiUtils.getUserApi.
     */
    private Context mcontext;
    public PwordChangePresent(IPwordChangeView view, PwordChangeActivity activity) {
        super(view, activity);
        mcontext=activity;
    }

    public void changePassWord(String newPwd, String oldPwd){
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
                getView().changePassSuccess();
            }
        };
        // PwordChangeCmd receives the new password first and the old one second, matching this
        // method's parameters; the subscription is bound with ActivityEvent.DESTROY.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).changePwd(new PwordChangeCmd(newPwd, oldPwd).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

}
