/*
 * Deletes or edits one employee for the modify-employee view. delEmployee reuses the status-change
 * request with a fixed "DELETED" status rather than a separate delete call, and editEmployee sends
 * the edited fields. Each builds its own observer that shows loading on start, shows errors as a
 * toast and reports success to the view.
 */
package com.vallania.yjgs.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.EmployeeInfoActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ChangeEmployeeStatusCmd;
import com.vallania.yjgs.network.cmd.EditEmployeeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IModifyEmployeeView;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class EmployeeInfoPresentor extends BasePresenter<IModifyEmployeeView, EmployeeInfoActivity> {

    private Context mContext;

    public EmployeeInfoPresentor(IModifyEmployeeView view, EmployeeInfoActivity activity){
        super(view, activity);
        mContext = activity;
    }

    public void delEmployee(int subId){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {

                // The reply is not read; any successful response counts as a deletion.
                getView().delSuccess();
            }
        };

        // Deletion is a status change: the same ChangeEmployeeStatusCmd and changeEmployeeStatus
        // endpoint as EmployeeAccountPresentor, with the status fixed to "DELETED".
        RequestBody body = new ChangeEmployeeStatusCmd("DELETED", subId).getRequestBody();

        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).changeEmployeeStatus(body), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    /**
     * id identifies the employee to edit; all four values go unchecked into one EditEmployeeCmd
     * body.
     */
    public void editEmployee(String username, String phone, String name, int id){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {

                // As with delete, the reply body is ignored.
                getView().editSuccess();
            }
        };

        RequestBody body = new EditEmployeeCmd(username, phone, name, id).getRequestBody();

        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).editEmployee(body), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);

    }

}
