/*
 * Checks an ID number's length, digits and birth date, and for 18 characters also the weighted
 * check character.
 */
package com.vallania.yjgs.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 身份证号码校验（15 位与 18 位）
 */
public class IdValidatorUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18 位：17 位数字、合法的出生日期、末位校验码；15 位：全数字、合法的出生日期
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.length() == 15) {
            // A 15-digit number holds a two-digit year at positions 6 to 11, so 19 is put in front
            // of it before the date check.
            return idcard.matches("\\d{15}") && isDate("19" + idcard.substring(6, 12));
        }
        if (idcard.length() != 18 || !idcard.substring(0, 17).matches("\\d{17}")
                || !isDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted digit sum modulo 11 picks the expected last character; toUpperCase lets a
        // lowercase x match X.
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
