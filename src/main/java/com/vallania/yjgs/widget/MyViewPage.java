/*
 * Refusing every touch in both methods stops swiping, while setCurrentItem from code, such as a
 * tab click, still changes the page.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 页面切换只通过标签，不响应左右滑动
 */
public class MyViewPage extends ViewPager {

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        return false;
    }
}
