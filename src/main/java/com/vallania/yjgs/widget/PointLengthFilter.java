/*
 * Filters keystrokes for a weight value of up to five integer digits and one decimal digit.
 * Returning null accepts the typed text, and returning an empty subsequence rejects it. The checks
 * run in order against the current text (dest) and the insert position (dstart), and the first
 * rule that matches decides the result.
 */
package com.vallania.yjgs.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 重量输入控制规则（小数点前五位，小数点后最多一位）
 */
public class PointLengthFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 1;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        //删除等特殊字符，直接返回
        if ("".equals(source.toString())) {
            return null;
        }

        String dValue = dest.toString();
        if (dValue.startsWith("0.")) {
            if (dstart == 1) {
                // For text that begins with "0.", an insert at index 1 would produce something
                // like "05." and is refused.
                return source.subSequence(0, 0);
            }
        }


        String dValues = dest.toString();
        // Trailing empty strings are dropped, so "12." splits to ["12"], which is why the decimal
        // check below looks for a second element.
        String[] splitArray = dValues.split("\\.");
        if (dValues.length() == 0) {
            // On an empty field a lone "0" is allowed and a leading "." is refused.
            if (source.toString().equals("0")) {
                return null;
            }
            if (source.toString().equals(".")) {
                return source.subSequence(0, 0);
            }
        }

        // Once the field is exactly "0", only a "." may follow. For example, typing "3" after "0"
        // is refused, so "03" never forms.
        if(dValues.length() == 1 && dValues.equals("0")&&!".".equals(source.toString())){
            return source.subSequence(0, 0);
        }

        //复制等形式，长度大于1，直接返回
        if (source.length() > 1) {
            return null;
        }

        if (dstart == 0) {
            //以小数点开头时，在首位输入非小数点字符直接放行
            if (dValues.startsWith(".") && !".".equals(source.toString())) {
                return null;
            }

            // A "0" typed at the front of existing text is refused, which prevents leading zeros
            // such as "012".
            if ("0".equals(source.toString())) {
                return source.subSequence(0, 0);
            }
        }

        int dotPos = dValues.indexOf(".");
        //还没有小数点时，输入小数点直接放行
        if (dotPos < 0) {
            // While there is no dot yet, a dot is accepted at any position.
            if (".".equals(source.toString())) {
                return null;
            }
        }

        //没有小数点等情况
        if (dValues.indexOf(".") < 0) {
            //1. 总位数控制
            if (dValues.length() + source.length() > 5) {
                return source.subSequence(0, 0);
            }
            return null;
        }

        //拆分小数点控制数据
        if (splitArray.length > 0) {
            String iValue = splitArray[0];
            if (dotPos > 0) {
                // An edit at or before the dot changes the integer part, which is capped at five
                // digits.
                if (dstart <= dotPos) {
                    //改变整数位
                    if (iValue.length() + source.length() > 5) {
                        return source.subSequence(0, 0);
                    }
                } else {
                    if (splitArray.length > 1) {
                        String dotValue = splitArray[1];
                        // With DECIMAL_DIGITS at 1, diff equals the number of existing decimals.
                        // For example, "12.3" gives diff 1, so a second decimal is refused, while
                        // "12." splits to one part and is accepted.
                        int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
                        if (diff > 0) {
                            return source.subSequence(0, 0);
                        }
                        return null;
                    }
                    return null;
                }
            } else {
                // Reached when the dot is at index 0, such as ".5": splitArray[0] is empty, so a
                // single digit is accepted.
                if (iValue.length() + source.length() > 5) {
                    return source.subSequence(0, 0);
                }
                return null;
            }
        }
        return null;
    }
}
