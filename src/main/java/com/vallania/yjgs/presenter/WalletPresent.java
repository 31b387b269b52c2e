/*
 * Loads the wallet summary and the bank-card list for the wallet screen. getWallerInfo parses the
 * response into WalletMainInfo before handing it to the view. getBankCardList passes the raw
 * response text on unparsed. Both send the body of an argument-free command through the user API
 * obtained with the stored context, bound to the activity until DESTROY, and both show loading on
 * start. Their error paths differ: the wallet call shows a toast, while the card call gives the
 * message to a dedicated error callback.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.WalletActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.WalletMainInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetBankCardListCmd;
import com.vallania.yjgs.network.cmd.GetWalletInfoCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IWalletView;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class WalletPresent extends BasePresenter<IWalletView, WalletActivity> {
    /**
     * Holds the activity; both requests use it to obtain the user API.
     */
    Context mContext;

    public WalletPresent(IWalletView view, WalletActivity homeActivity) {
        super(view, homeActivity);
        mContext = homeActivity;
    }

    public void getWallerInfo() {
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
            protected void onSuccess(Object o) {
                // A new Gson parses the response's string form; text that is not valid JSON makes
                // fromJson throw JsonSyntaxException inside this callback.
                WalletMainInfo info = new Gson().fromJson(o.toString(), WalletMainInfo.class);
                getView().getWalleInfoSuccess(info);
            }
        };
        GetWalletInfoCmd getWalletInfoCmd = new GetWalletInfoCmd();
        RequestBody body = getWalletInfoCmd.getRequestBody();
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).getWalletInfo(body), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    public void getBankCardList() {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                // Only the message string reaches the view, not the exception.
                getView().getBankCardListError(e.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                // The raw text is handed over, so parsing the card list is left to the view.
                getView().getBankCardListSuccess(o.toString());
            }
        };
        GetBankCardListCmd getBankCardListCmd = new GetBankCardListCmd();
        RequestBody body = getBankCardListCmd.getRequestBody();
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).getBankCardList(body), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
