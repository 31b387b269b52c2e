/*
 * Handles the requests of the LTS line screen: creating a line, checking whether a start and end
 * pair already exists, loading one line by id, updating it, and putting it online or offline. Each
 * method wraps its arguments in a matching command and sends the request body through the user
 * API. It then subscribes an HttpRxObserver, with the activity as LifecycleProvider and
 * ActivityEvent.DESTROY. Most failures show the server message as a toast. The repeat check and
 * the line lookup instead call their own view methods.
 */
package com.vallania.yjgs.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.AddLtsLineActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.LtsLineInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.AddLtsLineCmd;
import com.vallania.yjgs.network.cmd.GetLtsLineInfoCmd;
import com.vallania.yjgs.network.cmd.IsLineRepeatCmd;
import com.vallania.yjgs.network.cmd.LtsOfflineCmd;
import com.vallania.yjgs.network.cmd.LtsOnlineCmd;
import com.vallania.yjgs.network.cmd.UpdateLtsLineCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IAddLtsLineView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class AddLtsLinePresenter extends BasePresenter<IAddLtsLineView, AddLtsLineActivity> {
    public AddLtsLinePresenter(IAddLtsLineView addLtsLineView, AddLtsLineActivity addLtsLineActivity) {
        super(addLtsLineView, addLtsLineActivity);
    }

    public void addLtsLine(LtsLineInfo addLtsLineInfo) {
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
            protected void onSuccess(Object response) {
                // Success is signalled without reading the response body.
                getView().addNewLineSuccess();
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).addLtsLine(new AddLtsLineCmd(addLtsLineInfo).getRequestBody()),
                (LifecycleProvider<ActivityEvent>) getActivity(), ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }

    /**
     * The two widgets are not touched here. They are passed unchanged to isLineRepeatError
     * together with the exception, so the view's error handling gets the same widgets the caller
     * supplied.
     */
    public void isLineRepeat(String start, String end, TextView cityTv, ImageView img) {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().isLineRepeatError(e, cityTv, img);
            }

            @Override
            protected void onSuccess(Object response) {
                // Success carries no data: the view is only told the check passed, and the
                // response body is ignored.
                getView().isLineRepeatSuccess();
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).isLineRepeat(new IsLineRepeatCmd(start, end).getRequestBody()),
                (LifecycleProvider<ActivityEvent>) getActivity(), ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }

    /**
     * Unlike the other requests in this class, the lookup shows no loading indicator when it
     * starts.
     */
    public void getLtsLineInfo(int id) {
        HttpRxObserver observer = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                // The exception is dropped; the view is told only that the lookup failed.
                getView().getLtsLineInfoFail();
            }

            @Override
            protected void onSuccess(Object response) {
               // Gson maps the response straight to LtsLineInfo, and the parsed line goes to the
               // view.
               LtsLineInfo info = gson.fromJson(response.toString(), LtsLineInfo.class);
               getView().getLtsLineInfoSuccess(info);
            }
        };
        
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getLtsLineInfo(new GetLtsLineInfoCmd(id).getRequestBody()),
                (LifecycleProvider<ActivityEvent>) getActivity(), ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }

    public void updateLine(LtsLineInfo ltsLineInfo) {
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
            protected void onSuccess(Object response) {
                // The caller keeps its own LtsLineInfo; the response is not parsed.
                getView().updateLtsLineSuccess();
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).updateLtsLineInfo(new UpdateLtsLineCmd(ltsLineInfo).getRequestBody()),
                (LifecycleProvider<ActivityEvent>) getActivity(), ActivityEvent.DESTROY);
        observable.subscribe(observer);
    }

    /**
     * Online and offline differ only in the command and API method used. Both take the line id and
     * report success through separate view callbacks.
     */
    public void sendOnline(int id) {
        HttpRxObserver rxObserver =new HttpRxObserver() {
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
                getView().onlineSuccess();
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).online(new LtsOnlineCmd(id).getRequestBody()),
                (LifecycleProvider<ActivityEvent>) getActivity(), ActivityEvent.DESTROY);
        observable.subscribe(rxObserver);
    }

    public void sendOffLine(int id) {
        HttpRxObserver rxObserver =new HttpRxObserver() {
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
                getView().offlineSuccess();
            }
        };
        Observable<Object> observable = HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).offline(new LtsOfflineCmd(id).getRequestBody()),
                (LifecycleProvider<ActivityEvent>) getActivity(), ActivityEvent.DESTROY);
        observable.subscribe(rxObserver);
    }
}
