/*
 * Stand-in for the image picker library's StringUtils (not served by any registry).
 */
package com.linchaolong.android.imagepicker.crop;

public class StringUtils {

    /**
     * null, "" and text of spaces only count as empty
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmptyString(String str) {
        return !isEmptyString(str);
    }
}
