/*
 * A ProgressBar whose default style attribute is the platform's horizontal bar, so a layout gets a
 * bar rather than a spinner without naming a style.
 */
package com.vallania.yjgs.widget.numberprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向的下载进度条
 */
public class NumberProgressBar extends ProgressBar {

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
