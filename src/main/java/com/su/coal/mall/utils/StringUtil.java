package com.su.coal.mall.utils;

import java.text.DecimalFormat;

/**
 * Number text and phone checks.
 */
public class StringUtil {

    /**
     * True for a mainland mobile number: 11 digits starting with 1 and then 3 to 9.
     */
    public static boolean isValidMobileNo(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    public static String DecimalF(double number, DecimalFormat format) {
        return format.format(number);
    }
}
