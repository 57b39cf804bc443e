/*
 * Seeds cart rows straight into the stub store, then walks the cart through count changes, two
 * deletions, select-all and checkout. The submit screen then places the order. After each tap the
 * store is read, which shows the screen's request reached the server. flat lays the expandable
 * list out again before every row lookup, because headers and rows shift as the cart changes. A
 * row belonging to user 2 shows that checkout clears only the buyer's own cart.
 */
package com.su.coal.mall.orphan;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.shoppingcart.ShoppingCartUI;
import com.su.coal.mall.activity.shoppingcart.SubmitShoppingCarUI;
import com.su.coal.mall.bean.ShoppingCarDataBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The cart lists what was added (code 23), changes counts, deletes, and checks out into orders. */
public class CartTest extends OrphanAppTest {

    @Test
    public void cartChangesDeletesAndChecksOut() {
        JsonObject user = logIn(BUYER);
        addToCart(1, 1, 2, 2);   // 大同5500, 2 × 60 t, warehouse 1
        addToCart(1, 3, 1, 4);   // 平鲁4500, 4 × 30 t, warehouse 2
        addToCart(1, 5, 3, 1);   // 吕梁主焦煤, 1 × 100 t, warehouse 1
        // This row must stay out of the buyer's list and survive checkout.
        addToCart(2, 1, 1, 5);   // another user's
        // The order count before checkout, so the later check can see that exactly one order was
        // added.
        int orders = api.store().table("orders").size();

        ShoppingCartUI cart = Robolectric.buildActivity(ShoppingCartUI.class).setup().get();
        ExpandableListView list = view(cart, R.id.elv_shopping_car);
        // Two groups means the other user's row was left out.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        // Latest first, grouped by warehouse: [wh1: 吕梁主焦煤, 大同5500] [wh2: 平鲁4500].
        assertEquals("山西省大同市云冈区南郊工业园", text(flat(list, 0), R.id.tv_store_name));
        // Flat position 0 is the warehouse-1 header, 1 and 2 are its goods, 3 is the second header
        // and 4 is its one good.
        assertEquals("吕梁主焦煤", text(flat(list, 1), R.id.tv_name));
        assertEquals("大同5500大卡动力煤", text(flat(list, 2), R.id.tv_name));
        assertEquals("平鲁4500大卡动力煤", text(flat(list, 4), R.id.tv_name));

        click(cart, R.id.btn_order);
        // Nothing is ticked yet, so ordering is refused with a toast.
        waitForAnyToast("请选择要购买的商品");

        // + on 大同5500: 3 cars.
        click(flat(list, 2).findViewById(R.id.iv_edit_add));
        // Each press is sent to the server, and the store row, not the label, shows when it
        // landed.
        waitFor(() -> api.store().find("carts", "id", "1").get("specifNumber").getAsInt() == 3);
        // - counts tons against the 100 t minimum: 2 × 60 t goes through, 1 × 60 t is refused.
        click(flat(list, 2).findViewById(R.id.iv_edit_subtract));
        waitFor(() -> api.store().find("carts", "id", "1").get("specifNumber").getAsInt() == 2);
        // One car of 60 t is under the minimum, so this press changes nothing and the label stays
        // at 2.
        click(flat(list, 2).findViewById(R.id.iv_edit_subtract));
        assertEquals("2", text(flat(list, 2), R.id.tv_edit_buy_number));
        click(flat(list, 2).findViewById(R.id.iv_edit_add));
        // Back to 3 cars, the count the order must carry.
        waitFor(() -> api.store().find("carts", "id", "1").get("specifNumber").getAsInt() == 3);
        // Delete 平鲁4500.
        click(flat(list, 4).findViewById(R.id.btnDelete_point));
        // Only the buyer's rows are counted; with 平鲁4500 gone, its warehouse group disappears.
        waitFor(() -> api.store().where("carts", "userId", "1").size() == 2);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // Delete 吕梁主焦煤: the one group stays with 大同5500.
        click(flat(list, 1).findViewById(R.id.btnDelete_point));
        waitFor(() -> api.store().where("carts", "userId", "1").size() == 1);
        // After this delete, 大同5500 moves up to flat position 1 under the only header.
        assertEquals("大同5500大卡动力煤", text(flat(list, 1), R.id.tv_name));

        // flat is called here only for its layout; the view it returns is not used.
        flat(list, 0);
        click(cart, R.id.ll_select_all);
        flat(list, 0);
        click(cart, R.id.btn_order);
        Intent next = started(cart, SubmitShoppingCarUI.class);
        // The submit screen gets the chosen groups as a serializable list and the total as a
        // double.
        List<ShoppingCarDataBean.DataDTO> chosen = (List<ShoppingCarDataBean.DataDTO>) next.getSerializableExtra("datas");
        assertEquals(1, chosen.get(0).getCartVoList().size());
        // 3 cars of 60 t at 860 gives 154800.0, the same total the stored order carries.
        assertEquals(3 * 60 * 860.0, next.getDoubleExtra("price", 0), 0.001);

        SubmitShoppingCarUI submit = Robolectric.buildActivity(SubmitShoppingCarUI.class, next).setup().get();
        // The submit is held back until the screen shows the contact name of the default address.
        waitFor(() -> "张先生".equals(text(submit, R.id.tv_submit_shopping_cart_name)));
        type(submit, R.id.et_submit_shopping_cart_content, "周五前到货");
        click(submit, R.id.btn_order_submit);
        waitForToast("结算成功");
        // Checkout empties the buyer's cart and leaves user 2's row alone.
        assertEquals(0, api.store().where("carts", "userId", "1").size());
        assertEquals(1, api.store().where("carts", "userId", "2").size());
        // One order per line, at the changed count: 大同5500, 3 × 60 t.
        List<JsonObject> all = api.store().table("orders");
        assertEquals(orders + 1, all.size());
        // The new order is the last row of the table.
        JsonObject order = all.get(all.size() - 1);
        assertEquals("1", order.get("goodsId").getAsString());
        assertEquals("3", order.get("specifNumber").getAsString());
        // goodsCount is in tons: 3 cars × 60 t = 180.
        assertEquals("180", order.get("goodsCount").getAsString());
        assertEquals("154800.00", order.get("goodsTotalPrice").getAsString());
        assertEquals("山西省太原市长风街1号", order.get("receivingAddress").getAsString());
        assertEquals("周五前到货", order.get("orderRemark").getAsString());
        assertEquals(user.get("id"), order.get("userId"));
        // The cart reloads on SHOPPINGCARTLIST and is now empty.
        waitFor(() -> view(cart, R.id.rl_null_shopping_cart).getVisibility() == View.VISIBLE);
    }

    /**
     * Puts a cart row into the stub store directly, bypassing the app, for a user, a good, its
     * specification and a number of cars.
     */
    private void addToCart(int userId, int goodsId, int specifId, int number) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("goodsId", goodsId);
        c.addProperty("specifId", specifId);
        c.addProperty("specifNumber", number);
        api.store().insert("carts", c);
    }

    /** The list's row at the flat position (groups and their children in order), after a layout. */
    private static View flat(ExpandableListView list, int position) {
        pass();
        // An exact 1080 × 8000 measure gives the list room to make a child view for every row
        // these tests add.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Children are counted from the first visible position, so that position is subtracted to
        // map a flat position to a child.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
