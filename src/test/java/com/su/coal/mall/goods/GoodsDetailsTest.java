/*
 * Opens the details of goods 3 without logging in and checks the loaded fields. It then taps each
 * entry on the page and checks the intent or dialog that follows: the price-history web page, the
 * call dialog and dialer, the share sheet and the merchant's home.
 */
package com.su.coal.mall.goods;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.merchant.MerchantHomeUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Goods details with the price history page, a call to the waiter, sharing and the merchant. */
public class GoodsDetailsTest extends GoodsAppTest {

    @Test
    public void showsGoodsAndOpensPriceHistoryCallShareAndMerchant() {
        ClassiftyDetialsUI details = Robolectric.buildActivity(ClassiftyDetialsUI.class,
                new Intent().putExtra("id", 3)).setup().get();
        waitFor(() -> "平鲁4500大卡动力煤".equals(text(details, R.id.tv_classifty_goods_detials_title)));
        assertEquals("620.00", text(details, R.id.tv_classifty_goods_detials_price));
        assertEquals("当前库存：30000吨", text(details, R.id.tv_classifty_goods_detials_inventory));
        assertEquals("陈静", text(details, R.id.tv_classifty_goods_service_name));
        assertEquals("朔州平鲁能源", text(details, R.id.tv_name));
        assertEquals("在售商品：2", text(details, R.id.tv_num));

        // The price history opens in the shared web view, with a URL carrying goodsId 3, a title
        // and a type of 1.
        click(details, R.id.iv_recommendation_img_cart);
        Intent price = started(details, WebViewUI.class);
        assertEquals("https://mall.example/price/history?goodsId=3", price.getStringExtra("findUrl"));
        assertEquals("历史价格", price.getStringExtra("findName"));
        assertEquals("1", price.getStringExtra("type"));

        click(details, R.id.iv_classitfy_detials_goods_phone);
        Dialog call = ShadowDialog.getLatestDialog();
        // The dialog shows the number with dashes, but the dial intent must carry only its digits.
        assertEquals("136-0000-0002", ((TextView) call.findViewById(R.id.call_phone_message)).getText().toString());
        call.findViewById(R.id.call_phone).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13600000002"), dial.getData());

        // No WeChat here: sharing ends in the app's own message.
        click(details, R.id.iv_right);
        // Lets the click guard elapse, so the tap on the share item right after the sheet opens is
        // taken.
        pass();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wechat).performClick();
        waitForAnyToast("请安装微信客户端");

        click(details, R.id.ll_merchant);
        Intent merchant = started(details, MerchantHomeUI.class);
        // salesGoodsNum 2 matches the 在售商品：2 shown on the page.
        assertEquals("2", merchant.getStringExtra("enterId"));
        assertEquals("朔州平鲁能源", merchant.getStringExtra("enterName"));
        assertEquals("2", merchant.getStringExtra("salesGoodsNum"));
    }
}
