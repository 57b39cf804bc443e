/*
 * Checks the invitation-code path for a user without a company. An empty code is refused with a
 * toast. A filled-in code starts the audit screen and leaves a join request in the stub store.
 */
package com.su.coal.mall.orphan;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.AddEnterpriseCertificationUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationAuditUI;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Joining a company by its invitation code (42), then the audit screen. */
public class AddEnterpriseCertificationUITest extends MineAppTest {

    @Test
    public void joinByInvitationCode() {
        JsonObject user = logIn(NO_COMPANY);
        AddEnterpriseCertificationUI screen = Robolectric.buildActivity(AddEnterpriseCertificationUI.class).setup().get();
        click(screen, R.id.button_uncertified_enterprise_add);
        // The toast is asserted at once with no wait, so the empty-code check happens on the click
        // itself.
        assertEquals("请输入企业邀请码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.etw_enterprise_invitation_code, "HD8K2Q");
        click(screen, R.id.button_uncertified_enterprise_add);
        started(screen, EnterpriseCertificationAuditUI.class);
        // The user object from logIn changes in place after the join, so its state reads 4 without
        // reloading.
        assertEquals("4", user.get("userCompanyState").getAsString());
        JsonObject request = api.store().find("companyUsers", "userId", user.get("id").getAsString());
        // The code HD8K2Q leads to company 1, and the new request is stored with comStatus 1.
        assertEquals("1", request.get("companyId").getAsString());
        assertEquals("1", request.get("comStatus").getAsString());
    }
}
