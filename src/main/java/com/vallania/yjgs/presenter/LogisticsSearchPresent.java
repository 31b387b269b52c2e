/*
 * Loads three levels of place data for the logistics search screen: provinces, then the cities
 * under a chosen place, then the districts under a chosen place. All three methods share one
 * shape: show loading on start, toast the error message on failure, and on success parse the
 * result as a JSON array of SearchPlaceInfo objects handed to the view. Cities and districts are
 * requested by the selected place's adcode, and that same place is passed back with the list so
 * the view knows which parent the entries belong to. Each request is bound to the activity's
 * DESTROY event.
 */
package com.vallania.yjgs.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.LogisticsSearchActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.SearchPlaceInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetCitysCmd;
import com.vallania.yjgs.network.cmd.GetDistrictsCmd;
import com.vallania.yjgs.network.cmd.GetProvincesCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ILogisticsSearchView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LogisticsSearchPresent extends BasePresenter<ILogisticsSearchView,LogisticsSearchActivity> {

    public LogisticsSearchPresent(ILogisticsSearchView iView, LogisticsSearchActivity activity) {
        super(iView, activity);
    }
    /**
     * Requests the top-level list; GetProvincesCmd takes no arguments.
     */
    public void getProvinces(){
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
            protected void onSuccess(Object resultData) {
                 List<SearchPlaceInfo> daTas=new ArrayList<>();
                 SearchPlaceInfo temp;
                 // The result's string form must be a JSON array, since getAsJsonArray throws on
                 // an object or primitive; an empty array gives an empty list, which still goes to
                 // the view.
                 JsonArray jsonArray = new JsonParser().parse(resultData.toString()).getAsJsonArray();

                    // Elements are mapped one by one, so the list keeps the server's order; a
                    // three-element array yields three SearchPlaceInfo entries in that order.
                    for (JsonElement lts :jsonArray) {
                        temp=gson.fromJson(lts, SearchPlaceInfo.class);
                        daTas.add(temp);
                    }
                getView().getProvincesSuccess(daTas);


            }
        };
        GetProvincesCmd getProvinces=new GetProvincesCmd();
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getProvinces(getProvinces.getRequestBody()),getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    /**
     * selectPlcae must be non-null, because its adcode is read while building the command, before
     * any request is sent.
     */
    public void getCitys(SearchPlaceInfo selectPlcae){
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
            protected void onSuccess(Object resultData) {
                List<SearchPlaceInfo> daTas=new ArrayList<>();
                SearchPlaceInfo temp;
                JsonArray jsonArray = new JsonParser().parse(resultData.toString()).getAsJsonArray();

                for (JsonElement lts :jsonArray) {
                    temp=gson.fromJson(lts, SearchPlaceInfo.class);
                    daTas.add(temp);
                }
                // selectPlcae is captured by the observer and returned unchanged alongside the
                // cities.
                getView().getCitySuccess(daTas,selectPlcae);

            }
        };
        GetCitysCmd getcitys=new GetCitysCmd(selectPlcae.getAdcode());
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getCitys(getcitys.getRequestBody()),getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    /**
     * Same flow as getCitys, with the adcode of the selected place choosing which districts come
     * back.
     */
    public void getDistricts(SearchPlaceInfo selectPlcae){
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
            protected void onSuccess(Object resultData) {
                List<SearchPlaceInfo> daTas=new ArrayList<>();
                SearchPlaceInfo temp;
                JsonArray jsonArray = new JsonParser().parse(resultData.toString()).getAsJsonArray();

                for (JsonElement lts :jsonArray) {
                    temp=gson.fromJson(lts, SearchPlaceInfo.class);
                    daTas.add(temp);
                }
                getView().getDistrictSuccess(daTas,selectPlcae);


            }
        };
        GetDistrictsCmd getDistricts=new GetDistrictsCmd(selectPlcae.getAdcode());
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getDistricts(getDistricts.getRequestBody()),getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }
}
