/*
 * Walks through the registration screen opened from LoginUI. The code button first refuses an
 * empty phone, and with a phone it starts its countdown. The code that smsCode reads back for that
 * phone and the "register" purpose completes the form. After RegisterUI finishes, the same LoginUI
 * instance is reused to log in with the new phone and password.
 */
package com.su.coal.mall.account;

import android.content.Intent;
import android.widget.CheckBox;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.login.LoginUI;
import com.su.coal.mall.activity.login.RegisterUI;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register with the code the stand-in "texted" (codes 4, 2), then log in as the new user. */
public class RegisterTest extends AccountTest {

    @Test
    public void registerThenLogIn() {
        LoginUI login = start(LoginUI.class, new Intent());
        click(login, R.id.tv_login_register_account);
        RegisterUI register = next(login, RegisterUI.class);

        click(register, R.id.tv_register_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_register_phone, "13700001111");
        click(register, R.id.tv_register_code);
        // The button's label turning to "60s" is the only sign checked that the code request
        // succeeded and the countdown began.
        waitFor(() -> "60s".equals(text(register, R.id.tv_register_code)));

        type(register, R.id.et_register_code, smsCode("13700001111", "register"));
        type(register, R.id.et_register_pwd, "coal2024ok");
        click(register, R.id.button_register_ok);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());

        type(login, R.id.et_login_phone, "13700001111");
        type(login, R.id.et_login_pwd, "coal2024ok");
        ((CheckBox) view(login, R.id.ck_login_user_agree)).setChecked(true);
        click(login, R.id.button_login_ok);
        waitFor(login::isFinishing);
        assertEquals("13700001111", MShareUtils.getMUtils().getUserInfoBean().getUserPhone());
    }
}
