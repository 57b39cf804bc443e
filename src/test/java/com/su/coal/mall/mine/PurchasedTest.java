/*
 * Checks the purchased (weighbridge) records screen. By default it lists only this month's records
 * of the first mine, with their total weight, amount and count. Turning 今日 on and off clears the
 * time range and lists all three records. A user without a company gets the certification prompt
 * instead.
 */
package com.su.coal.mall.mine;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.EnterpriseCertificationUI;
import com.su.coal.mall.activity.mine.MyPurchasedUI;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Purchased (weighbridge) records: this month by default, then every time; not certified. */
public class PurchasedTest extends MineAppTest {

    @Test
    public void thisMonthThenAllRecords() {
        // Record 1 is copied under id 9 with a new car, weight, price and an update time of now,
        // so it is this month's only record.
        JsonObject today = api.store().find("guoBangs", "id", "1").deepCopy();
        today.addProperty("id", "9");
        today.addProperty("carBrand", "晋A99999");
        today.addProperty("totalWeight", "30.00");
        today.addProperty("priceTotal", "25800.00");
        today.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        api.store().insert("guoBangs", today);

        MyPurchasedUI purchased = fromMine(BUYER, R.id.ll_mine_volume_enquiry, MyPurchasedUI.class);
        View screen = purchased.getWindow().getDecorView();
        assertTrue(shown(rows(screen, R.id.mrlv_ui_volume_enquiry, 1)).contains("晋A99999"));
        assertEquals("大同南郊储煤场", text(screen, R.id.tv_name));
        assertEquals("30.00", text(screen, R.id.tv_actual_quantity));
        // The 25800.00 total is shown as 2.58, which is the total divided by 10000.
        assertEquals("2.58", text(screen, R.id.tv_price));
        assertEquals("1", text(screen, R.id.tv_num));

        // 今日 on and off again drops the time range: all three records of the mine.
        click(purchased, R.id.cb_today);
        Dialog loading = dialog();
        // The second tap on 今日 waits until the loading dialog from the first tap has closed.
        waitFor(() -> !loading.isShowing());
        click(purchased, R.id.cb_today);
        rows(screen, R.id.mrlv_ui_volume_enquiry, 3);
        // Together the three records weigh 94.30.
        assertEquals("94.30", text(screen, R.id.tv_actual_quantity));
        assertEquals("3", text(screen, R.id.tv_num));
    }

    @Test
    public void companyNotCertified() {
        MyPurchasedUI purchased = fromMine(NO_COMPANY, R.id.ll_mine_volume_enquiry, MyPurchasedUI.class);
        waitForToast("您的企业还未认证，请先完成企业认证");
        // The uncertified state shows the certification block, and its icon opens enterprise
        // certification.
        assertEquals(View.VISIBLE, view(purchased, R.id.ll_certified).getVisibility());
        click(purchased, R.id.iv_certified);
        next(purchased, EnterpriseCertificationUI.class);
    }
}
