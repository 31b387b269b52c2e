/*
 * Sets up the app process: on creation it keeps the application context in a static field and
 * initializes FileDownloader.
 */
package com.vallania.yjgs.application;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * 应用入口
 */
public class YJApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        FileDownloader.setup(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
