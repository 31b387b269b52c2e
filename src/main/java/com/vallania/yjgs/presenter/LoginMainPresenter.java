/*
 * Runs the main-account login as two requests. checkPhone asks the server whether a phone number
 * has a password and passes that flag to the view; login then sends phone and password and stores
 * the session. Both requests bind to the activity's DESTROY event and send failures to loginError
 * with the full ApiException rather than a toast, leaving the view to decide how to react.
 */
package com.vallania.yjgs.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetLogonCodeCmd;
import com.vallania.yjgs.network.cmd.LogonbyPasswordCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.util.PreferencesService;
import com.vallania.yjgs.view.ILoginMainView;

import io.reactivex.disposables.Disposable;

/**
 * 主账号登录：先查手机号是否已设密码，再用密码登录
 */
public class LoginMainPresenter extends BasePresenter<ILoginMainView, LoginActivity> {

    public LoginMainPresenter(ILoginMainView view, LoginActivity activity) {
        super(view, activity);
    }

    /**
     * The answer is whether the number has a password: with one the password row shows, without
     * one the SMS code form opens.
     */
    public void checkPhone(String phone) {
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
            protected void onSuccess(Object response) {
                // Boolean.parseBoolean gives true only for the text true, in any letter case; any
                // other response reads as no password.
                getView().getPhoneStateSuccess(Boolean.parseBoolean(response.toString()));
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).checkPhone(new GetLogonCodeCmd(phone).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    public void login(String phone, String password) {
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
            protected void onSuccess(Object response) {
                // The user info is parsed and stored again as JSON, together with its token, the
                // phone as the main account and the main-account login type. loginSuccess comes
                // last, so the next screen finds the session already saved.
                UserInfo userInfo = gson.fromJson(response.toString(), UserInfo.class);
                preferencesService.saveUserInfo(gson.toJson(userInfo));
                preferencesService.saveToken(userInfo.getToken());
                preferencesService.saveMainAccount(phone);
                preferencesService.saveLoginType(PreferencesService.MAINACCOUNTLOGIN);
                getView().loginSuccess();
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).mainloginbyaccount(new LogonbyPasswordCmd(phone, password).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
