/*
 * Drives a logged-in user from the details of goods 3 to the e-contract form. It checks that
 * signing with no count is refused, then swaps the goods for the merchant's other goods through
 * the add sheet. It fills in the count, the contract choice and the transport choice, and signs.
 * Finally it reads the newest stored contract for userId 1 and checks each field the form sent.
 */
package com.su.coal.mall.goods;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.classify.MySigningUI;
import com.su.coal.mall.activity.classify.SingTheSuccessUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** A set-up user requests an e-contract for goods of the same warehouse. */
public class EContractTest extends GoodsAppTest {

    @Test
    public void requestsContractForGoodsOfTheWarehouse() {
        // The contract lookup at the end filters on userId 1, so it relies on this login.
        logIn("13800000000");
        ClassiftyDetialsUI details = Robolectric.buildActivity(ClassiftyDetialsUI.class,
                new Intent().putExtra("id", 3)).setup().get();
        // Waits for the merchant name, so the details have loaded before the contract button is
        // tapped.
        waitFor(() -> "朔州平鲁能源".equals(text(details, R.id.tv_name)));
        click(details, R.id.button_signing_of_electronic_contracts);
        MySigningUI signing = next(details, MySigningUI.class);
        // The contact name appearing shows that the form has loaded, and the form must carry the
        // goods from the details page.
        waitFor(() -> "张先生".equals(text(signing, R.id.tv_submit_order_name)));
        assertEquals("平鲁4500大卡动力煤", text(signing, R.id.tv_submint_goods_title));

        click(signing, R.id.tv_go_to_sign);
        // With the count box still empty, tapping sign must raise this toast.
        waitForToast("请填写预计购买数量");

        // Swap the goods for another of the same warehouse, with coal in stock.
        click(signing, R.id.iv_delete_goods_check);
        click(signing, R.id.ll_add_product_signing);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView sameWarehouse = sheet.findViewById(R.id.rlv_add_goods);
        // The sheet lists the merchant's two goods, which matches its on-sale count of 2. Row 1 is
        // 平鲁5200大卡混煤, which the final checks expect as goodsId 4.
        waitRows(sameWarehouse, 2);
        assertEquals("平鲁5200大卡混煤", texts(sameWarehouse, R.id.tv_recommendation_title).get(1));
        row(sameWarehouse, 1).performClick();
        click(sheet.findViewById(R.id.tv_add_goods_ok));
        // Confirming the pick shows the product block on the form again.
        assertEquals(View.VISIBLE, view(signing, R.id.ll_my_signing_product_info).getVisibility());

        type(signing, R.id.et_my_signing_number, "500");
        click(signing, R.id.tv_month_contract);
        click(signing, R.id.tv_commissioned_platform_railway_transportation);
        click(signing, R.id.tv_go_to_sign);
        // Signing closes the form and starts the success screen.
        waitFor(signing::isFinishing);
        started(signing, SingTheSuccessUI.class);

        List<JsonObject> contracts = api.store().where("contracts", "userId", "1");
        // Takes the last matching contract as the one just signed.
        JsonObject c = contracts.get(contracts.size() - 1);
        // goodsId 4 shows that the swap reached the request. buyCount is the typed 500, and the
        // address is the same one the order forms show.
        assertEquals("4", c.get("goodsId").getAsString());
        assertEquals("500", c.get("buyCount").getAsString());
        assertEquals("2", c.get("contractType").getAsString());
        assertEquals("委托平台铁路运输", c.get("carriageType").getAsString());
        assertEquals("0", c.get("contractStatus").getAsString());
        assertEquals("山西省太原市长风街1号", c.get("receivingAddress").getAsString());
    }
}
