package com.su.coal.mall.account;


import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.mine.CoalOnsultingUI;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback with a chosen category is stored for the user (code 57). */
public class FeedbackTest extends AccountTest {

    @Test
    public void sendFeedback() {
        TabUI tab = openMine("13900000000");
        click(tab, R.id.ll_mine_coal_consulting);
        CoalOnsultingUI ui = next(tab, CoalOnsultingUI.class);

        click(ui, R.id.button_coal_onsulting_submit);
        assertEquals("请输入您要咨询的内容", ShadowToast.getTextOfLatestToast());

        // Tapping this label chooses the category whose text is later expected as consultType.
        click(ui, R.id.tv_coal_onsuliting_pay_question);
        type(ui, R.id.et_coal_onsulting_content, "合同款能否分两次支付？");
        click(ui, R.id.button_coal_onsulting_submit);
        waitForToast("提交成功");
        assertTrue(ui.isFinishing());

        // Looks the row up by userId "2", the id this test expects for the logged-in user.
        JsonObject consult = api.store().find("consults", "userId", "2");
        String payLabel = text(ui, R.id.tv_coal_onsuliting_pay_question);
        // Without this check, an empty label and an empty stored field would still pass the
        // equality below.
        assertFalse(payLabel.isEmpty());
        assertEquals(payLabel, consult.get("consultType").getAsString());
        assertEquals("合同款能否分两次支付？", consult.get("consultName").getAsString());
    }
}
