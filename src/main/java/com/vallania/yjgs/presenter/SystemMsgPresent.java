/*
 * Fetches one page of system messages and hands them to the view as a typed list. getSystemMsg
 * wraps the page number in GetSysMsgListCmd, sends it through the user API tied to the activity
 * until DESTROY, and on success parses the response text as a JSON array. Each element is mapped
 * to SysMsgListItemInfo in array order. On failure the view receives the whole ApiException rather
 * than just its message.
 */
package com.vallania.yjgs.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.MsgSystemActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.SysMsgListItemInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetSysMsgListCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.ISystemMsgView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class SystemMsgPresent extends BasePresenter<ISystemMsgView, MsgSystemActivity> {
    public SystemMsgPresent(ISystemMsgView view, MsgSystemActivity sysMsgActivity) {
        super(view,sysMsgActivity);
    }

    public void getSystemMsg(int page) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            // Left empty, so no loading indicator appears for this request.
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                getView().getMsgListFial(e);
            }

            @Override
            protected void onSuccess(Object o) {
                List<SysMsgListItemInfo> datas = new ArrayList<>();
                JsonParser parser = new JsonParser();
                // The response must be a JSON array: an object makes getAsJsonArray throw
                // IllegalStateException, and "[]" gives an empty list that still goes to
                // getMsgListSuccess.
                JsonArray jsonArray = parser.parse(o.toString()).getAsJsonArray();
                for (JsonElement element : jsonArray) {
                    // gson is not declared here, so it comes from BasePresenter. For example, a
                    // two-element array yields two items in the same order.
                    SysMsgListItemInfo sysMsgItemInfo = gson.fromJson(element, SysMsgListItemInfo.class);
                    datas.add(sysMsgItemInfo);
                }
                getView().getMsgListSuccess(datas);
            }
        };
        GetSysMsgListCmd getSysMsgListCmd = new GetSysMsgListCmd(page);
        RequestBody requestBody = getSysMsgListCmd.getRequestBody();
        // getActivity() serves as the context here, because this presenter keeps no Context field.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getSystemMsgList(requestBody), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
