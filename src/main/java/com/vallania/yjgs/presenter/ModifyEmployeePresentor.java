/*
 * Changes the passwords of the employee identified by subId. modifyLoginPass and modifyPayPass
 * differ only in the type flag given to ModifyEmployeePassCmd (1 for the login password, 2 for the
 * pay password) and in the API endpoint they call. Each shows loading on start, toasts the error
 * message on failure, and calls editSuccess when the server accepts the change; the request is
 * bound to the activity's DESTROY event.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.ModifyEmployeePassActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ModifyEmployeePassCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IModifyEmployeeView;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class ModifyEmployeePresentor extends BasePresenter<IModifyEmployeeView,ModifyEmployeePassActivity> {

    /**
     * Set to the host activity, while the requests below take their context from getActivity().
     */
    private Context mContext;

    public ModifyEmployeePresentor(IModifyEmployeeView iView, ModifyEmployeePassActivity activity) {
        super(iView, activity);
        this.mContext = activity;
    }

    public void modifyLoginPass(int subId,String pass){
        HttpRxObserver observer = new HttpRxObserver() {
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
                getView().editSuccess();
            }
        };
        // The third argument 1 marks a login-password change; each method pairs its flag with its
        // own endpoint.
        RequestBody requestBody = new ModifyEmployeePassCmd(subId, pass,1).getRequestBody();
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).changeEmployeeLoginPass(requestBody),getActivity(), ActivityEvent.DESTROY)
                .subscribe(observer);
    }


    /**
     * Same flow as modifyLoginPass; only the flag and the endpoint differ.
     */
    public void modifyPayPass(int subId,String pass){
        HttpRxObserver observer = new HttpRxObserver() {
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
                // resultData is ignored; reaching onSuccess alone counts as the change being
                // accepted.
                getView().editSuccess();
            }
        };
        RequestBody requestBody = new ModifyEmployeePassCmd(subId, pass,2).getRequestBody();
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).changeEmployeePayPass(requestBody),getActivity(), ActivityEvent.DESTROY)
                .subscribe(observer);
    }
}
