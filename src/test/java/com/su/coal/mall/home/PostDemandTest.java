/*
 * Walks the home tab's demand entry through three states. A logged-out tap only shows a toast, and
 * a user without real-name certification gets a different toast and no new screen. A certified
 * user reaches AddDemandUI, picks the coal type from a popup, is refused for a short phone number
 * and then submits. The stored demand is then read back from api's store by user id.
 */
package com.su.coal.mall.home;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.home.AddDemandUI;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Posting a coal demand, behind the login and real-name checks (codes 24, 95). */
public class PostDemandTest extends HomeAppTest {

    @Test
    public void demandNeedsLoginAndRealNameThenIsRecorded() {
        TabUI tab = openHome();
        click(tab, R.id.rl_demand);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        logIn("13900000000");
        click(tab, R.id.rl_demand);
        assertEquals("您还未实名，请先实名认证", ShadowToast.getTextOfLatestToast());
        // Nothing may start for the uncertified user; the toast alone is the answer.
        assertNull(shadowOf(tab).getNextStartedActivity());

        logIn("13800000000");
        click(tab, R.id.rl_demand);
        AddDemandUI demand = next(tab, AddDemandUI.class);
        // The coal type comes from the popup filled by code 24.
        TextView coalType = view(demand, R.id.tv_coal_type);
        // The popup can open only once code 24's reply has filled it, so the click is repeated
        // until a popup window exists.
        waitFor(() -> {
            click(coalType);
            return shadowOf(demand.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow types = shadowOf(demand.getApplication()).getLatestPopupWindow();
        RecyclerView rows = types.getContentView().findViewById(R.id.rlv_type_select);
        clickRow(rows, 1);
        waitFor(() -> "焦煤".equals(text(demand, R.id.tv_coal_type)));
        type(demand, R.id.edt_ton, "800");
        type(demand, R.id.tv_time, "2024-06-01");
        type(demand, R.id.edt_name, "张先生");
        // A seven-digit number must be refused with the demand_phone_input1 toast; the single
        // stored demand checked below comes from the later submit.
        type(demand, R.id.edt_phone, "1380000");
        click(demand, R.id.iv_submit);
        waitForToast(demand.getString(R.string.demand_phone_input1));

        type(demand, R.id.edt_phone, "13800000000");
        click(demand, R.id.iv_submit);
        waitFor(() -> view(demand, R.id.ll_demand_success).getVisibility() == View.VISIBLE);
        List<JsonObject> demands = api.store().where("coalDemands", "userId", "1");
        assertEquals(1, demands.size());
        assertEquals("焦煤", demands.get(0).get("goodsTypeName").getAsString());
        assertEquals("800", demands.get(0).get("goodsNum").getAsString());
    }
}
