package com.su.coal.mall.account;

import android.content.Intent;
import android.widget.CheckBox;

import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.login.LoginUI;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** "我的" without a token opens LoginUI; after logging in the tab opens and shows the user. */
public class LoginTest extends AccountTest {

    @Test
    public void logInThroughTheMineTab() {
        TabUI tab = start(TabUI.class, new Intent());
        clickTab(tab, 4);
        LoginUI login = next(tab, LoginUI.class);

        type(login, R.id.et_login_phone, "13800000000");
        type(login, R.id.et_login_pwd, "abc12345");
        click(login, R.id.button_login_ok);
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) view(login, R.id.ck_login_user_agree)).setChecked(true);
        click(login, R.id.button_login_ok);
        waitFor(login::isFinishing);

        String token = MShareUtils.getMUtils().getShared("accessToken");
        assertEquals(token, BaseApplication.getInstance().getToken());
        assertEquals("13800000000", api.store().userByToken(token).get("userPhone").getAsString());
        assertEquals("张先生", MShareUtils.getMUtils().getUserInfoBean().getUserNickname());

        // The tab itself did not switch; a second tap now opens it instead of LoginUI.
        clickTab(tab, 4);
        waitFor(() -> showsPhone(tab, "13800000000"));
        assertNull(shadowOf(tab).getNextStartedActivity());
    }

    /** A token the server no longer knows (401) logs the app out and opens LoginUI. */
    @Test
    public void expiredSessionGoesBackToLogin() {
        logIn("13800000000");
        api.store().dropToken(BaseApplication.getInstance().getToken());
        TabUI tab = start(TabUI.class, new Intent());
        clickTab(tab, 4);
        next(tab, LoginUI.class);
        assertEquals("", BaseApplication.getInstance().getToken());
        assertEquals("", MShareUtils.getMUtils().getShared("accessToken"));
    }

    /** With the server out of reach, the loading dialog closes and the failure is told. */
    @Test
    public void unreachableServerClosesTheLoadingDialog() {
        LoginUI login = start(LoginUI.class, new Intent());
        api.stop();
        type(login, R.id.et_login_phone, "13800000000");
        type(login, R.id.et_login_pwd, "abc12345");
        ((CheckBox) view(login, R.id.ck_login_user_agree)).setChecked(true);
        click(login, R.id.button_login_ok);
        waitForToast("请求失败，请稍后重试");
        waitForLoaded(login);
        assertFalse(login.isFinishing());
    }
}
