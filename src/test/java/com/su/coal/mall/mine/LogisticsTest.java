/*
 * Checks the buyer's logistics screen, whose pager holds a rail page and a road page. On the rail
 * page it checks the newest waybill's e-waybill link and its detail screen with the track. On the
 * road page it narrows the weighbridge records by coal variety, runs a car-number search that
 * matches nothing and so hides the info block, and picks another mine to reload its records.
 */
package com.su.coal.mall.mine;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.mine.MyLogisticsDetailUI;
import com.su.coal.mall.activity.mine.MyLogisticsUI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logistics by rail (waybills, e-waybill, track) and by road (mines, varieties, records, car search). */
public class LogisticsTest extends MineAppTest {

    @Test
    public void railWaybillsAndRoadRecords() {
        MyLogisticsUI logistics = fromMine(BUYER, R.id.ll_mine_logistics, MyLogisticsUI.class);
        // Page 0 is rail, and its list waits for two waybills with the newest first.
        RecyclerView rail = rows(page(logistics, R.id.viewpager_my_contract_list, 0), R.id.rlv_list, 2);
        View newest = rail.getChildAt(0);
        assertEquals("XQ202403150001", text(newest, R.id.tv_code));
        click(newest.findViewById(R.id.tv_dianziyundan95306));
        assertEquals("https://95306.example/waybill/YD8800001", started(logistics, MyWebUI.class).getStringExtra("findUrl"));

        click(newest);
        MyLogisticsDetailUI detail = next(logistics, MyLogisticsDetailUI.class);
        View screen = detail.getWindow().getDecorView();
        // The detail screen fetches its own data, so the demand number is awaited before the
        // waybill number and the track are read.
        waitFor(() -> text(screen, R.id.tv_needs_no).equals("需求号：XQ202403150001"));
        assertEquals("运单号：YD8800001", text(screen, R.id.tv_order_no));
        assertTrue(shown(rows(screen, R.id.rlv_logistics_detials, 3)).contains("太原北站 已到达"));

        // Road: the first mine's weighbridge records, a coal variety, a car-number search that
        // finds none in it, then another mine.
        View road = page(logistics, R.id.viewpager_my_contract_list, 1);
        RecyclerView records = rows(road, R.id.rlv_list, 2);
        assertEquals("大同南郊储煤场", text(road, R.id.tv_name));
        click(road.findViewById(R.id.iv_coal_type));
        View varieties = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The variety popup lists two choices; the first is picked and then confirmed, which
        // leaves one record.
        rows(varieties, R.id.rlv_type_select, 2).getChildAt(0).findViewById(R.id.tv_select_type_content).performClick();
        click(varieties.findViewById(R.id.tv_determine));
        records = rows(road, R.id.rlv_list, 1);
        assertTrue(shown(records).contains("晋A12345"));
        TextView search = road.findViewById(R.id.edt_search);
        search.setText("A22");
        // The search runs from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No record in this mine matches A22, so the info block (ll_info) is hidden.
        waitFor(() -> road.findViewById(R.id.ll_info).getVisibility() == View.GONE);
        RecyclerView mines = rows(road, R.id.mrlv_coal, 3);
        // The mine list has three entries. The second is 云冈矿, whose only record shows 33.10吨.
        click(mines.getChildAt(1));
        waitFor(() -> "云冈矿".equals(text(road, R.id.tv_name)));
        records = rows(road, R.id.rlv_list, 1);
        assertTrue(shown(records).contains("33.10吨"));
    }
}
