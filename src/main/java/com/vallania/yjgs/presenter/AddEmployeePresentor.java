/*
 * Submits a new employee's username, phone, password and name in one request and tells
 * IAddEmployeeView whether it worked. The four strings go into an AddEmployeeCmd, whose request
 * body is sent through the user API. A failure shows the error message, and a success calls
 * addSuccess without reading the response.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.AddEmployeeActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.AddEmployeeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IAddEmployeeView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class AddEmployeePresentor extends BasePresenter<IAddEmployeeView, AddEmployeeActivity> {
    /**
     * Set to the activity in the constructor; addEmployee uses getActivity() directly instead.
     */
    private Context mContext;

    public AddEmployeePresentor(IAddEmployeeView addEmployeeView, AddEmployeeActivity addEmployeeActivity) {
        super(addEmployeeView, addEmployeeActivity);
        mContext = addEmployeeActivity;
    }

    public void addEmployee(String username, String phone, String pass, String name) {
        HttpRxObserver rxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {
                getView().addSuccess();
            }
        };
        // The body is built before subscribing, so the strings are captured as they were at call
        // time.
        RequestBody body =  new AddEmployeeCmd(username, phone, pass, name).getRequestBody();
        // Casting the activity to LifecycleProvider fails at runtime if it doesn't implement that
        // interface.
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).addEmployee(body),
                ((LifecycleProvider<ActivityEvent>)getActivity()), ActivityEvent.DESTROY);
        observable.subscribe(rxObserver);
    }
}
