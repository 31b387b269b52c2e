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

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progressView = new ProgressBar(context);
        errorView = new TextView(context);
        errorView.setText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setPadding(0, 48, 0, 48);
        errorView.setOnClickListener(v -> {
            if (onErrorClickListener != null) {
                onErrorClickListener.onErrorClick();
            }
        });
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
        removeView(progressView);
        removeView(errorView);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(state == null ? VISIBLE : GONE);
        }
        if (state != null) {
            addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
