/*
 * Sends feedback text along with the user's type and tells the view when the request succeeds.
 * Each call builds one observer that shows loading at the start, shows errors as a toast and calls
 * onFeedBackSuccess on success.
 */
package com.vallania.yjgs.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.FeedbackActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.eumn.LogisticsUserType;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.FeedbackCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IFeedbackView;

import io.reactivex.disposables.Disposable;

public class FeedbackPresent extends BasePresenter<IFeedbackView, FeedbackActivity>{

    private Context mContext;

    public FeedbackPresent(IFeedbackView view, FeedbackActivity activity){
        super(view, activity);
        mContext = activity;
    }

    /**
     * comment and userType go together into the FeedbackCmd body; neither is checked here, so
     * empty text is sent as it is.
     */
    public void feedback(String comment, LogisticsUserType userType){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {

                // The reply body is not read; success of the request alone is reported.
                getView().onFeedBackSuccess();
            }
        };

        // mContext and getActivity() are the same activity; the latter is cast for the lifecycle
        // argument.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).feedback(new FeedbackCmd(comment, userType).getRequestBody()), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

}
