/*
 * Checks the buyer's receiving addresses: making the second one the default, adding a third after
 * a save without a name is refused, editing it, and deleting it. Each change is checked in the API
 * store's addresses table and in the list, which grows to three rows and back to two. The region
 * picker dialog is driven by clicking into its list columns and then its 确定 text. A @Before step
 * clears a static instance so each test starts without the regions parsed by an earlier one.
 */
package com.su.coal.mall.mine;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.AddRecevierAddressUI;
import com.su.coal.mall.activity.mine.MyReceiverAddressListUI;
import com.su.coal.mall.utils.AddressPopuUtils;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Receiving addresses: set the default, add one (after a missing name), edit it, delete one. */
public class ReceiverAddressTest extends MineAppTest {

    /** AddressPopuUtils parses the regions once per process; each test has fresh preferences. */
    @Before
    public void forgetParsedRegions() throws Exception {
        // Setting the static field to null through reflection drops the instance holding the
        // regions parsed earlier.
        Field instance = AddressPopuUtils.class.getDeclaredField("addressPopuUtils");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void defaultAddEditDelete() {
        MyReceiverAddressListUI list = fromMine(BUYER, R.id.ll_mine_recevier_address_list, MyReceiverAddressListUI.class);
        RecyclerView rows = rows(list.getWindow().getDecorView(), R.id.mrlv_recevier_address, 2);
        click(rows.getChildAt(1).findViewById(R.id.iv_set_the_default));
        waitForToast("设置成功");
        // The new default is flagged 2, and the former default drops to 1.
        assertEquals(2, api.store().find("addresses", "id", "2").get("addressFlag").getAsInt());
        assertEquals(1, api.store().find("addresses", "id", "1").get("addressFlag").getAsInt());

        click(list, R.id.tv_right);
        AddRecevierAddressUI add = next(list, AddRecevierAddressUI.class);
        click(add, R.id.button_add_recevier_address_sumbit);
        waitForToast("请输入收货人的姓名");
        type(add, R.id.et_add_recevier_address_consignee_name, "刘工");
        type(add, R.id.et_add_recevier_address_consignee_phone, "13812340000");
        pickRegion(add);
        assertEquals("山西省太原市小店区", text(add, R.id.tv_add_recevier_address_consignee));
        type(add, R.id.et_add_recevier_address_consigne_detials, "解放路2号");
        click(add, R.id.button_add_recevier_address_sumbit);
        waitForToast("添加成功");
        rows = rows(list.getWindow().getDecorView(), R.id.mrlv_recevier_address, 3);
        // The new address is the third row, after the two seeded ones.
        assertTrue(shown(rows.getChildAt(2)).contains("刘工"));

        // Editing asks for the region again before it saves.
        click(rows.getChildAt(2).findViewById(R.id.tv_edit_address));
        AddRecevierAddressUI edit = next(list, AddRecevierAddressUI.class);
        // Only the detail line is changed. The form still demands the region again before it
        // saves, as the next toast shows.
        type(edit, R.id.et_add_recevier_address_consigne_detials, "解放路8号");
        click(edit, R.id.button_add_recevier_address_sumbit);
        waitForToast("请选择所在区域");
        pickRegion(edit);
        click(edit, R.id.button_add_recevier_address_sumbit);
        waitForToast("编辑成功");
        // The added address has id 3 in the store, which is the row edited here and deleted below.
        assertEquals("解放路8号", api.store().find("addresses", "id", "3").get("detailedAddress").getAsString());

        // The list is read again after the edit, so the delete button comes from the rows as they
        // are now.
        rows = rows(list.getWindow().getDecorView(), R.id.mrlv_recevier_address, 3);
        click(rows.getChildAt(2).findViewById(R.id.tv_delete_address));
        waitForToast("删除成功");
        assertNull(api.store().find("addresses", "id", "3"));
        rows(list.getWindow().getDecorView(), R.id.mrlv_recevier_address, 2);
    }

    /** Opens the region picker and chooses 山西省 / 太原市 / 小店区. */
    private static void pickRegion(AddRecevierAddressUI screen) {
        // The picker needs region data in preferences, so it waits until the stored province list
        // is not empty.
        waitFor(() -> !MShareUtils.getMUtils().getProvince().isEmpty());
        click(screen, R.id.ll_add_recevier_address_area);
        Dialog picker = dialog();
        List<View> all = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), all);
        int column = 0;
        for (View v : all) {
            if (v instanceof ListView) {
                ((ListView) v).performItemClick(null, column == 0 ? 2 : 1, 0);
                column++;
            }
        }
        for (View v : all) {
            // Every TextView reading 确定 in the dialog is clicked, not only the first.
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    /**
     * Walks the tree depth-first with each parent before its children, so views are collected in
     * layout order.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
