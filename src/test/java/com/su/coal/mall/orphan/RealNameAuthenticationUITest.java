/*
 * Fills the real-name form one field at a time and checks the toast for each missing field. It
 * then checks that the success screen shows the name and ID number it was given.
 */
package com.su.coal.mall.orphan;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.RealNameAuthenticationSuccessUI;
import com.su.coal.mall.activity.mine.RealNameAuthenticationUI;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The real-name form checks its two fields, then opens the success screen with them. */
public class RealNameAuthenticationUITest extends MineAppTest {

    @Test
    public void nameAndIdCardThenSuccess() {
        RealNameAuthenticationUI screen = Robolectric.buildActivity(RealNameAuthenticationUI.class).setup().get();
        click(screen, R.id.button_real_name_authentcation_submit);
        // The name is checked before the ID number, and each toast is read at once, with no wait.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_realname_authencation_name, "李娜");
        click(screen, R.id.button_real_name_authentcation_submit);
        assertEquals("请输入您的身份证号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_realname_authencation_card, "140105199002020021");
        click(screen, R.id.button_real_name_authentcation_submit);
        // Both typed values must reach the success screen unchanged.
        RealNameAuthenticationSuccessUI success = next(screen, RealNameAuthenticationSuccessUI.class);
        assertEquals("李娜", text(success, R.id.tv_name));
        assertEquals("140105199002020021", text(success, R.id.tv_id_idCard));
    }
}
