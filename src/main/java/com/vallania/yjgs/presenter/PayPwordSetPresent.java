/*
 * Handles the trade-password set screen: getCode requests a verification code for a phone, and
 * setPayPwd sends the password, certificate number, phone and code. Both wrap their user-API call
 * with HttpRxObservable bound to ActivityEvent.PAUSE. Each subscribes an HttpRxObserver that
 * forwards the result to the view.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.PayPwordSetActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetResetPwCmd;
import com.vallania.yjgs.network.cmd.SetPayPwdCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ISetPayPwordView;

import io.reactivex.disposables.Disposable;

public class PayPwordSetPresent extends BasePresenter<ISetPayPwordView,PayPwordSetActivity>{
    /**
     * Holds the constructor's activity as the Context passed to ApiUtils.getUserApi.
     */
    Context mContext;
    public PayPwordSetPresent(ISetPayPwordView view, PayPwordSetActivity activity) {
        super(view, activity);
        mContext=activity;
    }

    /**
     * 获取验证码
     * @param mobilePhone
     */
    public void getCode(String mobilePhone){
        // No loading state is shown for the code request; a failure passes the ApiException
        // message to getCodeError and a success calls getCodeSuccess.
        final HttpRxObserver httpRxObserver=new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException exception) {
                getView().getCodeError(exception.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                getView().getCodeSuccess();
            }
        };
        // Reuses GetResetPwCmd to build the body but calls the getSetPayPwdCode endpoint, not the
        // reset-password one that PayPwordChangePresent uses.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).getSetPayPwdCode(new GetResetPwCmd(mobilePhone).getRequestBody()),getActivity(), ActivityEvent.PAUSE).subscribe(httpRxObserver);
    }

    /**
     * 设置交易密码
     * @param payPword
     * @param certNo
     * @param mobilePhone
     * @param code
     */
    public void setPayPwd(String payPword, String certNo, String mobilePhone, String code){
        // This request shows loading on start, toasts the error message, and calls
        // setPayPwdSuccess with the response ignored.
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
                getView().setPayPwdSuccess();
            }
        };
        // SetPayPwdCmd receives its arguments in the same order as this method's parameters.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).setPayPwd(new SetPayPwdCmd(payPword,certNo,mobilePhone,code).getRequestBody()),getActivity(),ActivityEvent.PAUSE).subscribe(httpRxObserver);
    }
}
