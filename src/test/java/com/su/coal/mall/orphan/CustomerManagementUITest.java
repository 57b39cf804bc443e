/*
 * Opens two merchant screens, with no login or store data, and checks their titles and three rows
 * each. It then adds the test fragment to the test activity and checks that its back view finishes
 * the activity.
 */
package com.su.coal.mall.orphan;

import android.view.View;

import com.su.coal.mall.R;
import com.su.coal.mall.TextFrag;
import com.su.coal.mall.TextUI;
import com.su.coal.mall.activity.merchant.CustomerManagementUI;
import com.su.coal.mall.activity.merchant.SalesDataUI;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The static customer and sales lists show their rows; the test screens open. */
public class CustomerManagementUITest extends MineAppTest {

    @Test
    public void staticScreensOpen() {
        View customers = Robolectric.buildActivity(CustomerManagementUI.class).setup().get().getWindow().getDecorView();
        assertEquals("客户管理", text(customers, R.id.tv_title));
        rows(customers, R.id.rlv_data, 3);
        View sales = Robolectric.buildActivity(SalesDataUI.class).setup().get().getWindow().getDecorView();
        assertEquals("销售数据", text(sales, R.id.tv_title));
        rows(sales, R.id.rlv_data, 3);

        TextUI test = Robolectric.buildActivity(TextUI.class).setup().get();
        TextFrag frag = new TextFrag();
        // commitNow adds the fragment at once, so its view exists for the next line.
        test.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        assertNotNull(frag.getView().findViewById(R.id.back_finsh));
        click(test, R.id.back_finsh);
        // The back view inside the fragment finishes the host activity.
        assertTrue(test.isFinishing());
    }
}
