/*
 * Orders goods 1 through the order-now sheet and the submit form, after a shared setup that logs
 * in and picks two 60 t cars. One test adds a remark and checks the success screen, the stored
 * order and the My orders list. The other changes the car count on the form and checks that the
 * total and the stored counts follow it. Both read the newest order for userId 1 from the store.
 */
package com.su.coal.mall.goods;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.classify.SubmitTheOrderSuccessUI;
import com.su.coal.mall.activity.classify.SubmitTheOrderUI;
import com.su.coal.mall.activity.mine.MyOrdersUI;
import com.su.coal.mall.activity.mine.frag.MyOrderListFrag;
import com.su.coal.mall.bean.HomeBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Order now from the details, with the default address; the order then shows in My orders. */
public class OrderNowTest extends GoodsAppTest {

    @Test
    public void ordersWithDefaultAddressAndShowsInMyOrders() {
        SubmitTheOrderUI submit = orderTwoCarsOf60Tons();
        assertEquals("山西省太原市长风街1号", text(submit, R.id.tv_submit_order_address));
        // Two cars of 60 t make 120 t, and 103,200.00 over 120 t comes to 860 per ton.
        assertEquals("103,200.00/元", text(submit, R.id.tv_submint_goods_buy_all_price));
        type(submit, R.id.et_submit_order_content, "请月底前发货");
        click(submit, R.id.tv_submit_the_order_ok);
        waitFor(submit::isFinishing);
        Intent success = started(submit, SubmitTheOrderSuccessUI.class);
        // The success screen receives the goods' waiter as a serializable extra.
        assertEquals("刘晓", ((HomeBean.WaiterVoListDTO) success.getSerializableExtra("mWaiterBean")).getWaiterName());

        List<JsonObject> orders = api.store().where("orders", "userId", "1");
        // Takes the last stored order as the one just submitted.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("1", order.get("orderStatus").getAsString());
        assertEquals("1", order.get("goodsId").getAsString());
        assertEquals("2", order.get("specifId").getAsString());
        // specifNumber is the car count and goodsCount is the tonnage: 2 × 60 = 120. specifId 2
        // belongs to the package picked at row 1 of the sheet.
        assertEquals("2", order.get("specifNumber").getAsString());
        assertEquals("120", order.get("goodsCount").getAsString());
        assertEquals("13800000000", order.get("receivingPhone").getAsString());
        assertEquals("请月底前发货", order.get("orderRemark").getAsString());

        // My orders, "to be confirmed" tab (as Mine opens it).
        MyOrdersUI myOrders = Robolectric.buildActivity(MyOrdersUI.class, new Intent().putExtra("position", 1)).setup().get();
        // Of the fragments the pager holds, the list comes from the one marked visible to the
        // user, the tab opened at position 1.
        RecyclerView list = null;
        for (Fragment f : myOrders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderListFrag && f.getUserVisibleHint()) {
                list = f.getView().findViewById(R.id.rlv_mine_order_list);
            }
        }
        // A final copy is needed because the lambda in waitRows cannot capture list, which the
        // loop assigns.
        RecyclerView shown = list;
        waitRows(shown, 2);
        assertEquals(Arrays.asList("大同5500大卡动力煤", "吕梁主焦煤"), texts(shown, R.id.tv_item_my_order_goods_name));
        // Row 0 is the order just placed, 120 t of 大同5500大卡动力煤, and row 1 is an order already in
        // the store.
        assertEquals("120吨", texts(shown, R.id.tv_item_my_order_goods_count).get(0));
    }

    /** A count typed into the order's box is the one shown in the total and ordered. */
    @Test
    public void ordersTheTypedCount() {
        SubmitTheOrderUI submit = orderTwoCarsOf60Tons();
        // Typing 3 replaces the car count. That gives 3 × 60 t = 180 t, and 180 × 860 =
        // 154,800.00.
        type(submit, R.id.et_submint_goods_buy_tonnage, "3");
        assertEquals("154,800.00/元", text(submit, R.id.tv_submint_goods_buy_all_price));
        click(submit, R.id.tv_submit_the_order_ok);
        waitFor(submit::isFinishing);
        List<JsonObject> orders = api.store().where("orders", "userId", "1");
        JsonObject order = orders.get(orders.size() - 1);
        // The stored order follows the typed count, not the 2 chosen on the sheet.
        assertEquals("3", order.get("specifNumber").getAsString());
        assertEquals("180", order.get("goodsCount").getAsString());
    }

    /** Logs in, picks 60 t cars of 大同5500 on its details, adds one (2 cars) and orders now. */
    private SubmitTheOrderUI orderTwoCarsOf60Tons() {
        logIn("13800000000");
        ClassiftyDetialsUI details = Robolectric.buildActivity(ClassiftyDetialsUI.class,
                new Intent().putExtra("id", 1)).setup().get();
        waitFor(() -> "大同5500大卡动力煤".equals(text(details, R.id.tv_classifty_goods_detials_title)));
        click(details, R.id.tv_place_an_order_immediately);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView packages = sheet.findViewById(R.id.rlv_goods_year_of_birth);
        // The package list must hold four rows before row 1 is picked, and clickRow waits out the
        // click guard first.
        waitRows(packages, 4);
        clickRow(packages, 1);
        // The add button raises the car count by one, to 2.
        sheet.findViewById(R.id.iv_buy_goods_add).performClick();
        click(sheet.findViewById(R.id.tv_buy_classifty_detials_goods));

        SubmitTheOrderUI submit = next(details, SubmitTheOrderUI.class);
        // The contact name appearing shows that the submit form has loaded.
        waitFor(() -> "张先生".equals(text(submit, R.id.tv_submit_order_name)));
        return submit;
    }
}
