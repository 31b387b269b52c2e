/*
 * Loads one page of account messages for the message list screen. getAccountMsg sends the page
 * number in a GetMsgAccountListCmd, turns the JSON array result into MsgAccountItemInfo objects
 * for the IMyMsgView, and passes the whole ApiException to the view on failure. The request is
 * bound to the activity's DESTROY event.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.MsgAccountActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.MsgAccountItemInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetMsgAccountListCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IMyMsgView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyMsgPresent extends BasePresenter<IMyMsgView,MsgAccountActivity> {
Context  context;
    public MyMsgPresent(IMyMsgView iView, MsgAccountActivity activity) {
        super(iView, activity);
        this.context=activity;
    }
    /**
     * No loading indicator is shown on start.
     */
    public void  getAccountMsg(int page){

        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                getView().getMsgListFial(e);
            }

            @Override
            protected void onSuccess(Object resultData) {
                List<MsgAccountItemInfo> temp=new ArrayList<>();
                MsgAccountItemInfo data;
                // A null result is treated as no messages: parsing is skipped and an empty list
                // still goes to getMsgListSuccess, so the view gets a success callback either way.
                if(resultData != null) {
                    // resultData is non-null here, so String.valueOf gives its toString text,
                    // which must be a JSON array or getAsJsonArray throws.
                    JsonArray aa = new JsonParser().parse(String.valueOf(resultData)).getAsJsonArray();
                    for (JsonElement lts : aa) {
                        data = gson.fromJson(lts, MsgAccountItemInfo.class);
                        temp.add(data);
                    }
                }
                getView().getMsgListSuccess(temp);

            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getMsgAccountList(new GetMsgAccountListCmd(page).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }
}
