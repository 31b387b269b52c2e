/*
 * Fetches one deposit record's refund details by record id and parses them into the same
 * DepositInfoListItem bean the list screen uses. On failure the view only gets the failure
 * callback, with no message.
 */
package com.vallania.yjgs.presenter;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.DepositInfoActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.DepositInfoListItem;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetDepositRefundInfoCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IDepositInfoView;

import io.reactivex.disposables.Disposable;

/**
 * 保证金记录详情
 */
public class DepositInfoPresenter extends BasePresenter<IDepositInfoView, DepositInfoActivity> {
    public DepositInfoPresenter(IDepositInfoView view, DepositInfoActivity activity) {
        super(view, activity);
    }

    /**
     * The id passed in is forwarded unchanged in the GetDepositRefundInfoCmd body.
     */
    public void getDepositInfo(int id) {

        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {


                // The server message in e is not shown, so the view's failure callback alone
                // decides what the user sees.
                getView().getDepositRefundFiald();

            }

            @Override
            protected void onSuccess(Object t) {

                // A new Gson instance parses the single record object into the list-item bean.
                DepositInfoListItem d = new Gson().fromJson(t.toString(), DepositInfoListItem.class);
                getView().getDepositRefundSuccess(d);
            }


        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getDepositRefundInfo(new GetDepositRefundInfoCmd(id).getRequestBody()), getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }
}
