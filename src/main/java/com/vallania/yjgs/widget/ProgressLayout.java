/*
 * Wraps a page's inflated views in an inner content box, and swaps between that box, a progress
 * spinner and a tap-to-retry error text. The spinner and the error text are added only while
 * shown. show removes both before adding the requested one, so at most one of them is ever
 * attached.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 包住页面内容：加载中只显示进度圈，出错只显示可点击重试的提示，其余时候显示内容
 */
public class ProgressLayout extends LinearLayout {

    public interface OnErrorClickListener {
        void onErrorClick();
    }

    private final ProgressBar progressView;
    private final TextView errorView;
    private OnErrorClickListener onErrorClickListener;
    private final LinearLayout content;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progressView = new ProgressBar(context);
        content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setPadding(0, 48, 0, 48);
        // Taps do nothing until a listener is set with setOnErrorClickListener.
        errorView.setOnClickListener(v -> {
            if (onErrorClickListener != null) {
                onErrorClickListener.onErrorClick();
            }
        });
    }

    /** The page's own views go into one box, so that showing the content keeps what the page hid. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Always taking child 0 moves the views across in their original order.
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            content.addView(child);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnErrorClickListener(OnErrorClickListener onErrorClickListener) {
        this.onErrorClickListener = onErrorClickListener;
    }

    public void showProgress() {
        show(progressView);
    }

    public void showErrorText() {
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    private void show(View state) {
        // removeView does nothing when the view is not attached, so any state can follow any
        // other.
        removeView(progressView);
        removeView(errorView);
        // The content box is hidden with GONE rather than removed, so its views and their state
        // survive while the spinner or the error text shows.
        content.setVisibility(state == null ? VISIBLE : GONE);
        if (state != null) {
            addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
