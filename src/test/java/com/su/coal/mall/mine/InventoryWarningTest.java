/*
 * Exercises the buyer's inventory warnings: the record page, its consumption history, a new stock
 * count that is recorded as use, and adding and then deleting a second warning. A second test
 * rebuilds the warnings screen after a rotation. The pager holds one page per warning, so tabs
 * waits for the page count after each change before pages are read. Results are checked both on
 * screen and in the API store's inventoryWarnings and inventoryUsed tables.
 */
package com.su.coal.mall.mine;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.AddInventoryWarningUI;
import com.su.coal.mall.activity.mine.ConsumptionHistoryUI;
import com.su.coal.mall.activity.mine.InventoryWarningUI;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Inventory warnings: the record, its consumption history, a stock count, add and delete. */
public class InventoryWarningTest extends MineAppTest {

    @Test
    public void historyStockCountAddAndDelete() {
        // The seed warning is given a coal type name first, so the test can show that saving a
        // stock count leaves that name as it was.
        api.store().find("inventoryWarnings", "id", "1").addProperty("coalTypeName", "焦煤");
        InventoryWarningUI warnings = fromMine(BUYER, R.id.ll_mine_inventory_warning, InventoryWarningUI.class);
        tabs(warnings, 1);
        View record = page(warnings, R.id.viewpager_inventory_warning, 0);
        assertEquals("200吨", text(record, R.id.tv_inventory_warning_dailyuser));
        assertEquals("30天", text(record, R.id.tv_inventory_warning_dailyuser_yes));

        click(record.findViewById(R.id.button_consumption_history));
        ConsumptionHistoryUI history = next(warnings, ConsumptionHistoryUI.class);
        // The history screen lists three consumption rows, and the first of them shows 500吨.
        assertTrue(shown(rows(history.getWindow().getDecorView(), R.id.mrlv_consumption_history, 3).getChildAt(0)).contains("500吨"));

        // A stock count lower than before is recorded as use.
        click(record.findViewById(R.id.button_audit_inventory_warning));
        AddInventoryWarningUI count = next(warnings, AddInventoryWarningUI.class);
        waitForLoaded(count); // the coal types (24) have loaded
        // The record shows 200吨 a day and 30 days of stock, so it holds 6000. Counting 5400 is 600
        // lower, which is the used amount asserted below, and 5400 / 200 gives the 27天 awaited
        // after the reload.
        type(count, R.id.et_add_inventory_warn_coal_repertory, "5400");
        click(count, R.id.button_inventory_warning_save);
        waitForToast("保存成功");
        List<JsonObject> used = api.store().where("inventoryUsed", "warningId", "1");
        // The newest inventoryUsed row for warning 1 is the last one the store returns.
        assertEquals("600", used.get(used.size() - 1).get("usedCount").getAsString());
        assertEquals("焦煤", api.store().find("inventoryWarnings", "id", "1").get("coalTypeName").getAsString());
        tabs(warnings, 1);
        waitFor(() -> "27天".equals(text(page(warnings, R.id.viewpager_inventory_warning, 0), R.id.tv_inventory_warning_dailyuser_yes)));

        click(warnings, R.id.tv_right);
        AddInventoryWarningUI add = next(warnings, AddInventoryWarningUI.class);
        // The add screen is treated as ready once its coal type field shows 动力煤.
        waitFor(() -> "动力煤".equals(text(add, R.id.tv_add_inventory_warn_coal_types)));
        click(add, R.id.button_inventory_warning_save);
        // Saving with the stock field empty only shows this toast.
        waitForToast("请填写煤炭库存");
        type(add, R.id.et_add_inventory_warn_coal_repertory, "1000");
        type(add, R.id.et_add_inventory_warn_day_consumption, "50");
        // A stock of 1000 at 50 a day gives 1000 / 50 = 20, which is the 20天 read on the new
        // warning's page.
        type(add, R.id.et_add_inventory_warn_day, "5");
        click(add, R.id.button_inventory_warning_save);
        waitForToast("添加成功");
        tabs(warnings, 2);
        View added = page(warnings, R.id.viewpager_inventory_warning, 1);
        assertEquals("20天", text(added, R.id.tv_inventory_warning_dailyuser_yes));

        // Deleting the added warning leaves the seed warning as the table's only row and the pager
        // with one page again.
        click(added.findViewById(R.id.button_delete_inventory_warning));
        waitForToast("删除成功");
        tabs(warnings, 1);
        assertEquals(1, api.store().table("inventoryWarnings").size());
    }

    /**
     * Waits until the pager's adapter reports the given number of pages. The adapter is read again
     * on every poll.
     */
    private static void tabs(InventoryWarningUI screen, int count) {
        ViewPager pager = view(screen, R.id.viewpager_inventory_warning);
        waitFor(() -> pager.getAdapter().getCount() == count);
    }

    /** After a rotation the record page still shows its warning. */
    @Test
    public void rotatedRecordKeepsItsWarning() {
        logIn(BUYER);
        // The lambda passed to recreated is the readiness check. It holds once the pager has one
        // page and that page's fragment has a view.
        InventoryWarningUI warnings = recreated(InventoryWarningUI.class, new Intent(),
                w -> ((ViewPager) view(w, R.id.viewpager_inventory_warning)).getAdapter().getCount() == 1
                        && page(w, R.id.viewpager_inventory_warning, 0) != null);
        tabs(warnings, 1);
        assertEquals("200吨", text(page(warnings, R.id.viewpager_inventory_warning, 0), R.id.tv_inventory_warning_dailyuser));
    }
}
