/*
 * Sends a password change for the signed-in account and reports the result to the view.
 * changePassWord first builds an observer that shows loading when the request starts, toasts the
 * server message on error and calls the view's success hook otherwise. It then turns both
 * passwords into a request body and subscribes that observer to the user API call, with the
 * activity passed in as the lifecycle provider and DESTROY as the end event.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.StaffChangePwordActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ResetSubPwdCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IStaffChangePwordView;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * 更改用户密码
 */
public class StaffChangePwordPresent extends BasePresenter<IStaffChangePwordView, StaffChangePwordActivity> {

    /**
     * Holds the same activity given to the base class, used only to obtain the user API.
     */
    private Context mcontext;
    public StaffChangePwordPresent(IStaffChangePwordView view, StaffChangePwordActivity staffChangePwordActivity) {
        super(view,staffChangePwordActivity);
        mcontext = staffChangePwordActivity;
    }
    //更改密码
    public void changePassWord(String newPw, String oldPw) {
        // Each call builds a fresh observer, so two quick calls run as two independent requests
        // with separate callbacks.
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
                getView().changePassSuccess();
            }
        };
        // ResetSubPwdCmd receives the new password before the old one, the same order as this
        // method's parameters.
        RequestBody requestBody = new ResetSubPwdCmd(newPw, oldPw).getRequestBody();
        // The cast needs the activity to implement LifecycleProvider; if it does not, Java throws
        // ClassCastException here before any request is sent.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).resetSubPwd(requestBody), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
