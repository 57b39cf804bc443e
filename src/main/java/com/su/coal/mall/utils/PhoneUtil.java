package com.su.coal.mall.utils;

import android.text.TextUtils;

/**
 * Password rule and phone display.
 */
public class PhoneUtil {

    /**
     * 8 to 16 characters, letters and digits only, with at least one of each.
     */
    public static boolean isPasswordForm(String password) {
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$");
    }

    /**
     * Hides the middle four digits of an 11-digit number, e.g. "13812345678" gives
     * "138****5678". Other text is returned unchanged (null gives "").
     */
    public static String changPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
