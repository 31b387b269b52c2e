/*
 * Handles password reset by phone. getresetCode asks for a verification code for a phone number,
 * and resetPassWord submits the phone, that code and the new password. The two calls share no
 * state, so the view decides their order. Errors from the code request go to a dedicated view
 * callback, while reset errors are shown as a toast.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.ForgetPwordActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetResetPwCmd;
import com.vallania.yjgs.network.cmd.ResetPassWordCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IForgetPwordView;

import io.reactivex.disposables.Disposable;

public class ForgetPwordPresent  extends BasePresenter<IForgetPwordView, ForgetPwordActivity>{

    private Context mcontext;

    public ForgetPwordPresent(IForgetPwordView view, ForgetPwordActivity activity){
        super(view, activity);
        mcontext = activity;
    }

    /**
     * 提交重置密码
     */
    public void resetPassWord(String phone, String vcode, String newpsw){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                     // Only the reset request shows loading; the code request starts without it.
                     getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {

                getView().showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {

                getView().resetPassSuccess();
            }
        };

        // The arguments go straight into ResetPassWordCmd in the order phone, code, new password,
        // with no checks here.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).resetMasterPW(new ResetPassWordCmd(phone, vcode, newpsw).getRequestBody()),
                (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    /**
     * 重置密码获取验证码
     */
    public void getresetCode(String phone){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {

                // Code errors go to getResetCodeError instead of a toast, so the view decides how
                // to show them.
                getView().getResetCodeError(e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {

                getView().getResetCodeSuccess();
            }
        };

        // This request is paired with PAUSE, where resetPassWord uses DESTROY.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).getResetPWCode(new GetResetPwCmd(phone).getRequestBody()),
                (LifecycleProvider)getActivity(), ActivityEvent.PAUSE)
                .subscribe(httpRxObserver);
    }
}
