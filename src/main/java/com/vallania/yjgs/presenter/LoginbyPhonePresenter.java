/*
 * Drives phone-number sign-in: getCode asks the server to send a logon code for a number, and
 * login exchanges that number and code for the user's profile. Each method builds an
 * HttpRxObserver whose callbacks report to the ILoginbyPhoneView, wraps its request body from a
 * command object, and subscribes through HttpRxObservable bound to the activity and its DESTROY
 * event. A successful login stores the profile, its token and the phone number through
 * preferencesService before the view is told, so the saved values exist once loginSuccess runs.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetLogonCodeCmd;
import com.vallania.yjgs.network.cmd.LogonbyCodeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ILoginbyPhoneView;

import io.reactivex.disposables.Disposable;

public class LoginbyPhonePresenter extends BasePresenter<ILoginbyPhoneView,BaseFragmentActivity> {
    /**
     * Set to the same activity passed to the base presenter, and used as the Context for
     * ApiUtils.getUserApi.
     */
    private Context mcontext;

    public LoginbyPhonePresenter(ILoginbyPhoneView iView, BaseFragmentActivity activity) {
        super(iView, activity);
        this.mcontext=activity;
    }

    public void login(String phoneNum,String code){

        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().loginError(e);
            }

            @Override
            protected void onSuccess(Object resultData) {
                // The result's string form is parsed as a UserInfo and then re-serialized for
                // storage, so only fields UserInfo maps are kept.
                UserInfo userInfo = gson.fromJson(resultData.toString(), UserInfo.class);
                preferencesService.saveUserInfo(gson.toJson(userInfo));
                preferencesService.saveToken(userInfo.getToken());
                // The phone number given to this call, not a field of the response, is saved as
                // the main account.
                preferencesService.saveMainAccount(phoneNum);

                // Called only after all three values are saved.
                getView().loginSuccess();

            }
        };

        LogonbyCodeCmd logonbyCode = new LogonbyCodeCmd(phoneNum, code);

        // The lifecycle event here is DESTROY, as in getCode.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext)
                .loginbyphone(logonbyCode.getRequestBody())

                ,this.getActivity(), ActivityEvent.DESTROY)

                .subscribe(httpRxObserver);


    }

    /**
     * Nothing happens on start or on success; the view hears back only when the request fails, and
     * only if getView() is non-null.
     */
    public void getCode(String phoneNum) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                if (getView() != null) {
                    getView().getCodeError(e.getMsg());
                }

            }

            @Override
            protected void onSuccess(Object resultData) {

            }
        };
        GetLogonCodeCmd getLogonCodeCmd = new GetLogonCodeCmd(phoneNum);
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).getSmsCode(getLogonCodeCmd.getRequestBody()), this.getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }
}
