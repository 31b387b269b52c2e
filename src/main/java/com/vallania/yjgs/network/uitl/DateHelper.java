/*
 * Parses one time string in the constructor and formats it on demand. If the string fails to
 * parse, date stays null and every getter returns an empty string.
 */
package com.vallania.yjgs.network.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 后台时间（yyyy-MM-dd HH:mm:ss，可带毫秒）的各种显示格式
 */
public class DateHelper {

    private Date date;

    public DateHelper(String time) {
        try {
            // Trailing text such as a millisecond part is ignored, because parse reads only as far
            // as the pattern goes and does not require the whole string.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new SimpleDateFormat is made for each call, so no formatter is shared between calls.
     */
    private String format(String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public String getY_M_D() {
        return format("yyyy-MM-dd");
    }

    public String getY_M_D_hs() {
        return format("yyyy-MM-dd HH:mm");
    }

    public String getM_D_hs() {
        return format("MM-dd HH:mm");
    }

    public String getHs() {
        return format("HH:mm");
    }
}
