package com.vallania.yjgs.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.CompanyInfoActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.CompanyInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ICompanyInfoView;

import io.reactivex.disposables.Disposable;

/**
 * 公司信息
 */
public class CompanyInfoPresent extends BasePresenter<ICompanyInfoView, CompanyInfoActivity> {

    public CompanyInfoPresent(ICompanyInfoView view, CompanyInfoActivity activity) {
        super(view, activity);
    }

    public void getInfo() {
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
                getView().getInfoSuccess(gson.fromJson(response.toString(), CompanyInfo.class));
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getCompanyInfo(), getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }
}
