/*
 * Loads the employee list and changes an employee's status, reporting each result to the employee
 * account view. Each method builds its own observer, which shows loading on start and a toast on
 * error, and subscribes it to one user API request tied to the activity's DESTROY event; the two
 * calls share no state.
 */
package com.vallania.yjgs.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.EmployeeAccountActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.EmployeeInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ChangeEmployeeStatusCmd;
import com.vallania.yjgs.network.cmd.GetEmployeeListCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IEmployeeAccountView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

public class EmployeeAccountPresentor extends BasePresenter<IEmployeeAccountView, EmployeeAccountActivity> {

    private Context mContext;

    public EmployeeAccountPresentor(IEmployeeAccountView view, EmployeeAccountActivity activity){
        super(view, activity);
        mContext = activity;
    }

    public void getEmployeeList(){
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
                // The response is parsed as a JSON array through a TypeToken for
                // List<EmployeeInfo>; a single object instead of an array fails to parse.
                List<EmployeeInfo> employeeInfoList = gson.fromJson(response.toString(), new TypeToken<List<EmployeeInfo>>() {}.getType());
                getView().getEmployeeListSuccess(employeeInfoList);

            }
        };

        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getEmployeeList(new GetEmployeeListCmd().getRequestBody()), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    /**
     * status is final so onSuccess can hand the same value back to the view; subId only goes into
     * the request body.
     */
    public void changeEmployeeStatus(final String status, int subId){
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

                // The view receives the requested status, not a value read from the reply, which
                // is ignored.
                getView().changeEmployeeStatusSuccess(status);
            }
        };
        // The same command and endpoint serve EmployeeInfoPresentor's delete, which passes the
        // status "DELETED".
        RequestBody body = new ChangeEmployeeStatusCmd(status, subId).getRequestBody();

        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).changeEmployeeStatus(body), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

}
