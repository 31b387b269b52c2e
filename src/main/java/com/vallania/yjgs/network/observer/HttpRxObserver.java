/*
 * Observer base for requests. onSubscribe, onNext and onError are routed to three abstract hooks,
 * every error reaches subclasses as an ApiException, and onComplete does nothing.
 */
package com.vallania.yjgs.network.observer;

import com.google.gson.JsonParseException;
import com.vallania.yjgs.network.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * 请求的回调：onSuccess 收到 data（toString() 是它的 JSON），失败都成为 ApiException
 */
public abstract class HttpRxObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(Object o) {
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        // An ApiException passes through as is, and an IOException becomes NETWORK_ERROR, so
        // isNotWork is true for it. A JsonParseException and every other error become PARSE_ERROR.
        if (e instanceof ApiException) {
            onError((ApiException) e);
        } else if (e instanceof IOException) {
            onError(new ApiException(ApiException.NETWORK_ERROR, "网络连接失败，请检查网络", null));
        } else if (e instanceof JsonParseException) {
            onError(new ApiException(ApiException.PARSE_ERROR, "数据解析错误", null));
        } else {
            // String.valueOf turns a null message into the text "null" instead of passing null on.
            onError(new ApiException(ApiException.PARSE_ERROR, String.valueOf(e.getMessage()), null));
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onError(ApiException e);

    protected abstract void onSuccess(Object o);
}
