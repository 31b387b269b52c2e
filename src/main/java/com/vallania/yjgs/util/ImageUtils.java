/*
 * Puts a drawable on the right side of a TextView, or clears all of its compound drawables.
 */
package com.vallania.yjgs.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * TextView 的附图
 */
public class ImageUtils {

    public static void setDrawableRight(Context context, TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; with the default empty bounds nothing would show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static void setDrawableNull(Context context, TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }
}
