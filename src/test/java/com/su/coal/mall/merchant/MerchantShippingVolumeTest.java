package com.su.coal.mall.merchant;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.merchant.MerchantCenterUi;
import com.su.coal.mall.activity.merchant.MerchantShippingVolumeUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationSuccessUI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shipping volume by date range, customer, loading point and coal variety, with totals. */
public class MerchantShippingVolumeTest extends MerchantAppTest {

    private static void waitForTonnage(MerchantShippingVolumeUI screen, String tons) {
        waitFor(() -> tons.equals(text(screen, R.id.tv_actual_quantity)));
    }

    @Test
    public void merchantFiltersTheWeighbridgeRecords() {
        // A record weighed today; the seed's records are from March 2024.
        JsonObject today = api.store().find("guoBangs", "id", "2").deepCopy();
        today.remove("id");
        today.addProperty("carBrand", "晋A99999");
        today.addProperty("totalWeight", "20.00");
        today.addProperty("priceTotal", "15200.00");
        today.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        api.store().insert("guoBangs", today);

        MerchantCenterUi centre = openCentre();
        click(centre, R.id.tv_mine_volume_enquiry);
        MerchantShippingVolumeUI screen = next(centre, MerchantShippingVolumeUI.class);
        // 107 picks the first customer and its first loading point; 109 starts with this month.
        waitForTonnage(screen, "20.00");
        assertEquals("太原恒达能源有限公司", text(screen, R.id.tv_name));
        assertEquals("大同南郊储煤场", text(screen, R.id.tv_company));
        RecyclerView rows = view(screen, R.id.mrlv_ui_volume_enquiry);
        assertEquals(1, rows.getAdapter().getItemCount());

        // Pull to refresh drops the date range: every record of that customer and point.
        ((SmartRefreshLayout) view(screen, R.id.srl_volume_enquiry)).autoRefresh();
        waitForTonnage(screen, "84.30");
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("3", text(screen, R.id.tv_num));
        assertEquals("6.7318", text(screen, R.id.tv_price));

        // Coal variety: only 大同5500大卡动力煤. The popup is there once 108 has answered.
        waitFor(() -> {
            click(screen, R.id.iv_coal_type);
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = kinds.getContentView().findViewById(R.id.rlv_type_select);
        pass();
        assertEquals(2, grid.getAdapter().getItemCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.tv_select_type_content).performClick();
        kinds.getContentView().findViewById(R.id.tv_determine).performClick();
        waitForTonnage(screen, "32.50");
        assertEquals(1, rows.getAdapter().getItemCount());

        // The drawer's second customer: its only loading point, all its records.
        RecyclerView customers = view(screen, R.id.mrlv_coal);
        pass();
        customers.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForTonnage(screen, "30.00");
        assertEquals("晋中鑫源电力有限公司", text(screen, R.id.tv_name));
        assertEquals(View.GONE, view(screen, R.id.tv_company).getVisibility());
        assertEquals(1, rows.getAdapter().getItemCount());

        // The certification prompt (shown on 3001) reads the user that the centre passes on.
        click(screen, R.id.iv_certified);
        started(screen, EnterpriseCertificationSuccessUI.class);
    }
}
