/*
 * Drives one TextView through a 60-second countdown. onTick runs every second, disables the view
 * and shows the remaining whole seconds in the timing colour, and onFinish re-enables it in the
 * normal colour. The extra constructors add either a background to restore or text to follow the
 * seconds.
 */
package com.vallania.yjgs.network.uitl;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取短信验证码后的 60 秒倒计时：计时中按钮不可点、显示剩余秒数，结束后恢复为“重新获取”
 */
public class MyCountTimer extends CountDownTimer {

    private static final long MILLIS_IN_FUTURE = 60 * 1000;
    private static final long COUNT_DOWN_INTERVAL = 1000;

    private final TextView btn;
    private final int normalColor;
    private final int timingColor;
    private int normalBackground;
    private String suffix = "s";

    public MyCountTimer(TextView btn, int normalColor, int timingColor) {
        super(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
        this.btn = btn;
        this.normalColor = normalColor;
        this.timingColor = timingColor;
    }

    /**
     * 结束时按钮的背景换回 normalBackground
     */
    public MyCountTimer(TextView btn, int normalColor, int timingColor, int normalBackground) {
        this(btn, normalColor, timingColor);
        this.normalBackground = normalBackground;
    }

    /**
     * 剩余秒数后面跟 suffix，例如“59s后重试”
     */
    public MyCountTimer(TextView btn, int normalColor, int timingColor, String suffix) {
        this(btn, normalColor, timingColor);
        // The s stays in front, so the unit is kept even when a suffix is given; the two optional
        // constructors cannot be combined.
        this.suffix = "s" + suffix;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false);
        btn.setTextColor(timingColor);
        // Integer division floors, so 59 400 ms left shows as 59.
        btn.setText(millisUntilFinished / 1000 + suffix);
    }

    @Override
    public void onFinish() {
        btn.setEnabled(true);
        btn.setTextColor(normalColor);
        btn.setText("重新获取");
        // 0 means no background was given, so in that case the current background stays.
        if (normalBackground != 0) {
            btn.setBackgroundResource(normalBackground);
        }
    }
}
