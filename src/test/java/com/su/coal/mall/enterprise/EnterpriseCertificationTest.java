/*
 * Covers three states of the Mine tab's certification entry. A user with no company gets
 * EnterpriseCertificationUI, which starts the external verification page and, through join(),
 * accepts only a valid invitation code before moving on to the audit screen. The BUYER manager
 * gets EnterpriseCertificationSuccessUI, where the seal application, a member's rights and the
 * manager role are changed. With the API stopped before TabUI loads, the certified-only entries
 * open no screens. Each step is checked against the API store.
 */
package com.su.coal.mall.enterprise;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationAuditUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationSuccessUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationUI;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enterprise certification: the external form, joining by invitation code, the certified view. */
public class EnterpriseCertificationTest extends MineAppTest {

    @Test
    public void uncertifiedUserOpensFormThenJoinsByCode() {
        // The same record object is read again at the end, after the join has written its new
        // state into it.
        JsonObject user = api.store().find("users", "userPhone", NO_COMPANY);
        EnterpriseCertificationUI form = fromMine(NO_COMPANY, R.id.ll_mine_enterprise_certification, EnterpriseCertificationUI.class);
        click(form, R.id.button_uncertified_enterprise);
        Intent web = started(form, WebViewUI.class);
        assertEquals("企业认证", web.getStringExtra("findName"));
        assertEquals("1", web.getStringExtra("type"));
        assertEquals("https://mall.example/verify/company?authId=1", web.getStringExtra("findUrl"));

        join(form, "");
        waitForToast(form.getString(R.string.dialog_util_join_empty));
        // The join dialog is closed by hand after the empty-code case, before join() opens the
        // next one.
        dialog().dismiss();
        join(form, "ABC123");
        waitForToast("邀请码无效");
        join(form, "HD8K2Q");
        next(form, EnterpriseCertificationAuditUI.class);
        assertTrue(form.isFinishing());
        // A valid code sets userCompanyState to "4" and adds a companyUsers row with comStatus
        // "1", which differs from the "2" of a member approved in EnterpriseCenterTest.
        assertEquals("4", user.get("userCompanyState").getAsString());
        JsonObject request = api.store().where("companyUsers", "userId", user.get("id").getAsString()).get(0);
        assertEquals("1", request.get("comStatus").getAsString());
    }

    @Test
    public void managerSeesCompanyAppliesForSealSetsRightsAndHandsOver() {
        // Company 1 starts this test with fddStatus "1", which the screen shows as a seal not yet
        // applied for; the tap below turns it into "2".
        api.store().find("companies", "id", "1").addProperty("fddStatus", "1");
        EnterpriseCertificationSuccessUI company = fromMine(BUYER, R.id.ll_mine_enterprise_certification, EnterpriseCertificationSuccessUI.class);
        View screen = company.getWindow().getDecorView();
        // HD8K2Q, shown here as the company's code, is the same code that join() gets accepted in
        // the first test.
        waitFor(() -> text(screen, R.id.tv_my_invitationCode).equals("HD8K2Q"));
        assertEquals("认证已通过", text(screen, R.id.tv_company_status));
        assertEquals("电子签章还未申请，点击申请", text(screen, R.id.tv_dianzi_qianzhang));
        RecyclerView members = rows(screen, R.id.rlv_enterprise_certification_info, 2);

        click(company, R.id.ll_add_dianzi_qianzhang);
        assertEquals("电子签章", started(company, MyWebUI.class).getStringExtra("findName"));
        assertEquals("2", api.store().find("companies", "id", "1").get("fddStatus").getAsString());

        // 王会计 may now sign contracts too.
        click(members.getChildAt(1).findViewById(R.id.iv_edit));
        // The rights editor is a PopupWindow, not a Dialog, so its content view is taken from the
        // application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.ck_qianshu_contract));
        click(popup.findViewById(R.id.buton_enterprise_ok));
        waitForToast("设置成功");
        assertEquals("1", api.store().find("companyUsers", "userId", "4").get("isSign").getAsString());

        click(company, R.id.tv_guanliyuan_quanxian);
        Dialog transfer = dialog();
        ((ListView) transfer.findViewById(R.id.dialog_util_zhuanyi_list)).performItemClick(null, 1, 1);
        click(transfer.findViewById(R.id.dialog_util_zhuanyi_ok));
        waitForToast("管理员已转移");
        // Item position 1 hands the role to user 4 here, whereas in EnterpriseCenterTest it gave
        // user 5, because 王会计 is still a member of this list.
        assertEquals("4", api.store().find("companies", "id", "1").get("managerId").getAsString());
        waitFor(() -> view(company, R.id.tv_guanliyuan_quanxian).getVisibility() == View.GONE);
    }

    /** Opens the join dialog, types the code and confirms. */
    private static void join(EnterpriseCertificationUI form, String code) {
        click(form, R.id.button_add_uncertified_enterprise);
        Dialog join = dialog();
        ((TextView) join.findViewById(R.id.dialog_util_join_code)).setText(code);
        click(join.findViewById(R.id.dialog_util_join_ok));
    }

    /** Before the user's info has loaded, the certified-only entries show their hint and certification waits. */
    @Test
    public void entriesBeforeTheUsersInfoHasLoaded() {
        logIn(BUYER);
        // Stopping the API after logIn but before TabUI is built means the Mine tab's user info
        // never arrives, which is the state under test.
        api.stop();
        TabUI tab = Robolectric.buildActivity(TabUI.class).setup().get();
        tab.getNavigationBar().selectTab(4, true);
        pass();
        click(tab, R.id.ll_mine_enterprise_certification);
        // Without loaded info, the certification entry starts nothing, while the other three
        // entries only show a hint; contract information and the merchant centre share
        // merchant_center_hint.
        assertNull(shadowOf(tab).getNextStartedActivity());
        click(tab, R.id.ll_mine_Contract_information);
        assertEquals(tab.getString(R.string.merchant_center_hint), ShadowToast.getTextOfLatestToast());
        click(tab, R.id.ll_enterprise_center);
        assertEquals(tab.getString(R.string.enterprise_center_hint), ShadowToast.getTextOfLatestToast());
        click(tab, R.id.tv_merchant_center);
        assertEquals(tab.getString(R.string.merchant_center_hint), ShadowToast.getTextOfLatestToast());
    }
}
