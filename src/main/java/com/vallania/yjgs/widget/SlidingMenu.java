/*
 * A row that scrolls sideways to show a menu. It holds one wrapper child whose first view is the
 * content and whose second view is the menu. Measuring stretches the content to the row's full
 * width, so the menu begins off-screen to the right. When a finger lifts or the touch is
 * cancelled, the row snaps open if more than half the menu is in view and closed otherwise.
 * openMenu and closeMenu also record the state that isOpen reports.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑出菜单的行：唯一的子布局里第一个是内容（占满一屏宽），后面是菜单
 */
public class SlidingMenu extends HorizontalScrollView {

    public interface CustomOnClickListener {
        void onClick();
    }

    /**
     * openMenu and closeMenu set this when a scroll starts, not when it finishes.
     */
    private boolean open;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    private ViewGroup getWrapper() {
        return (ViewGroup) getChildAt(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Setting the width before super.onMeasure makes the content exactly one row wide (for
        // example 1080 px), so the menu is hidden at scrollX 0.
        getWrapper().getChildAt(0).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            int menuWidth = getWrapper().getChildAt(1).getWidth();
            // Example: with a 200 px menu, scrollX 101 opens it and scrollX 100 closes it.
            if (getScrollX() > menuWidth / 2) {
                openMenu();
            } else {
                closeMenu();
            }
            // Returning true here means HorizontalScrollView never handles this lift, so its own
            // fling can't override the snap.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setCustomOnClickListener(CustomOnClickListener listener) {
        getWrapper().getChildAt(0).setOnClickListener(v -> listener.onClick());
    }

    public void openMenu() {
        smoothScrollTo(getWrapper().getChildAt(1).getWidth(), 0);
        open = true;
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
