/*
 * Lists the user's bank cards and unbinds one of them, for the bank card management screen.
 * getBalanceInfoList requests the list and converts the JSON array reply into BankCardInfo
 * objects. cardUnbind sends an account and an id, and on success hands the caller's list position
 * back to the view. Both methods subscribe an HttpRxObserver through HttpRxObservable, with the
 * activity as LifecycleProvider and ActivityEvent.DESTROY.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.BankManagerActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.BankCardInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.BankCardUnbindCmd;
import com.vallania.yjgs.network.cmd.GetBankCardListCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IBankManagerView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BankManagerPresent extends BasePresenter<IBankManagerView, BankManagerActivity> {
    private Context mcontext;

    public BankManagerPresent(IBankManagerView bankManagerActivityI, BankManagerActivity bankManagerActivity) {
        super(bankManagerActivityI, bankManagerActivity);
        mcontext = bankManagerActivity;
    }

    /**
     * No loading indicator is shown for the list request.
     */
    public void getBalanceInfoList() {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                // The whole ApiException goes to the view, not just its message.
                getView().getBankCardListFial(e);
            }

            @Override
            protected void onSuccess(Object response) {
                List<BankCardInfo> list = new ArrayList();
                JsonParser parser = new JsonParser();  //创建JSON解析器
                // The response must be a JSON array: Gson's getAsJsonArray throws
                // IllegalStateException for any other element, and an empty array yields an empty
                // list.
                JsonArray array = parser.parse(response.toString()).getAsJsonArray();
                for (JsonElement elem : array) {
                    // Each element is mapped on its own and appended, so the list keeps the
                    // server's order.
                    BankCardInfo temp = gson.fromJson(elem, BankCardInfo.class);
                    list.add(temp);
                }
                getView().getBankCardListSuccess(list);
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext)
                .getBankCardList(new GetBankCardListCmd().getRequestBody()), (LifecycleProvider<ActivityEvent>) getActivity(),
                ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }

    /**
     * postion is never sent to the server; it is passed back unchanged to cardUnbindSuccess once
     * the unbind succeeds.
     */
    public void cardUnbind(int postion, String account, int id) {
        HttpRxObserver observer = new HttpRxObserver() {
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
                getView().cardUnbindSuccess(postion);
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext)
                        .cardUnbind(new BankCardUnbindCmd(account, id).getRequestBody()), (LifecycleProvider<ActivityEvent>) getActivity(),
                ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }


}
