/*
 * Shows a web page inside the app: openActivity packs a title and URL into the Intent, and
 * initBundleData reads both back, passes the title to initTitle, enables JavaScript and loads the
 * URL into the layout's WebView.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;

/**
 * 网页：协议、说明和系统消息的链接
 */
public class WebViewActivity extends BaseActivity {

    public static void openActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Android refuses to start an Activity from a non-Activity context, such as the
        // application context, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initBundleData() {
        initTitle(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
