package com.su.coal.mall.utils;

import android.text.TextUtils;

/**
 * Null-safe text helpers for values read from server beans.
 */
public class ActivityUtil {
    private static ActivityUtil activityUtil;

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        if (activityUtil == null) {
            synchronized (ActivityUtil.class) {
                if (activityUtil == null) {
                    activityUtil = new ActivityUtil();
                }
            }
        }
        return activityUtil;
    }

    private static boolean isNull(String data) {
        return TextUtils.isEmpty(data) || "null".equals(data);
    }

    /**
     * Text as is; null, empty or "null" gives "".
     */
    public String getStringData(String data) {
        return isNull(data) ? "" : data;
    }

    /**
     * Numeric text, trimmed; null, empty or "null" gives "0", so callers can parse the result.
     */
    public String getStringDataNum(String data) {
        return isNull(data) ? "0" : data.trim();
    }

    /**
     * Count text (e.g. stock), trimmed; a missing value counts as "0".
     */
    public String getStringData1(String data) {
        return isNull(data) ? "0" : data.trim();
    }

    /**
     * Groups the integer part in threes, e.g. "15615.00" gives "15,615.00". Null or empty text is
     * returned unchanged.
     */
    public static String addComma(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        int dot = number.indexOf('.');
        String intPart = dot < 0 ? number : number.substring(0, dot);
        String decimalPart = dot < 0 ? "" : number.substring(dot);
        String sign = "";
        if (intPart.startsWith("-")) {
            sign = "-";
            intPart = intPart.substring(1);
        }
        StringBuilder builder = new StringBuilder(intPart);
        for (int i = builder.length() - 3; i > 0; i -= 3) {
            builder.insert(i, ',');
        }
        return sign + builder + decimalPart;
    }
}
