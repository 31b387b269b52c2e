/*
 * Loads one page of freight detail entries and hands them to the view. getFreightDetailList sends
 * the page number in its request body. On success the JSON array in the response is parsed one
 * element at a time into FreightDetailInfo objects. On failure the exception itself is passed to
 * the view.
 */
package com.vallania.yjgs.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.FreightDetailListActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.FreightDetailInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetFreightDetailoListCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IFreightDetailListView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FreightDetailListPresent extends BasePresenter<IFreightDetailListView, FreightDetailListActivity>{

    private Context mcontext;

    public FreightDetailListPresent(IFreightDetailListView view, FreightDetailListActivity activity){
        super(view, activity);
        mcontext = activity;
    }

    /**
     * 获取运费明细
     */
    public void getFreightDetailList(int page){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                // The whole ApiException goes to the view, not only its message, so the view
                // chooses how to react.
                getView().getBalanceInfoListError(e);
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {
                List<FreightDetailInfo> freightDetailInfoList = new ArrayList<>();
                JsonParser jsonParser = new JsonParser();
                // The response must be a JSON array, since getAsJsonArray throws on an object. An
                // empty array yields an empty list, which is still passed to the view.
                JsonArray jsonArray = jsonParser.parse(response.toString()).getAsJsonArray();
                for(JsonElement jsonElement : jsonArray){
                    // Each element is converted separately with the presenter's gson, so the list
                    // keeps the order of the response.
                    FreightDetailInfo freightDetailInfo = gson.fromJson(jsonElement, FreightDetailInfo.class);
                    freightDetailInfoList.add(freightDetailInfo);
                }
                getView().getBalanceInfoListSuccess(freightDetailInfoList);
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).getFreightDetailList(new GetFreightDetailoListCmd(page).getRequestBody()),
                (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);

    }
}
