/*
 * Checks for an 11-digit number starting with 1, and for text holding any character in the range
 * 4E00 to 9FA5.
 */
package com.vallania.yjgs.util;

/**
 * 手机号与文字校验
 */
public class PhoneUtils {

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isPhoneNum(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isContainChinese(String text) {
        return text != null && text.matches(".*[\\u4e00-\\u9fa5].*");
    }
}
