/*
 * Checks PhoneUtil.isPasswordForm: 8 and 16 characters pass, 7 and 17 fail.
 */
package com.su.coal.mall.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The password rule that login, register and both password screens check: 8-16 letters and digits. */
public class PhoneUtilTest {

    @Test
    public void passwordNeedsEightToSixteenLettersAndDigits() {
        assertTrue(PhoneUtil.isPasswordForm("abc12345"));
        assertTrue(PhoneUtil.isPasswordForm("Abcdefgh12345678"));
        assertFalse(PhoneUtil.isPasswordForm("abc1234"));
        assertFalse(PhoneUtil.isPasswordForm("Abcdefgh123456789"));
        // Digits alone and letters alone both fail at a valid length.
        assertFalse(PhoneUtil.isPasswordForm("12345678"));
        assertFalse(PhoneUtil.isPasswordForm("abcdefgh"));
        // An underscore fails even though letters and digits are both present.
        assertFalse(PhoneUtil.isPasswordForm("abc_12345"));
    }
}
