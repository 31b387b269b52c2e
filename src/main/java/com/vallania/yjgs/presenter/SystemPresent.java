/*
 * Logs the manager out on the server and clears locally stored user info only once the server
 * confirms. logout sends a LogoutCmd built for LogisticsUserType.MANAGER. Loading shows when the
 * request starts, and an error calls logoutFail while the stored info stays in place. Success
 * clears the preferences before the view is told.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.SystemSettingActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.eumn.LogisticsUserType;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.LogoutCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ISystemSettingView;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class SystemPresent extends BasePresenter<ISystemSettingView, SystemSettingActivity> {
    /**
     * Holds the activity, used only to obtain the user API.
     */
    private Context mcontext;
    public SystemPresent(ISystemSettingView view, SystemSettingActivity systemSettingActivity) {
        super(view,systemSettingActivity);
        mcontext=systemSettingActivity;
    }
    public void logout(){//退出登录操作
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
               getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().logoutFail();
            }

            @Override
            protected void onSuccess(Object o) {
                // Clearing comes before logoutSuccess, so stored user data is already gone when
                // the view handles success.
                preferencesService.cleanUserInfo();
                getView().logoutSuccess();
            }
        };
        // The user type is always MANAGER for logouts sent from this screen.
        RequestBody requestBody = new LogoutCmd(LogisticsUserType.MANAGER).getRequestBody();
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).logout(requestBody), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
