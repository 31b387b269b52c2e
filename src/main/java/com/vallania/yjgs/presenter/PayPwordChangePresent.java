/*
 * Sends the trade-password change and the verification-code request for it to the user API and
 * reports each outcome to the view. Each method builds an HttpRxObserver whose callbacks call back
 * into the view. It then wraps the API call with HttpRxObservable, together with the activity and
 * a lifecycle event, and subscribes.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.PayPwordChangeActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetResetPwCmd;
import com.vallania.yjgs.network.cmd.PayPwdChangeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IChangePayPwordView;

import io.reactivex.disposables.Disposable;

public class PayPwordChangePresent extends BasePresenter<IChangePayPwordView,PayPwordChangeActivity>{
    /**
     * The activity from the constructor, used as the Context for ApiUtils.getUserApi.
     */
    Context mContext;
    public PayPwordChangePresent(IChangePayPwordView view, PayPwordChangeActivity activity) {
        super(view, activity);
        mContext=activity;
    }
    /**
     * 修改交易密码
     */
    public void changePayPwd(String mobilePhone, String verifyCode, String newPassword, String oldPassword){
        // A failure shows the ApiException message as a toast; a success ignores the response and
        // calls changePayPwdSuccess.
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
                getView().changePayPwdSuccess();
            }
        };
        // The body is built from phone, code, new password and old password in that order; this
        // call is bound with ActivityEvent.DESTROY while getCode uses PAUSE.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).changePayPwd(
       new PayPwdChangeCmd(mobilePhone,verifyCode,newPassword,oldPassword).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }

    /**
     * 获取验证码
     * @param mobilePhone
     */
    public void getCode(String mobilePhone){
        // onStart is empty, so no loading state appears for the code request, and errors go to
        // getCodeError instead of a toast.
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
        // The code comes from the reset-password code endpoint, with a body built from the phone
        // number alone.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).getResetPWCode(new GetResetPwCmd(mobilePhone).getRequestBody()),getActivity(), ActivityEvent.PAUSE).subscribe(httpRxObserver);
    }
}
