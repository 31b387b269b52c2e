/*
 * Serves account data for the main screen: getUserInfo refreshes the stored profile, and
 * getUserMsg fetches the user's message count for display. Both build their request body from a
 * command that takes no arguments, send it through ApiUtils.getUserApi with the activity as
 * context, and bind the request to the DESTROY event.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.bean.UserMsgInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetUserInfoCmd;
import com.vallania.yjgs.network.cmd.GetUserMsgCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IMainView;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<IMainView,MainActivity> {

    private Context mcontext;

    public MainPresenter(IMainView iView, MainActivity activity) {
        super(iView, activity);
        this.mcontext=activity;
    }

    public void getUserInfo(){

        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                // The view is checked for null before the failure message is reported; if it is
                // null, the error is dropped.
                if(getView() !=null){
                    getView().getUserInfoFail(e.getMsg());

                }

            }

            @Override
            protected void onSuccess(Object resultData) {
                // The response is parsed as UserInfo and saved as re-serialized JSON through
                // saveUserInfo; unlike login, this path does not touch the token or main account.
                UserInfo userInfo = gson.fromJson(resultData.toString(), UserInfo.class);
                preferencesService.saveUserInfo(gson.toJson(userInfo));

                // The view receives no UserInfo argument, only the signal that the profile was
                // saved.
                getView().getUserInfoSuccess();

            }
        };

        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).getUserinfo(new GetUserInfoCmd().getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(observer);


    }

    public void getMeInfo(){
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                 getView().showLoading();

            }

            @Override
            protected void onError(ApiException e) {
                 getView().getMeInfoFail(e.getMsg());

            }

            @Override
            protected void onSuccess(Object resultData) {

            }
        };
    }

    /**
     * Nothing is shown on start, so the count refreshes without a loading indicator; failures go
     * to a toast.
     */
    public void getUserMsg() {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object resultData) {
                // The parsed UserMsgInfo goes straight to the view without being stored.
                UserMsgInfo userMsgInfo = gson.fromJson(resultData.toString(), UserMsgInfo.class);
                getView().getUserMsgNumSuccess(userMsgInfo);
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).getUserMsgNum(new GetUserMsgCmd().getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(observer);
    }

    public void getOrderInfo(String orderno) {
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
            protected void onSuccess(Object resultData) {

            }
        };
    }
}
