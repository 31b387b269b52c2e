/*
 * Fetches the app configuration, stores it as a string in preferencesService and then tells the
 * view it is ready. When the request fails, an already stored config is used as is; otherwise the
 * bundled home.json asset is read and stored in its place. Every path that succeeds ends in
 * getAppConfigSuccess.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetAppConfigCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ISplashView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;

public class SplashPresenter extends BasePresenter<ISplashView, BaseActivity> {
    /**
     * The activity from the constructor, used for both the user API and the assets.
     */
    private Context mcontext;

    public SplashPresenter(ISplashView view, BaseActivity activity) {
        super(view, activity);
        mcontext = activity;
    }

    public void getAppConfig() {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException exception) {
                // Fall back to the bundled config only when nothing is cached yet
                if (preferencesService.getAppConfigStr().equals("")) {
                    getLocationAppConfig();
                } else
                    getView().getAppConfigSuccess();
            }

            @Override
            protected void onSuccess(Object o) {
                // The raw response text is saved before the view is notified, so the stored config
                // is already current when getAppConfigSuccess runs and can serve a later failed
                // request.
                preferencesService.saveAppConfig(o.toString());
                getView().getAppConfigSuccess();
            }
        };
        HttpRxObservable.getObservable(
                ApiUtils.getUserApi(mcontext).getAppConfig(new GetAppConfigCmd().getRequestBody()), getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    private void getLocationAppConfig() {
        InputStream is;
        try {
            is = mcontext.getAssets().open("home.json");
            // The whole asset is read in one call into a buffer sized by available(), then decoded
            // as UTF-8 and stored the same way fetched configs are.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String result = new String(buffer, "utf-8");
            preferencesService.saveAppConfig(result);
            getView().getAppConfigSuccess();
        } catch (IOException e) {
            // On an IOException only the stack trace is printed, and the view receives no callback
            // at all.
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
