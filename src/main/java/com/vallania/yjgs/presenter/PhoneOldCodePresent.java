/*
 * Handles the old-phone step of changing the phone number: getPhoneCode requests a code for the
 * current number through changePhoneCode, and changePhone submits that number with its code. Both
 * show loading on start, toast the ApiException message on failure and call a success method on
 * the view. Both subscriptions are bound with ActivityEvent.DESTROY.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.PhoneChangeActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ChangePhoneCmd;
import com.vallania.yjgs.network.cmd.GetLogonCodeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IPhoneOldCodeView;

import io.reactivex.disposables.Disposable;

public class PhoneOldCodePresent extends BasePresenter<IPhoneOldCodeView,PhoneChangeActivity>{
    /**
     * The constructor's activity, used as the Context for ApiUtils.getUserApi.
     */
    Context mContext;
    public PhoneOldCodePresent(IPhoneOldCodeView view, PhoneChangeActivity activity) {
        super(view, activity);
        mContext=activity;
    }
    /**
     * 获取旧手机验证码
     * @param phoneNum
     */
    public void getPhoneCode(String phoneNum){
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
                getView().getCodeSuccess();
            }
        };
        // Builds the body with GetLogonCodeCmd from the phone number alone; success calls
        // getCodeSuccess without passing the number back.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext)
                .changePhoneCode(new GetLogonCodeCmd(phoneNum).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * 提交信息
     * @param phoneNum
     * @param code
     */
    public void changePhone(String phoneNum, String code){
        // Only changePhoneSuccess is called on success; the response object is not read.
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
                getView().changePhoneSuccess();
            }
        };
        // ChangePhoneCmd takes the code before the phone number, the reverse of this method's
        // parameter order.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext)
                .changePhone(new ChangePhoneCmd(code,phoneNum).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }
}
