/*
 * Drives the add-bank-card screen through three requests on the user API: binding a card, fetching
 * the app configuration and requesting an SMS code for a phone number. Each method pairs a
 * command's request body with an HttpRxObserver and subscribes it through HttpRxObservable. The
 * activity serves as the LifecycleProvider, with ActivityEvent.DESTROY. Results reach
 * IAddBankCardView, with two exceptions: a configuration failure is only logged, and an SMS-code
 * success produces no view call.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.AddBankCardActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.BankCardInfo;
import com.vallania.yjgs.bean.BindBankCardInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.BindBankCardCmd;
import com.vallania.yjgs.network.cmd.GetCarTypeCmd;
import com.vallania.yjgs.network.cmd.GetLogonCodeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IAddBankCardView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class AddBankPresent extends BasePresenter<IAddBankCardView, AddBankCardActivity> {


    /**
     * Set to the activity in the constructor and used as the Context for each ApiUtils.getUserApi
     * call.
     */
    private Context mcontext;

    public AddBankPresent(IAddBankCardView addBankCardView, AddBankCardActivity addBankCardActivity) {
        super(addBankCardView, addBankCardActivity);
        mcontext = addBankCardActivity;
    }


    public void addBankCard(BindBankCardInfo bankCardInfo) {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                // Both the error code and the message go to the view, so it can branch on the code
                // instead of only showing text.
                getView().addBankFail(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {
                // The response is mapped by Gson to a BankCardInfo. The view receives this parsed
                // card, not the BindBankCardInfo that was sent.
                BankCardInfo bankCardInfo = gson.fromJson(response.toString(), BankCardInfo.class);
                getView().addBankSuccess(bankCardInfo);
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext)
                .bindBankCard(new BindBankCardCmd(bankCardInfo).getRequestBody()), (LifecycleProvider<ActivityEvent>) getActivity(),
                ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }

    public void getAppConfig() {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                // The failure goes only to the log; no view method is called for it.
                Log.e("error", e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {
                // The raw response string is stored as the app config before the view is told, so
                // the stored value is already in place when getConfigSuccess runs.
                preferencesService.saveAppConfig(response.toString());
                getView().getConfigSuccess();
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext)
                .getAppConfig(new GetCarTypeCmd().getRequestBody()), (LifecycleProvider<ActivityEvent>) getActivity(),
                ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }

    /**
     * No loading indicator is shown for this request. Only a failure reaches the view, through
     * getCodeFail with the server message.
     */
    public void getCode(String phone) {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                getView().getCodeFail(e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext)
                .getCardSmsCode(new GetLogonCodeCmd(phone).getRequestBody()), (LifecycleProvider<ActivityEvent>) getActivity(),
                ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }
}
