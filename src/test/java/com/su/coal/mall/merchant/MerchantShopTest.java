/*
 * Drives the merchants tab and one merchant's shop against the test API data. The merchant list
 * pages from three rows to four, and a row opens the shop with that merchant's enterId extra. The
 * shop's goods are then sorted by price, the area picker is opened and closed, and the goods are
 * filtered by a search and opened. Last, the shop's profile screen is checked field by field. Each
 * step waits for the rows or text it expects before asserting, because the data arrives
 * asynchronously.
 */
package com.su.coal.mall.merchant;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.merchant.MerchantHomeUI;
import com.su.coal.mall.activity.merchant.MerchantInfoUi;
import com.su.coal.mall.goods.GoodsAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The merchants tab pages merchants; a shop sorts and searches its goods and shows its profile. */
public class MerchantShopTest extends GoodsAppTest {

    @Test
    public void browsesMerchantsAndTheirShop() {
        Fragment merchants = openTab(3);
        RecyclerView list = merchants.getView().findViewById(R.id.rlv_data);
        waitRows(list, 3);
        assertEquals(Arrays.asList("大同晋北煤业", "朔州平鲁能源", "吕梁焦煤贸易"), texts(list, R.id.tv_name));
        ((SmartRefreshLayout) merchants.getView().findViewById(R.id.srl_frag)).autoLoadMore();
        waitRows(list, 4);

        pass();
        // Row 1 is the second merchant, 朔州平鲁能源. That is why the shop intent carries enterId "2"
        // and the profile later shows that name.
        row(list, 1).findViewById(R.id.ll_merchant).performClick();
        Intent shopIntent = started(merchants.getActivity(), MerchantHomeUI.class);
        assertEquals("2", shopIntent.getStringExtra("enterId"));
        MerchantHomeUI shop = Robolectric.buildActivity(MerchantHomeUI.class, shopIntent).setup().get();
        assertEquals("在售商品：2", text(shop, R.id.tv_num));
        RecyclerView goods = view(shop, R.id.rlv_data);
        waitRows(goods, 2);
        assertEquals(Arrays.asList("平鲁4500大卡动力煤", "平鲁5200大卡混煤"), texts(goods, R.id.tv_recommendation_title));
        // Tapping the price sort swaps the two goods, so the wait compares against the reversed
        // order.
        click(shop, R.id.tv_price_the_sorting);
        waitFor(() -> Arrays.asList("平鲁5200大卡混煤", "平鲁4500大卡动力煤")
                .equals(texts(goods, R.id.tv_recommendation_title)));

        // The area picker's close button shuts it.
        click(shop, R.id.ll_screen_area_city);
        // The picker is read through the application shadow because a popup window is not part of
        // the activity's view tree.
        PopupWindow cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        cities.getContentView().findViewById(R.id.ll_colse).performClick();
        assertFalse(cities.isShowing());

        TextView search = view(shop, R.id.edt_search);
        // Entering with the box still empty must only show the toast asking for something to
        // search.
        enter(search);
        waitForToast("请输入要搜索的内容哦！");
        search.setText("混煤");
        enter(search);
        waitRows(goods, 1);
        assertEquals(Collections.singletonList("平鲁5200大卡混煤"), texts(goods, R.id.tv_recommendation_title));
        // Row 0 of the filtered list is the 5200 mixed coal, and the detail intent carries its
        // goods id as 4.
        clickRow(goods, 0);
        assertEquals(4, started(shop, ClassiftyDetialsUI.class).getIntExtra("id", -1));

        click(shop, R.id.ll_merchant);
        MerchantInfoUi info = next(shop, MerchantInfoUi.class);
        // The profile screen loads on its own, so the name is awaited before the other fields are
        // read directly.
        waitFor(() -> "朔州平鲁能源".equals(text(info, R.id.tv_merName)));
        assertEquals("91140600MA0K100002", text(info, R.id.tv_code));
        assertEquals("赵经理", text(info, R.id.tv_contacts));
        assertEquals("山西省朔州市平鲁区井坪镇工业路6号", text(info, R.id.tv_address));
    }
}
