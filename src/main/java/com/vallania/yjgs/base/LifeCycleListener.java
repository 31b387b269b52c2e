/*
 * Callbacks that mirror each Activity lifecycle step, from onCreate through onDestroy, for objects
 * that follow a page's lifecycle.
 */
package com.vallania.yjgs.base;

import android.os.Bundle;

/**
 * BaseActivity 生命周期回调
 */
public interface LifeCycleListener {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
