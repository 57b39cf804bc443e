package com.su.coal.mall.account;


import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.mine.ChangeUserPwdUI;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Change the password with a code sent to the user's own phone (codes 55, 54). */
public class ChangePwdTest extends AccountTest {

    @Test
    public void changePassword() {
        TabUI tab = openMine("13800000000");
        click(tab, R.id.ll_mine_change_user_pwd);
        ChangeUserPwdUI ui = next(tab, ChangeUserPwdUI.class);
        // The screen shows the user's own phone masked, so no number is typed.
        assertEquals("138****0000", text(ui, R.id.tv_change_pwd_phone));

        click(ui, R.id.tv_change_pwd_code);
        waitFor(() -> "60s".equals(text(ui, R.id.tv_change_pwd_code)));

        type(ui, R.id.etwd_change_user_pwd_code, smsCode("13800000000", "updatePwd"));
        type(ui, R.id.etwd_change_user_new_pwd, "coal8888a");
        type(ui, R.id.etwd_change_user_new_pwd_ok, "coal8888b");
        click(ui, R.id.button_change_user_pwd_submit);
        // Read at once, without waitFor, so this toast is expected to be showing already when the
        // click returns.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(ui, R.id.etwd_change_user_new_pwd_ok, "coal8888a");
        click(ui, R.id.button_change_user_pwd_submit);
        waitForToast("修改成功");
        assertTrue(ui.isFinishing());
        assertEquals("coal8888a", api.store().find("users", "userPhone", "13800000000").get("password").getAsString());
    }
}
