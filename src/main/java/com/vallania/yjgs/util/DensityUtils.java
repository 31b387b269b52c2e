/*
 * Converts dp to pixels and reads the screen size in pixels from the context's display metrics.
 */
package com.vallania.yjgs.util;

import android.content.Context;

/**
 * 尺寸与屏幕
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 3 dp at density 1.5 is 4.5, which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int SCREEN_WIDTH(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int SCREEN_HEIGHT(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
