/*
 * Loads one page of the user's deposit records for the record list screen. It parses the response
 * into a list of DepositInfoListItem for the view, and on failure it signals the view and also
 * shows the server message as a toast.
 */
package com.vallania.yjgs.presenter;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.DepositInfoListActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.DepositInfoListItem;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.GetDepositInfoListCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IDepositInfoListView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 保证金记录
 */
public class DepositInfoListPresenter extends BasePresenter<IDepositInfoListView, DepositInfoListActivity> {
    public DepositInfoListPresenter(IDepositInfoListView view, DepositInfoListActivity activity) {
        super(view, activity);
    }

    /**
     * 获取保证金记录
     *
     * @param page
     */
    public void getDepositInfoList(int page) {
        // No loading indicator is shown, so the list screen manages its own refresh state.
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {

                // The failure callback runs before the toast, letting the view reset paging or
                // refresh state while the message is shown.
                getView().getDepositInfoListFiald();
                getView().showToast(e.getMsg());

            }

            @Override
            protected void onSuccess(Object t) {

                // Gson cannot see List's element type at runtime, so the TypeToken is needed to
                // get DepositInfoListItem objects instead of generic maps. The gson instance used
                // here is the one inherited from BasePresenter.
                getView().getDepositInfoListSuccess((List<DepositInfoListItem>) gson.fromJson(t.toString(),
                        new TypeToken<List<DepositInfoListItem>>() {
                        }.getType()));
            }
        };

        // The page number is passed unchanged into the request body, so the caller owns paging.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getDepositInfoList(new GetDepositInfoListCmd(page).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
