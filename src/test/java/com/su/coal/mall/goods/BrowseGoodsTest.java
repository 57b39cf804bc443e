package com.su.coal.mall.goods;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.classify.frag.ClassiftyFrag;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The category tab lists goods by coal type, sorted and filtered by the stand-in. */
public class BrowseGoodsTest extends GoodsAppTest {

    @Test
    public void categoriesSortAndFilterGoods() {
        Fragment classify = openTab(1);
        assertTrue(classify instanceof ClassiftyFrag);
        View root = classify.getView();
        ViewGroup strip = (ViewGroup) ((ViewGroup) root.findViewById(R.id.category_strip_classifty)).getChildAt(0);
        waitFor(() -> strip.getChildCount() == 4);
        assertEquals("全部商品", ((TextView) strip.getChildAt(0)).getText().toString());
        RecyclerView all = page(classify, 0);
        waitRows(all, 7);

        // Price sort, highest first.
        click(root.findViewById(R.id.tv_price_the_sorting));
        waitFor(() -> texts(all, R.id.tv_recommendation_title).equals(Arrays.asList("吕梁主焦煤", "吕梁1/3焦煤",
                "阳泉无烟块煤", "大同5500大卡动力煤", "平鲁5200大卡混煤", "大同5000大卡动力煤", "平鲁4500大卡动力煤")));

        // Filter: 700-1500 yuan, at least 5000 kcal.
        click(root.findViewById(R.id.ll_classifty_screen));
        ((TextView) root.findViewById(R.id.et_minimum_unit_price_range)).setText("700");
        ((TextView) root.findViewById(R.id.et_maximum_unit_price_range)).setText("1500");
        ((TextView) root.findViewById(R.id.et_minimum_quantity_of_heat)).setText("5000");
        click(root.findViewById(R.id.tv_popup_public_screen_ok));
        waitFor(() -> all.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("吕梁1/3焦煤", "阳泉无烟块煤", "大同5500大卡动力煤", "平鲁5200大卡混煤", "大同5000大卡动力煤"),
                texts(all, R.id.tv_recommendation_title));

        // The steam coal tab lists only that type, under the same sort and filter.
        strip.getChildAt(1).performClick();
        RecyclerView steam = page(classify, 1);
        waitRows(steam, 3);
        assertEquals(Arrays.asList("大同5500大卡动力煤", "平鲁5200大卡混煤", "大同5000大卡动力煤"),
                texts(steam, R.id.tv_recommendation_title));
        // So does the coking coal tab, whose page is made only now: 吕梁主焦煤 costs 1850 yuan.
        RecyclerView coking = page(classify, 2);
        waitRows(coking, 1);
        assertEquals("吕梁1/3焦煤", texts(coking, R.id.tv_recommendation_title).get(0));

        // The city picker offers the cities of the goods on sale; 朔州市 narrows the list.
        click(root.findViewById(R.id.ll_screen_area_city));
        RecyclerView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rlv_select_address);
        waitRows(cities, 2);
        clickRow(cities, 1);
        click(root.findViewById(R.id.tv_popup_public_screen_ok));
        waitFor(() -> steam.getAdapter().getItemCount() == 1);
        assertEquals("平鲁5200大卡混煤", texts(steam, R.id.tv_recommendation_title).get(0));

        clickRow(steam, 0);
        assertEquals(4, started(classify.getActivity(), ClassiftyDetialsUI.class).getIntExtra("id", -1));
    }

    /** The goods list of the category page at position. */
    private static RecyclerView page(Fragment classify, int position) {
        waitFor(() -> classify.getChildFragmentManager().getFragments().size() > position);
        return pageFragment(classify, position).getView().findViewById(R.id.rlv_class_frag_content);
    }

    /** The category page at position, as the pager's adapter made it. */
    private static Fragment pageFragment(Fragment classify, int position) {
        return ((ClassiftyFrag.MyPagerAdapter) ((ViewPager)
                classify.getView().findViewById(R.id.viewpager_classifty)).getAdapter()).map.get(position);
    }

    /** After a rotation the restored steam coal page still lists steam coal only. */
    @Test
    public void rotatedPageKeepsItsCoalType() {
        TabUI tab = recreated(TabUI.class, new Intent(), t -> {
            t.getNavigationBar().selectTab(1, true);
            return classifyPage(t, 1) != null;
        });
        waitFor(() -> classifyPage(tab, 1) != null);
        // Four steam coal goods of the seven on sale.
        waitRows(classifyPage(tab, 1), 4);
    }

    /** The classify tab's page at position, found by its pager tag as a restored page is. */
    private static RecyclerView classifyPage(TabUI tab, int position) {
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            Fragment page = f instanceof ClassiftyFrag ? f.getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager_classifty + ":" + position) : null;
            if (page != null && page.getView() != null) {
                return page.getView().findViewById(R.id.rlv_class_frag_content);
            }
        }
        return null;
    }

    /** Loading more keeps the rows when a page comes back empty, and an offline try skips no page. */
    @Test
    public void loadMoreKeepsRowsAndSkipsNoPage() {
        // Sixteen goods on sale: a page of 15 and one more.
        JsonObject good = api.store().find("goods", "id", "1");
        for (int i = 0; i < 9; i++) {
            JsonObject copy = good.deepCopy();
            copy.remove("id");
            api.store().insert("goods", copy);
        }
        Fragment classify = openTab(1);
        RecyclerView all = page(classify, 0);
        waitRows(all, 15);
        SmartRefreshLayout pages = (SmartRefreshLayout) all.getParent();
        Dialog loading = ReflectionHelpers.getField(pageFragment(classify, 0), "mDialog");

        // One good is withdrawn meanwhile, so page 2 comes back empty.
        good.addProperty("isPutaway", "0");
        pages.autoLoadMore();
        waitFor(() -> !loading.isShowing());
        assertEquals(15, all.getAdapter().getItemCount());

        // On sale again: page 1 anew, an offline try, then page 2.
        good.addProperty("isPutaway", "1");
        pages.autoRefresh();
        waitFor(() -> !loading.isShowing());
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        pages.autoLoadMore();
        shadowOf(net).setActiveNetworkInfo(online);
        pages.autoLoadMore();
        waitRows(all, 16);
    }
}
