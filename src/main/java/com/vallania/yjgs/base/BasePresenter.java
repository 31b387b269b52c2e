/*
 * Holds a presenter's view and its lifecycle-providing activity, plus a PreferencesService and a
 * Gson instance for subclasses.
 */
package com.vallania.yjgs.base;

import android.content.Context;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.util.PreferencesService;

/**
 * Presenter 基类：持有页面（V）和发起请求时绑定生命周期的 activity（A）
 */
public class BasePresenter<V, A extends LifecycleProvider<ActivityEvent>> {

    protected V mView;
    private final A activity;
    protected PreferencesService preferencesService;
    protected Gson gson = new Gson();

    public BasePresenter(V view, A activity) {
        this.mView = view;
        this.activity = activity;
        // The activity must also be a Context, such as an Activity, or this cast throws
        // ClassCastException during construction.
        this.preferencesService = new PreferencesService((Context) activity);
    }

    public V getView() {
        return mView;
    }

    public A getActivity() {
        return activity;
    }
}
