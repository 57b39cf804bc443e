/*
 * Resets the password of 13900000000 through ForgetPwdUI opened from LoginUI, first checking that
 * mismatched entries are refused. It then uses the same LoginUI to show that the old password is
 * rejected and the new one logs in.
 */
package com.su.coal.mall.account;

import android.content.Intent;
import android.widget.CheckBox;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.login.ForgetPwdUI;
import com.su.coal.mall.activity.login.LoginUI;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reset a forgotten password (codes 5, 3); the old password stops working, the new one works. */
public class ForgetPwdTest extends AccountTest {

    /**
     * Types into the LoginUI kept open under ForgetPwdUI, so each attempt reuses that screen
     * rather than building a new one.
     */
    private static void logIn(LoginUI login, String password) {
        type(login, R.id.et_login_phone, "13900000000");
        type(login, R.id.et_login_pwd, password);
        click(login, R.id.button_login_ok);
    }

    @Test
    public void resetThenOnlyTheNewPasswordWorks() {
        LoginUI login = start(LoginUI.class, new Intent());
        ((CheckBox) view(login, R.id.ck_login_user_agree)).setChecked(true);
        click(login, R.id.tv_login_forget_pwd);
        ForgetPwdUI forget = next(login, ForgetPwdUI.class);

        type(forget, R.id.et_forget_pwd_phone, "13900000000");
        click(forget, R.id.tv_forget_pwd_code);
        // The code request is waited for through its "60s" countdown before smsCode reads the
        // "forgetPwd" row.
        waitFor(() -> "60s".equals(text(forget, R.id.tv_forget_pwd_code)));

        type(forget, R.id.et_forget_pwd_code, smsCode("13900000000", "forgetPwd"));
        type(forget, R.id.et_forget_pwd_one, "newpass66");
        type(forget, R.id.et_forget_pwd_two, "newpass67");
        click(forget, R.id.button_forget_pwd_ok);
        // Read at once, without waitFor, so this toast is expected to be showing already when the
        // click returns.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_forget_pwd_two, "newpass66");
        click(forget, R.id.button_forget_pwd_ok);
        waitForToast("密码重置成功");
        assertTrue(forget.isFinishing());

        // "abc12345" is the password this test expects the user to have had before the reset.
        logIn(login, "abc12345");
        waitForToast("账号或密码错误");
        logIn(login, "newpass66");
        // A successful login is seen as LoginUI finishing, not as a toast.
        waitFor(login::isFinishing);
    }
}
