/*
 * Builds one equal-width TextView tab per adapter page when setViewPager is called, and switches
 * pages when a tab is tapped. The current tab is coloured orange and the rest use a configurable
 * colour. The strip listens to the pager itself to recolour on each page selection, and forwards
 * all three page events to a listener set with setOnPageChangeListener.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallania.yjgs.R;

/**
 * ViewPager 的标签栏：每页一个标签，当前页的标签为橙色，点标签切页
 */
public class PagerSlidingTabStrip extends LinearLayout {

    private ViewPager pager;
    /**
     * Can be set before or after setViewPager, since it is read at each event; null means nothing
     * is forwarded.
     */
    private ViewPager.OnPageChangeListener delegate;
    private int textColorRes = R.color.colorGray;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Recolours at once; before setViewPager there are no tabs, so nothing changes.
     */
    public void setTextColorResource(int resId) {
        textColorRes = resId;
        updateTabs();
    }

    public void setMarginLeftRight(int margin) {
        setPadding(margin, getPaddingTop(), margin, getPaddingBottom());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    /**
     * The pager must already have its adapter. Tab count and titles are read only here, so later
     * adapter changes need another call.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Zero width with weight 1 splits the strip evenly between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegate != null) {
                    delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs();
                if (delegate != null) {
                    delegate.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) {
                    delegate.onPageScrollStateChanged(state);
                }
            }
        });
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every tab counts as unselected while no pager is set.
            boolean selected = pager != null && pager.getCurrentItem() == i;
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.colorOranger : textColorRes));
        }
    }
}
