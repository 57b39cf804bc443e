/*
 * Checks the buyer's orders, listed by state across the pager's tabs and reached from the Mine
 * tab's in-transit entry. The test opens one order's details and then inserts an order dated now,
 * so that the one-month time filter has exactly one match. It checks that the filter also applies
 * on another tab. The statistics screen's monthly totals are then compared, with the current
 * month's label built at run time. A second test rebuilds the list after a rotation.
 */
package com.su.coal.mall.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.MyOrdersUI;
import com.su.coal.mall.activity.mine.OrderDetialsUI;
import com.su.coal.mall.activity.mine.OrdersStatisticsUI;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders by state from the Mine tab, an order's details, the time filter and statistics. */
public class MyOrdersTest extends MineAppTest {

    @Test
    public void ordersByStateDetailsFilterAndStatistics() {
        MyOrdersUI orders = fromMine(BUYER, R.id.tv_mine_in_transit_order, MyOrdersUI.class);
        // Tab 2 (运输中) lists the one order in transport.
        View transit = page(orders, R.id.viewpager_my_orders, 2);
        RecyclerView list = rows(transit, R.id.rlv_mine_order_list, 1);
        assertTrue(shown(list).contains("订单编号：DD202403120930002"));
        assertTrue(shown(list).contains("运输中"));

        click(list.getChildAt(0));
        OrderDetialsUI details = next(orders, OrderDetialsUI.class);
        // The details load after the screen starts, so the order number is awaited before the
        // title is read.
        waitFor(() -> text(details, R.id.tv_order_detials_orderno).endsWith("DD202403120930002"));
        assertEquals("运输中", text(details, R.id.tv_order_detials_title));
        // Each value beside the label that names it.
        assertEquals("购买总量\n120吨\n", shown((View) view(details, R.id.tv_order_detials_all_toale_price).getParent()));
        assertEquals("发热量\n4500大卡\n", shown((View) view(details, R.id.tv_order_detials_goods_num).getParent()));

        // All orders; then an order placed today and the "1个月内" filter, which leaves only it.
        View all = page(orders, R.id.viewpager_my_orders, 0);
        rows(all, R.id.rlv_mine_order_list, 4);
        // The new order is a copy of order 3 with its id removed. It gets its own number, status 2
        // and a creation time of now.
        JsonObject today = api.store().find("orders", "id", "3").deepCopy();
        today.remove("id");
        today.addProperty("orderNumber", "DD-TODAY");
        today.addProperty("orderStatus", "2");
        // The creation time is the current moment, so the order falls inside the one-month window
        // on whatever day the test runs.
        today.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        api.store().insert("orders", today);
        click(orders, R.id.ll_mine_order_list_screen);
        // The time filter offers four periods, and row 0 is 1个月内.
        RecyclerView times = rows(orders.getWindow().getDecorView(), R.id.rlv_screen_order_time, 4);
        click(times.getChildAt(0));
        click(orders, R.id.tv_popup_my_orders_ok);
        // Only the new order matches, so the page of all orders drops from four rows to one.
        RecyclerView filtered = rows(all, R.id.rlv_mine_order_list, 1);
        assertTrue(shown(filtered).contains("订单编号：DD-TODAY"));
        // 运输中, two tabs away, shows the filter in force too.
        filtered = rows(page(orders, R.id.viewpager_my_orders, 2), R.id.rlv_mine_order_list, 1);
        assertTrue(shown(filtered).contains("订单编号：DD-TODAY"));

        click(orders, R.id.tv_right);
        OrdersStatisticsUI statistics = next(orders, OrdersStatisticsUI.class);
        // The current month's label uses the same yyyy年M月 pattern the screen shows, and it comes
        // before the two fixed seed months.
        String month = new SimpleDateFormat("yyyy年M月").format(new Date());
        RecyclerView history = rows(statistics.getWindow().getDecorView(), R.id.rlv_order_statistics, 3);
        assertEquals(month + "\n200吨\n2024年3月\n320吨\n2024年2月\n300吨\n", shown(history));
    }

    /** After a rotation the tab pages still list their orders. */
    @Test
    public void rotatedPagesKeepTheirOrders() {
        logIn(BUYER);
        Intent transit = new Intent().putExtra("position", 2);
        MyOrdersUI orders = recreated(MyOrdersUI.class, transit, o -> page(o, R.id.viewpager_my_orders, 2) != null);
        RecyclerView list = rows(page(orders, R.id.viewpager_my_orders, 2), R.id.rlv_mine_order_list, 1);
        assertTrue(shown(list).contains("订单编号：DD202403120930002"));
    }
}
