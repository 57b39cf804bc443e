/*
 * Opens the volume enquiry screen for the buyer and checks that it builds one pager page per
 * loading point, three here. It then reads the first page's totals and records. The filter panel
 * and the car-number search both narrow that page. The search keeps the price filter set before
 * it, which is why it ends empty. The second test rebuilds the screen through a rotation and
 * checks that the first page reloads its two records.
 */
package com.su.coal.mall.orphan;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.MyVolumeEnquiryUI;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One tab per loading point (87), its weighbridge records and totals (77), the price filter, the car-number search. */
public class MyVolumeEnquiryUITest extends MineAppTest {

    @Test
    public void recordsPerMineAndPriceFilter() {
        logIn(BUYER);
        MyVolumeEnquiryUI screen = Robolectric.buildActivity(MyVolumeEnquiryUI.class).setup().get();
        ViewPager pager = view(screen, R.id.viewpager_good_customer_more);
        // The pager's adapter fills after the loading points arrive; three pages means three
        // points.
        waitFor(() -> pager.getAdapter().getCount() == 3);
        String tabs = shown(view(screen, R.id.xTablayout_good_customer_more));
        // The tab text is passed as the failure message, so a missing name shows what was there.
        assertTrue(tabs, tabs.contains("大同南郊储煤场") && tabs.contains("云冈矿") && tabs.contains("朔州平鲁集运站"));

        View mine = page(screen, R.id.viewpager_good_customer_more, 0);
        // Before any filter, the first page holds two weighbridge records.
        RecyclerView records = rows(mine, R.id.mrlv_ui_volume_enquiry, 2);
        assertEquals("煤矿名称：大同南郊储煤场", text(mine, R.id.tv_volume_enquiry_meikuang_name));
        assertEquals("企业名称：太原恒达能源有限公司", text(mine, R.id.tv_volume_enquiry_qiye_name));
        // The totals cover the page's records: 64.30 t for both, and 32.50 t once the filter
        // leaves one.
        assertEquals("实际发运量：64.30吨", text(mine, R.id.tv_volume_enquiry_push_num));
        assertEquals("¥52118.00", text(mine, R.id.tv_volume_enquiry_price));
        assertTrue(shown(records).contains("晋A22346"));

        // Filter panel: unit price from 800 leaves the 860 record.
        click(screen, R.id.ll_volume_enquiry_screen);
        type(screen, R.id.et_minimum_unit_price_range, "800");
        click(screen, R.id.tv_popup_public_screen_ok);
        // rows waits for the list to shrink to a single record.
        records = rows(mine, R.id.mrlv_ui_volume_enquiry, 1);
        assertEquals("晋A12345", text(records.getChildAt(0), R.id.tv_item_volume_enquiry_car_brand));
        assertEquals("实际发运量：32.50吨", text(mine, R.id.tv_volume_enquiry_push_num));

        // Car-number search (Enter in the box): no A22 car's record costs 800 or more.
        type(screen, R.id.et_search_volume, "A22");
        // The Enter key event is sent straight to the box to start the search.
        view(screen, R.id.et_search_volume).onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // No record matches, so the page shows its empty notice.
        waitFor(() -> mine.findViewById(R.id.tv_volume_enquiry_null_data).getVisibility() == View.VISIBLE);
    }

    /** After a rotation the first mine's page still lists its records. */
    @Test
    public void rotatedPageKeepsItsRecords() {
        logIn(BUYER);
        // recreated waits on this predicate until the rebuilt screen has three pages and a first
        // page.
        MyVolumeEnquiryUI screen = recreated(MyVolumeEnquiryUI.class, new Intent(),
                s -> ((ViewPager) view(s, R.id.viewpager_good_customer_more)).getAdapter().getCount() == 3
                        && page(s, R.id.viewpager_good_customer_more, 0) != null);
        // The wait is repeated on the returned screen before its page is read.
        waitFor(() -> ((ViewPager) view(screen, R.id.viewpager_good_customer_more)).getAdapter().getCount() == 3);
        rows(page(screen, R.id.viewpager_good_customer_more, 0), R.id.mrlv_ui_volume_enquiry, 2);
    }
}
