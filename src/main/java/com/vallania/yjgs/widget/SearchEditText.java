/*
 * An EditText subclass that adds no behaviour of its own; its constructor only passes the layout's
 * attributes on to the parent.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框（搜索、手机号、密码等）
 */
public class SearchEditText extends EditText {

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
