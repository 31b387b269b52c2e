/*
 * Stand-in for the DragIndicator library (not served by any registry): the red unread badge,
 * shown or hidden by the app.
 */
package com.xinlan.dragindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DragIndicatorView extends TextView {

    public DragIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackground(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinWidth(24);
        setMinHeight(24);
    }
}
