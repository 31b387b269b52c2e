/*
 * Loads pages of orders from the user API and hands them to the view as OrderInfo lists.
 * queryOrder sends a search string and order status, while queryHistoryOrder sends only the paging
 * values. Both show loading on start and toast the ApiException message on failure. On success
 * they parse the payload with the inherited gson into List<OrderInfo> and call queryDataSucc with
 * false.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.QueryOrderCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IOrderView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

public class SearchOrderPresentor extends BasePresenter<IOrderView, BaseActivity> {
    /**
     * Set to the constructor's activity; the queries below obtain the user API from getActivity()
     * instead.
     */
    private Context mContext;

    public SearchOrderPresentor(IOrderView view, BaseActivity activity) {
        super(view, activity);
        this.mContext = activity;
    }

    /**
     * 待验单和历史订单查询
     *
     * @param searchStr
     * @param orderStatus
     * @param page
     * @param pageSize
     */
    public void queryOrder(String searchStr, String orderStatus, int page, int pageSize) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException exception) {
                getView().showToast(exception.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                // The anonymous TypeToken subclass keeps the generic List<OrderInfo> type for
                // Gson; a payload of "[]" yields an empty list, while text that is not a JSON
                // array makes fromJson throw inside onSuccess.
                List<OrderInfo> orderInfoList = gson.fromJson(o.toString(), new TypeToken<List<OrderInfo>>() {
                }.getType());
                // The second argument is false in both queries here.
                getView().queryDataSucc(orderInfoList, false);
            }
        };

        // The four values go straight into the command, e.g. queryOrder("abc", "1", 2, 20) builds
        // a body with search "abc", status "1", page 2 and size 20.
        RequestBody body = new QueryOrderCmd(searchStr, orderStatus, page, pageSize).getRequestBody();
        HttpRxObservable.getObservable(
                ApiUtils.getUserApi(getActivity()).queryOrder(body), getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * 历史订单查询
     *
     * @param page
     * @param pageSize
     */
    public void queryHistoryOrder(int page, int pageSize) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException exception) {
                getView().showToast(exception.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                List<OrderInfo> orderInfoList = gson.fromJson(o.toString(), new TypeToken<List<OrderInfo>>() {
                }.getType());
                getView().queryDataSucc(orderInfoList, false);
            }
        };

        // Search string and status are passed as null, so only page and pageSize are set by the
        // caller, and the body goes to queryHistoryOrder rather than queryOrder.
        RequestBody body = new QueryOrderCmd(null, null, page, pageSize).getRequestBody();
        HttpRxObservable.getObservable(
                ApiUtils.getUserApi(getActivity()).queryHistoryOrder(body), getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }


}
