/*
 * Starts the logistics screen for a contract read from the stub store, passed as a
 * MyContractListBean with the all-contracts list type. It checks the waybill tab, its detail
 * fields and its track rows. A contract with no waybills must hide the pager and show the empty
 * notice instead.
 */
package com.su.coal.mall.orphan;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.CheckTheLogisticsUI;
import com.su.coal.mall.bean.MyContractListBean;
import com.su.coal.mall.enums.ContractStatusType;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A contract's waybills as tabs (85), each with its details and track (86); none yet. */
public class CheckTheLogisticsUITest extends MineAppTest {

    @Test
    public void waybillsOfOneContract() {
        logIn(BUYER);
        View screen = open("2");
        // The fields fill in after loading, so the first one is awaited before the others are
        // read.
        waitFor(() -> "需求号：XQ202403100003".equals(text(screen, R.id.tv_needs_no)));
        assertEquals("第一批", shown(screen.findViewById(R.id.category_check_the_logistics)).trim());
        assertEquals("货物名称：平鲁4500大卡动力煤", text(screen, R.id.tv_description_of_goods));
        assertEquals("发站：平鲁站", text(screen, R.id.tv_forwarding_station));
        assertEquals("运单号：YD8800003", text(screen, R.id.tv_order_no));
        // The open waybill's track list has two rows, one of them the arrival at 太原北站.
        assertTrue(shown(rows(screen, R.id.rlv_logistics_detials, 2)).contains("太原北站 已到达"));

        // A contract without waybills shows the empty notice.
        View none = open("3");
        // Contract 3 has no waybills, so its pager is hidden.
        waitFor(() -> none.findViewById(R.id.viewpager_check_the_logistics).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_null_data).getVisibility());
    }

    /** Starts the screen with the extras the contract list puts; returns its views. */
    private View open(String contractId) {
        // The contract row is mapped with Gson onto the same bean type the screen reads from its
        // extras.
        MyContractListBean bean = new Gson().fromJson(api.store().find("contracts", "id", contractId), MyContractListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckTheLogisticsUI.class)
                .putExtra("contract_list", ContractStatusType.ALLCONTRACT)
                .putExtra("bean", bean);
        // Returns the decor view so the helpers can search every view in the window.
        return Robolectric.buildActivity(CheckTheLogisticsUI.class, intent).setup().get().getWindow().getDecorView();
    }
}
