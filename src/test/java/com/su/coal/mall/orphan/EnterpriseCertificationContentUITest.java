package com.su.coal.mall.orphan;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.EnterpriseCertificationAuditUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationContentUI;
import com.su.coal.mall.mine.MineAppTest;

import apistub.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;

import static org.junit.Assert.assertEquals;

/** The certification form, its three uploads, then 43 stores it for review and the audit screen opens. */
public class EnterpriseCertificationContentUITest extends MineAppTest {

    @Test
    public void formWithThreeUploads() throws Exception {
        JsonObject user = logIn(NO_COMPANY);
        EnterpriseCertificationContentUI screen = Robolectric.buildActivity(EnterpriseCertificationContentUI.class).setup().get();
        type(screen, R.id.et_merchat_beean_settled_firm_name, "晋中新能煤业有限公司");
        type(screen, R.id.et_legal_representative_of_the_enterprise, "李华");
        type(screen, R.id.et_deposit_bank, "中国银行晋中分行");
        type(screen, R.id.et_bank_account, "6216600000000001");
        type(screen, R.id.et_enterprise_id_number, "91140700MA0K000088");
        type(screen, R.id.et_phone, "13900000000");
        type(screen, R.id.et_contacts_people, "李女士");
        type(screen, R.id.et_merchat_beean_settled_desc_address, "山西省晋中市榆次区顺城街18号");
        click(screen, R.id.button_uncertified_enterprise_sumbit);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        upload(screen, R.id.iv_trading_certificate, "imagepath1");
        upload(screen, R.id.iv_licence_for_opening_accounts, "imagepath2");
        upload(screen, R.id.iv_certificate_of_authorization, "imagepath3");
        assertEquals(3, api.store().where("files", "userId", "2").size());

        // A submit that fails on the network closes its loading dialog, and a second try goes through.
        api.stop();
        click(screen, R.id.button_uncertified_enterprise_sumbit);
        waitForLoaded(screen);
        api.start(URI.create(ApiServer.url()).getPort());
        click(screen, R.id.button_uncertified_enterprise_sumbit);
        started(screen, EnterpriseCertificationAuditUI.class);
        JsonObject auth = api.store().find("companyAuths", "userId", user.get("id").getAsString());
        assertEquals("晋中新能煤业有限公司", auth.get("companyName").getAsString());
        assertEquals(api.store().where("files", "userId", "2").get(2).get("url"), auth.get("impowerImg"));
        assertEquals("4", user.get("userCompanyState").getAsString()); // in review, as the audit screen says
    }

    /** Picks a file for the slot and waits for its upload. */
    private static void upload(Activity screen, int slot, String field) throws Exception {
        pickImage(screen, slot);
        // The upload's reply is kept in the screen, off the main thread.
        waitFor(() -> ReflectionHelpers.getField(screen, field) != null);
    }

    /** A failed upload is told, and its loading dialog closes. */
    @Test
    public void failedUploadIsTold() throws Exception {
        logIn(NO_COMPANY);
        EnterpriseCertificationContentUI screen = Robolectric.buildActivity(EnterpriseCertificationContentUI.class).setup().get();
        api.stop();
        pickImage(screen, R.id.iv_trading_certificate);
        waitForToast("网络异常，请稍后重试");
        waitForLoaded(screen);
    }
}
