/*
 * Collects two goods on their details pages and checks them in the Mine tab's collection list. It
 * opens one entry from the list, then removes the other from the list and the last one from its
 * goods page. After each change it compares the screen with the collect records stored for userId
 * 1.
 */
package com.su.coal.mall.goods;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.mine.MyCollectionUI;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Collecting goods on their details, listing them under Mine, opening and removing one. */
public class FavouritesTest extends GoodsAppTest {

    @Test
    public void collectsListsOpensAndRemovesFavourites() {
        logIn("13800000000");
        // Goods 5 and then goods 1 are stored in that order, but the list below shows the newest
        // first. Row 0 is goods 1 (大同5500大卡动力煤) and row 1 is goods 5.
        collect(5);
        collect(1);
        assertEquals(Arrays.asList("5", "1"), collectedIds());

        Fragment mine = openTab(4);
        click(mine.getView().findViewById(R.id.ll_mine_collect));
        MyCollectionUI favourites = next(mine.getActivity(), MyCollectionUI.class);
        RecyclerView list = view(favourites, R.id.mrlv_my_collections);
        waitRows(list, 2);
        assertEquals(Arrays.asList("大同5500大卡动力煤", "吕梁主焦煤"), texts(list, R.id.tv_recommendation_title));

        // Lets the click guard elapse first, as clickRow does, so the row tap is not ignored.
        pass();
        row(list, 0).findViewById(R.id.ll_item_check_goods_collections).performClick();
        Intent open = started(favourites, ClassiftyDetialsUI.class);
        assertEquals(1, open.getIntExtra("id", -1));
        assertEquals("1", open.getStringExtra("typeCollect"));

        // Deleting row 1 removes goods 5, which leaves one row and only goods 1 in the store.
        row(list, 1).findViewById(R.id.btnDelete_point).performClick();
        waitRows(list, 1);
        assertEquals(Arrays.asList("1"), collectedIds());

        // The last one, removed on the goods page opened from the list, leaves the list too.
        ClassiftyDetialsUI last = Robolectric.buildActivity(ClassiftyDetialsUI.class, open).setup().get();
        // Details opened with the list's own intent must show goods 1 as collected. Tapping
        // un-collects it, and the list, still live, drops to zero rows.
        waitFor(() -> "已收藏".equals(text(last, R.id.tv_product_detials_collection)));
        click(last, R.id.tv_product_detials_collection);
        waitRows(list, 0);
    }

    /** Opens the goods' details and taps collect until it shows as collected. */
    private static void collect(int goodsId) {
        ClassiftyDetialsUI details = Robolectric.buildActivity(ClassiftyDetialsUI.class,
                new Intent().putExtra("id", goodsId)).setup().get();
        // An empty title means the details have not loaded yet. The goods must then show as not
        // collected before the tap.
        waitFor(() -> text(details, R.id.tv_classifty_goods_detials_title).length() > 0);
        assertEquals("收藏", text(details, R.id.tv_product_detials_collection));
        click(details, R.id.tv_product_detials_collection);
        waitFor(() -> "已收藏".equals(text(details, R.id.tv_product_detials_collection)));
    }

    /**
     * Goods ids of the collect records for userId 1, in the order the store returns them.
     */
    private List<String> collectedIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : api.store().where("collects", "userId", "1")) {
            ids.add(c.get("goodsId").getAsString());
        }
        return ids;
    }
}
