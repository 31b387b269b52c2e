/*
 * Fetches company information with a request that has no body and hands the parsed CompanyInfo to
 * ICompanyInfoView. The type parameter requires an Activity that is also a
 * LifecycleProvider<ActivityEvent>. Because of that bound, getActivity() goes to both
 * ApiUtils.getUserApi and HttpRxObservable without a cast, and the presenter works with any
 * activity that meets it.
 */
package com.vallania.yjgs.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.CompanyInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ICompanyInfoView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that loads the company info for the certification screen and the company info screen.
 */
public class CertCompanyInfoPresent<A extends Activity & LifecycleProvider<ActivityEvent>> extends BasePresenter<ICompanyInfoView, A> {

    public CertCompanyInfoPresent(ICompanyInfoView companyInfoView, A activity) {
        super(companyInfoView, activity);
    }

    public void getInfo() {
        HttpRxObserver rxObserver = new HttpRxObserver() {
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
                // The TypeToken names the plain CompanyInfo type, so Gson maps the response just
                // as it would with CompanyInfo.class.
                CompanyInfo companyInfo = gson.fromJson(response.toString(), new TypeToken<CompanyInfo>() {
                }.getType());
                getView().getInfoSuccess(companyInfo);
            }
        };
        // getCompanyInfo takes no request body. The activity itself is passed to HttpRxObservable
        // as the lifecycle provider, together with ActivityEvent.DESTROY.
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getCompanyInfo(),
                getActivity(), ActivityEvent.DESTROY);
        observable.subscribe(rxObserver);
    }
}
