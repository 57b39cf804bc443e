package com.su.coal.mall.account;

import android.content.Intent;
import android.os.Bundle;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.activity.login.LoginUI;
import com.su.coal.mall.enums.RichTextType;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Agreement, privacy, user-level and settle-in texts come from the server (codes 6 and 19). */
public class AgreementTextTest extends AccountTest {

    @Test
    public void textsOfEachType() {
        // LoginUI's agreement link: code 6 with proType USER.
        LoginUI login = start(LoginUI.class, new Intent());
        click(login, R.id.tv_login_user_agreement);
        RichTextUI user = next(login, RichTextUI.class);
        assertEquals("用户协议", text(user, R.id.title));
        waitFor(() -> text(user, R.id.tv_rich_text).contains("平台交易规则"));

        // MineFrag's level icon: code 6 with proType LEVEL, shown in the rich edit text.
        TabUI tab = openMine("13800000000");
        click(tab, R.id.iv_user_level);
        RichTextUI level = next(tab, RichTextUI.class);
        assertEquals("用户等级", text(level, R.id.title));
        waitFor(() -> text(level, R.id.tv_xiangqing).contains("实体会员"));

        // The settle-in notice, as MerchatHasBeenSettledUI opens it: code 19.
        Bundle bundle = new Bundle();
        bundle.putSerializable("rich_text", RichTextType.MERCHATBEEANSETTELD);
        RichTextUI notice = start(RichTextUI.class, new Intent().putExtras(bundle));
        waitFor(() -> text(notice, R.id.tv_rich_text).contains("煤炭经营资质"));
    }
}
