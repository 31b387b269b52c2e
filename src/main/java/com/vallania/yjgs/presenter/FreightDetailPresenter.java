/*
 * Fetches one freight record's detail by id and hands the parsed FreightDetailInfo to the view. It
 * picks the withdrawal endpoint for FREIGHT_CASH and the income endpoint otherwise. Loading is
 * shown on start, errors become a toast, and the request is bound to the activity's DESTROY event.
 */
package com.vallania.yjgs.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.FreightDetailInfoActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.FreightDetailInfo;
import com.vallania.yjgs.eumn.FreightType;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetFreightDetailoInfoCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.network.retrofit.HttpResponse;
import com.vallania.yjgs.view.IFreightDetailView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 运费明细详情：提现记录和收入记录各有各的接口
 */
public class FreightDetailPresenter extends BasePresenter<IFreightDetailView, FreightDetailInfoActivity> {

    public FreightDetailPresenter(IFreightDetailView view, FreightDetailInfoActivity activity) {
        super(view, activity);
    }

    public void getFreightDetailInfo(int id, FreightType type) {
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
                // Both endpoints are parsed into the same FreightDetailInfo class.
                getView().getInfoSuccess(gson.fromJson(response.toString(), FreightDetailInfo.class));
            }
        };
        GetFreightDetailoInfoCmd cmd = new GetFreightDetailoInfoCmd(id);
        // Only FREIGHT_CASH goes to freightWithdrawInfo; every other FreightType, and a null type,
        // goes to freightIncomeInfo, with the same request body built from the id.
        Observable<HttpResponse> api = type == FreightType.FREIGHT_CASH
                ? ApiUtils.getUserApi(getActivity()).freightWithdrawInfo(cmd.getRequestBody())
                : ApiUtils.getUserApi(getActivity()).freightIncomeInfo(cmd.getRequestBody());
        HttpRxObservable.getObservable(api, getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
