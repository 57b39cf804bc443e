/*
 * Logs in as 13900000000 and checks the list of settled warehouses, plus where its row and its
 * title-bar button lead. It then fills in the settle-in form. An empty form is refused. A full
 * form with the notice box ticked stores one application for user 2 and shows a popup, whose close
 * button finishes the form.
 */
package com.su.coal.mall.orphan;

import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.activity.home.MechatHasBeenSettledListUI;
import com.su.coal.mall.activity.home.MerchatHasBeenSettledUI;
import com.su.coal.mall.activity.storage.frag.StorageDetialsUI;
import com.su.coal.mall.enums.RichTextType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The warehouses merchants have settled in (22), and the settle-in form (16) with its notice (19). */
public class SettleInTest extends OrphanAppTest {

    @Test
    public void listsSettledWarehousesAndSubmitsApplication() {
        // This login is user 2, as the store check on the application shows.
        logIn("13900000000");
        MechatHasBeenSettledListUI list = Robolectric.buildActivity(MechatHasBeenSettledListUI.class).setup().get();
        RecyclerView rows = view(list, R.id.mrlv_mechat_has_been_settled_list);
        // row waits for both warehouses; position 1 is 朔州平鲁集运站.
        assertEquals("朔州平鲁集运站", text(row(rows, 2, 1), R.id.tv_storage_frag_content_title));
        click(row(rows, 2, 1));
        // The details screen gets warehouse id 2 as an int extra; -1 would mean the extra is
        // missing.
        assertEquals(2, started(list, StorageDetialsUI.class).getIntExtra("id", -1));
        click(list, R.id.tv_right);
        started(list, MerchatHasBeenSettledUI.class);

        // The form is built fresh with no extras; the intent the list started is only checked
        // above.
        MerchatHasBeenSettledUI form = Robolectric.buildActivity(MerchatHasBeenSettledUI.class).setup().get();
        click(form, R.id.tv_merchat_beean_setteld_desc);
        // The notice link opens the rich text screen with the settle-in notice type.
        assertEquals(RichTextType.MERCHATBEEANSETTELD, started(form, RichTextUI.class).getSerializableExtra("rich_text"));
        click(form, R.id.button_mechat_beean_settled_sumbit);
        // The first empty field checked is the company name.
        waitForToast("请输入企业名称");

        type(form, R.id.et_merchat_beean_settled_firm_name, "忻州宏远煤业有限公司");
        type(form, R.id.et_legal_representative_of_the_enterprise, "李宏远");
        type(form, R.id.et_deposit_bank, "中国建设银行忻州分行");
        type(form, R.id.et_bank_account, "6227000011112222");
        type(form, R.id.et_enterprise_id_number, "91140900MA0K200009");
        type(form, R.id.et_phone, "13900000000");
        type(form, R.id.et_contacts_people, "李先生");
        type(form, R.id.et_merchat_beean_settled_desc_address, "山西省忻州市忻府区和平街5号");
        type(form, R.id.et_enterprise_mailbox, "hy@example.com");
        ((CheckBox) view(form, R.id.ck_merchat_beean_setteld_desc)).setChecked(true);
        click(form, R.id.button_mechat_beean_settled_sumbit);

        // The store is read only once the popup is up, after the submit has been handled.
        PopupWindow done = waitForPopup();
        List<JsonObject> applied = api.store().where("merchantEnters", "userId", "2");
        assertEquals(1, applied.size());
        assertEquals("忻州宏远煤业有限公司", applied.get(0).get("merName").getAsString());
        assertEquals("hy@example.com", applied.get(0).get("merEmail").getAsString());
        // A new application is stored with applyStatus 1.
        assertEquals("1", applied.get(0).get("applyStatus").getAsString());
        click(done.getContentView().findViewById(R.id.iv_close_merchat_beean_settled));
        assertTrue(form.isFinishing());
    }

    /**
     * Waits for the application's latest popup window to be showing and returns it; Robolectric
     * keeps that popup on the application's shadow.
     */
    private static PopupWindow waitForPopup() {
        waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
