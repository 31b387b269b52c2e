/*
 * Fetches wallet information for the deposit screen and passes it to the view. getWallerInfo
 * builds a one-off observer and subscribes it to the wallet-info request from the user API, so the
 * reply arrives in onSuccess or a failure in onError.
 */
package com.vallania.yjgs.presenter;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.DepositActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.WalletMainInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetWalletInfoCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IDepositView;

import io.reactivex.disposables.Disposable;

public class DepositPresenter extends BasePresenter<IDepositView, DepositActivity>{

    public DepositPresenter(IDepositView view, DepositActivity activity){
        super(view, activity);
    }

    /**
     * 获取钱包信息
     */
    public void getWallerInfo(){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                // Failures are shown only as a toast with the exception's message; no other view
                // callback runs.
                getView().showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {
                // The response is turned back into text and parsed as one WalletMainInfo, so the
                // body must be a single JSON object.
                WalletMainInfo walletMainInfo = new Gson().fromJson(response.toString(), WalletMainInfo.class);
                getView().getMyWallSuccess(walletMainInfo);
            }
        };

        // The activity is cast to LifecycleProvider and passed with DESTROY as the event this
        // request is tied to.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getWalletInfo(new GetWalletInfoCmd().getRequestBody()), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }
}
