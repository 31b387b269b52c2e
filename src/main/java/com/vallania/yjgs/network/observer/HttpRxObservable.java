/*
 * Turns a raw response stream into a stream of result data. The map step unwraps each response,
 * the lifecycle step ends the stream at the given activity event, and the scheduler steps run the
 * request on io and deliver results on the main thread.
 */
package com.vallania.yjgs.network.observer;

import com.google.gson.JsonNull;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.retrofit.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 把接口的 Observable 变成结果的 Observable：在 io 线程请求、主线程回调，
 * 页面到 event 时取消；失败的返回变成 ApiException
 */
public class HttpRxObservable {

    public static Observable<Object> getObservable(Observable<HttpResponse> apiObservable,
                                                   LifecycleProvider<ActivityEvent> lifecycle, ActivityEvent event) {
        return apiObservable
                .map(response -> {
                    // Throwing inside map ends the stream with onError, and HttpRxObserver passes
                    // an ApiException on unchanged.
                    if (!response.isSuccess()) {
                        throw new ApiException(response.getCode(), response.getMsg(), response.getData());
                    }
                    // RxJava 2 rejects null items, so a success with no data is sent as JsonNull
                    // instead, whose toString is "null".
                    return response.getData() == null ? (Object) JsonNull.INSTANCE : response.getData();
                })
                .compose(lifecycle.<Object>bindUntilEvent(event))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
