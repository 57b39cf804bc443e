/*
 * Logs in, opens ClassiftyDetialsUI for goods id 1 directly from an intent, waits for its title
 * and opens the add-to-cart sheet. The first add uses the package selected when the sheet opens;
 * it must be refused and leave the carts table empty. Choosing the second package and raising the
 * count to two must then store exactly one cart row for user 1 with that goods id, package id and
 * count.
 */
package com.su.coal.mall.goods;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The details' bottom sheet adds a package and count to the cart the stand-in keeps. */
public class AddToCartTest extends GoodsAppTest {

    @Test
    public void addsChosenPackageToCartAboveTheMinimum() {
        logIn("13800000000");
        ClassiftyDetialsUI details = Robolectric.buildActivity(ClassiftyDetialsUI.class,
                new Intent().putExtra("id", 1)).setup().get();
        waitFor(() -> "大同5500大卡动力煤".equals(text(details, R.id.tv_classifty_goods_detials_title)));
        click(details, R.id.tv_classifty_detialss_add_shoppingcart);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView packages = sheet.findViewById(R.id.rlv_goods_year_of_birth);
        waitRows(packages, 4);

        // One 30-ton car is below the goods' minimum of 100 tons.
        click(sheet.findViewById(R.id.tv_buy_classifty_detials_goods));
        waitForToast("购买数量不符合商品购买最低要求！");
        assertEquals(0, api.store().table("carts").size());

        // Two 60-ton cars.
        clickRow(packages, 1);
        // One press of the plus button raises the count from 1 to 2, so two 60-ton cars make 120
        // tons, which clears the 100-ton minimum.
        sheet.findViewById(R.id.iv_buy_goods_add).performClick();
        click(sheet.findViewById(R.id.tv_buy_classifty_detials_goods));
        waitForToast("添加成功");
        List<JsonObject> cart = api.store().where("carts", "userId", "1");
        assertEquals(1, cart.size());
        assertEquals("1", cart.get(0).get("goodsId").getAsString());
        assertEquals("2", cart.get(0).get("specifId").getAsString());
        assertEquals(2, cart.get(0).get("specifNumber").getAsInt());
    }
}
