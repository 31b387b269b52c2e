/*
 * Logs in a staff sub-account with account and password and stores the resulting session. The flow
 * matches the main-account login, except that errors only show a toast and the account is saved as
 * a sub-account with the SUBACCOUNT login type.
 */
package com.vallania.yjgs.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.SubLogonbyPasswordCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.util.PreferencesService;
import com.vallania.yjgs.view.ILoginSubView;

import io.reactivex.disposables.Disposable;

/**
 * 子账号（员工）登录
 */
public class LoginSubPresenter extends BasePresenter<ILoginSubView, LoginActivity> {

    public LoginSubPresenter(ILoginSubView view, LoginActivity activity) {
        super(view, activity);
    }

    public void sublogin(String account, String password) {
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
                // Everything is saved before loginSuccess, so the screen that follows already sees
                // the token and the login type.
                UserInfo userInfo = gson.fromJson(response.toString(), UserInfo.class);
                preferencesService.saveUserInfo(gson.toJson(userInfo));
                preferencesService.saveToken(userInfo.getToken());
                preferencesService.saveSubAccount(account);
                preferencesService.saveLoginType(PreferencesService.SUBACCOUNT);
                getView().loginSuccess();
            }
        };
        // Bound to the activity's DESTROY event, so callbacks stop once the page is destroyed.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).subloginbyaccount(new SubLogonbyPasswordCmd(account, password).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
