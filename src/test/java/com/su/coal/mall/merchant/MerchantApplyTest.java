/*
 * Covers the merchant application reached through tapMerchantCentre. A buyer with a certified
 * company sees its name prefilled, opens the agreement and is stopped by the empty-name toast. The
 * buyer then fills the form, uploads a letter image and submits, and the stored application must
 * have status 1 and a file owned by that user. Code 102 then routes to the status screen's review
 * panel. An inserted status-3 row routes to the failure panel with a re-apply button, and failed
 * uploads must be reported.
 */
package com.su.coal.mall.merchant;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.merchant.MerchantAgreementUI;
import com.su.coal.mall.activity.merchant.MerchantApplyStatusUI;
import com.su.coal.mall.activity.merchant.MerchantApplyUI;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply to become a merchant from the Mine tab, read the agreement, then see the status. */
public class MerchantApplyTest extends MerchantAppTest {

    /**
     * Wraps the reflective read so it can run inside a waitFor lambda, which cannot throw the
     * checked IllegalAccessException; an access failure becomes a test failure.
     */
    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void buyerAppliesAndThenSeesTheReview() throws Exception {
        JsonObject user = logIn(BUYER);
        MerchantApplyUI apply = next(tapMerchantCentre(), MerchantApplyUI.class);
        assertEquals("太原恒达能源有限公司", text(apply, R.id.edt_name));

        click(apply, R.id.ll_merchant_agreement);
        MerchantAgreementUI agreement = next(apply, MerchantAgreementUI.class);
        waitFor(() -> "入驻须知".equals(text(agreement, R.id.tv_title)));

        click(apply, R.id.iv_apply);
        waitForToast("请输入申请人姓名");
        type(apply, R.id.edt_apply_name, "张先生");
        type(apply, R.id.edt_apply_phone, "13800000000");
        assertEquals(188, pickImage(apply, R.id.iv_add));
        // The upload's answer is held only in the private imagepath field, so it is read by
        // reflection, and the submit waits until it is set.
        Field letterPath = MerchantApplyUI.class.getDeclaredField("imagepath");
        letterPath.setAccessible(true);
        waitFor(() -> get(letterPath, apply) != null); // the upload's answer, kept for the form
        click(apply, R.id.iv_apply);
        waitForToast("申请已提交，请等待审核");
        assertTrue(apply.isFinishing());
        // Status and name come from the stored row, and authImage is matched against the files
        // table to tie the upload to this user.
        List<JsonObject> rows = api.store().where("merchantApplies", "userId", user.get("id").getAsString());
        assertEquals(1, rows.size());
        assertEquals("1", rows.get(0).get("applyStatus").getAsString());
        assertEquals("张先生", rows.get(0).get("merPersonName").getAsString());
        JsonObject letter = api.store().find("files", "url", rows.get(0).get("authImage").getAsString());
        assertEquals(user.get("id").getAsString(), letter.get("userId").getAsString());

        // 102 now answers 10001: the status screen shows the review panel.
        MerchantApplyStatusUI status = next(tapMerchantCentre(), MerchantApplyStatusUI.class);
        assertEquals(View.VISIBLE, view(status, R.id.ll_ing).getVisibility());
        assertEquals(View.GONE, view(status, R.id.ll_fail).getVisibility());
    }

    @Test
    public void rejectedApplicationOffersToApplyAgain() {
        // The platform turned the buyer's application down: 102 answers 10002.
        logIn(BUYER);
        // A row for user 1 and company 1 with applyStatus 3, which the reply to code 102 must
        // report as status 10002, as checked below.
        JsonObject rejected = new JsonObject();
        rejected.addProperty("userId", 1);
        rejected.addProperty("companyId", "1");
        rejected.addProperty("applyStatus", "3");
        api.store().insert("merchantApplies", rejected);
        TabUI tab = tapMerchantCentre();
        Intent intent = shadowOf(tab).peekNextStartedActivity();
        assertEquals("10002", intent.getStringExtra("status"));
        MerchantApplyStatusUI status = next(tab, MerchantApplyStatusUI.class);
        assertEquals(View.VISIBLE, view(status, R.id.ll_fail).getVisibility());
        click(status, R.id.tv_apply_again);
        next(status, MerchantApplyUI.class);
    }

    /** A refused or failed upload of the letter is told. */
    @Test
    public void letterUploadFailuresAreTold() throws Exception {
        logIn(BUYER);
        MerchantApplyUI apply = next(tapMerchantCentre(), MerchantApplyUI.class);
        uploadsRefusedAndFailed(apply, R.id.iv_add);
        waitForLoaded(apply);
    }
}
