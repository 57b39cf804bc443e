package com.su.coal.mall.orphan;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.EnterpriseCertificationAuditUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationContentUI;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** O10: the certification form, its three uploads, then 43 and the audit screen. */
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

        click(screen, R.id.button_uncertified_enterprise_sumbit);
        started(screen, EnterpriseCertificationAuditUI.class);
        assertEquals(1, api.store().where("companyAuths", "userId", user.get("id").getAsString()).size());
    }

    /** Taps the slot, picks a file in the chooser's gallery entry and waits for its upload. */
    private static void upload(Activity screen, int slot, String field) throws Exception {
        // PictureSelector drops a pick within 800 ms (wall clock) of the last one.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(screen, slot);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_ico_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        File file = new File(screen.getCacheDir(), field + ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, 9, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload's reply is kept in the screen, off the main thread.
        waitFor(() -> ReflectionHelpers.getField(screen, field) != null);
    }
}
