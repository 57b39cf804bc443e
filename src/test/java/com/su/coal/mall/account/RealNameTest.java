/*
 * Covers both outcomes of the real-name entry on the Mine tab. A user whose record carries a
 * realName sees the verified status and a details screen. Another user gets a WebViewUI intent,
 * whose extras are checked. openRealName clicks the entry and returns the intent without consuming
 * it, so next() can still take it afterwards.
 */
package com.su.coal.mall.account;

import android.content.Intent;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.mine.RealNameAuthenticationSuccessUI;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification (code 69): the verified user sees name and ID, others get the verification page. */
public class RealNameTest extends AccountTest {

    /**
     * Peeks at the next started activity rather than taking it, so the intent stays queued for
     * next() in the verified case; the wait covers a start that happens only after the click's
     * work completes.
     */
    private Intent openRealName(TabUI tab) {
        click(tab, R.id.ll_mine_real_name_authentication);
        waitFor(() -> shadowOf(tab).peekNextStartedActivity() != null);
        return shadowOf(tab).peekNextStartedActivity();
    }

    @Test
    public void verifiedUserSeesNameAndIdCard() {
        // A space and a comma in the name are read whole.
        api.store().find("users", "userPhone", "13800000000").addProperty("realName", "Anna Petrova, Jr.");
        TabUI tab = openMine("13800000000");
        assertEquals("已实名", text(tab, R.id.tv_no_and_yes_real_name_authentication));
        openRealName(tab);
        RealNameAuthenticationSuccessUI ui = next(tab, RealNameAuthenticationSuccessUI.class);
        assertEquals("Anna Petrova, Jr.", text(ui, R.id.tv_name));
        assertEquals("140105198805120017", text(ui, R.id.tv_id_idCard));
    }

    @Test
    public void unverifiedUserGetsTheVerificationPage() {
        TabUI tab = openMine("13900000000");
        assertEquals("未实名", text(tab, R.id.tv_no_and_yes_real_name_authentication));
        Intent page = openRealName(tab);
        assertEquals(WebViewUI.class.getName(), page.getComponent().getClassName());
        assertEquals("实名认证", page.getStringExtra("findName"));
        // The type extra "1" is also what the company verification page carries in
        // EnterpriseCertificationTest, while DiscoverTest's plain links carry "0".
        assertEquals("1", page.getStringExtra("type"));
        assertEquals("https://esign.example/person/verify?userId=2", page.getStringExtra("findUrl"));
    }
}
