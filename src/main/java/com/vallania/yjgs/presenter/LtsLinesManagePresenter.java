/*
 * Fetches one page of logistics lines for the IltsLinesManageView. getLtsLinesList sends the page
 * number in a GetLtsLinesListCmd body, parses the result as a JSON list of LtsLineInfo through a
 * Gson TypeToken, and reports either the list or the whole ApiException to the view; the request
 * is bound to the activity's DESTROY event.
 */
package com.vallania.yjgs.presenter;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.LtsLinesManageActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.LtsLineInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetLtsLinesListCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IltsLinesManageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LtsLinesManagePresenter extends BasePresenter<IltsLinesManageView,LtsLinesManageActivity> {
    public LtsLinesManagePresenter(IltsLinesManageView iView, LtsLinesManageActivity activity) {
        super(iView, activity);
    }
    /**
     * Nothing is shown on start; the view hears back only on success or failure.
     */
    public void getLtsLinesList(int page){

        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                getView().getLtsLinesListFail(e);
            }

            @Override
            protected void onSuccess(Object resultData) {
                // The TypeToken keeps the element type List<LtsLineInfo> at runtime; without it
                // Gson would build generic maps instead of LtsLineInfo objects.
                List<LtsLineInfo> ltsLinesList = gson.fromJson(resultData.toString(),new TypeToken<List<LtsLineInfo>>() {}.getType());
                getView().getLtsLinesListSuccess(ltsLinesList);

            }
        };

        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getLtsLineList(new GetLtsLinesListCmd(page).getRequestBody()),getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }
}
