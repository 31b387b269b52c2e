/*
 * Handles the new-phone step of changing the phone number: getPhoneCode asks for a code sent to
 * the new number, and changeNewPhone submits the new number, its code and the old number. Each
 * builds an HttpRxObserver that shows loading on start, toasts any ApiException message and calls
 * the view's success method. Each then subscribes it through HttpRxObservable bound to
 * ActivityEvent.DESTROY.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.PhoneChangeActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ChangePhoneNewCmd;
import com.vallania.yjgs.network.cmd.GetLogonCodeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IPhoneNewCodeView;

import io.reactivex.disposables.Disposable;

public class PhoneNewCodePresent extends BasePresenter<IPhoneNewCodeView,PhoneChangeActivity>{
    /**
     * The constructor's activity, kept as the Context for ApiUtils.getUserApi.
     */
    Context mContext;
    public PhoneNewCodePresent(IPhoneNewCodeView view, PhoneChangeActivity activity) {
        super(view, activity);
        mContext=activity;
    }

    /**
     * 获取新手机验证码
     * @param newPhone
     */
    public void getPhoneCode(final String newPhone){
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
                getView().getCodeSuccess();
            }
        };
        // Sends GetLogonCodeCmd built from the new number to the getNewPhoneCode endpoint; on
        // success the view gets getCodeSuccess with no arguments.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext)
                .getNewPhoneCode(new GetLogonCodeCmd(newPhone).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * 提交数据
     * @param newPhone
     * @param code
     */
    public void changeNewPhone(String newPhone, String code, String oldPhone){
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
        // ChangePhoneNewCmd takes the code first, then the new phone, then the old phone, which
        // differs from this method's parameter order, so the arguments are reordered here.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).setNewPhone(new ChangePhoneNewCmd(code,newPhone,oldPhone).getRequestBody()),getActivity(),ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }
}
