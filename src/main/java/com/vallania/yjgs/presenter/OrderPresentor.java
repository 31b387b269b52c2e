/*
 * Loads order lists and single orders for the main screen. queryOrder is the common path: it sends
 * a search string, status, page and size in a QueryOrderCmd and hands the parsed list to the view
 * together with isLoadMore, which the view receives unchanged. queryNewOrder and
 * queryDelieverOrder both call it with an empty search string. queryOrderFromQrcode looks up one
 * order by a scanned code and reports it as a one-element list through the same success callback.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.QueryOrderCmd;
import com.vallania.yjgs.network.cmd.ScanOrderCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IOrderView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class OrderPresentor extends BasePresenter<IOrderView,MainActivity> {

    private Context mContext;

    public OrderPresentor(IOrderView iView, MainActivity activity) {
        super(iView, activity);
        this.mContext = activity;
    }

    /**
     * Delegates with an empty search string, so only status, page and size shape the query.
     */
    public void queryNewOrder(String status,int page,int size,boolean isLoadMore){
        queryOrder("",status,page,size,isLoadMore);
    }

    /**
     * Identical in body to queryNewOrder; the two differ only in the status the caller passes.
     */
    public void queryDelieverOrder(String status,int page,int size,boolean isLoadMore){
       queryOrder("",status,page,size,isLoadMore);
    }

    /**
     * isLoadMore is final so the anonymous observer can capture it and pass it to queryDataSucc
     * unchanged.
     */
    public void queryOrder(String search_str,String status,int page,int size,final boolean isLoadMore){

        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object resultData) {
                // The result must be a JSON list; the TypeToken makes Gson build OrderInfo
                // elements rather than generic maps.
                List<OrderInfo> orderList = gson.fromJson(resultData.toString(),new TypeToken<List<OrderInfo>>() {}.getType());

                getView().queryDataSucc(orderList, isLoadMore);
            }
        };

        RequestBody requestBody = new QueryOrderCmd(search_str, status, page, size).getRequestBody();

        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).queryOrder(requestBody),getActivity(), ActivityEvent.DESTROY).subscribe(observer);

    }

    /**
     * Shows loading on start and passes the whole ApiException to queryDataFail, whereas
     * queryOrder only toasts the message.
     */
    public void queryOrderFromQrcode(String qrcode){

        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().queryDataFail(e);
            }

            @Override
            protected void onSuccess(Object resultData) {
                // The scan response is parsed as a single order object, not a list.
                OrderInfo order = gson.fromJson(resultData.toString(),new TypeToken<OrderInfo>() {}.getType());

                List<OrderInfo> orderList = new ArrayList<>();
                // Wrapping the order in a one-element list lets queryDataSucc serve both paths;
                // with isLoadMore false, a scanned order O reaches the view as [O] with false.
                orderList.add(order);

                getView().queryDataSucc(orderList, false);
            }
        };

        RequestBody requestBody = new ScanOrderCmd(qrcode).getRequestBody();

        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).scanOrder(requestBody),getActivity(), ActivityEvent.DESTROY).subscribe(observer);

    }

}
