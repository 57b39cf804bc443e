/*
 * Checks what the home tab loads, where its entries lead, and that it comes back after the
 * activity is recreated. The first test counts banners, notices, chosen goods, agents and
 * merchants. It then taps one of each and checks the intent started. The second test recreates
 * TabUI and reads its static list of open instances by reflection.
 */
package com.su.coal.mall.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.home.AfficheListUI;
import com.su.coal.mall.activity.merchant.MerchantHomeUI;
import com.to.aboomy.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab shows the stand-in's banners, notices, chosen goods, agents and merchants. */
public class HomePageTest extends HomeAppTest {

    @Test
    public void homeTabShowsContentAndOpensItsEntries() {
        TabUI tab = openHome();

        // Banners by weight, notices newest first, recommended goods on sale, all agents and a
        // first page of three merchants.
        ViewPager banners = (ViewPager) ((Banner) view(tab, R.id.home_banner)).getChildAt(0);
        // The Banner widget's first child is its ViewPager, and its adapter counts the banner
        // pages.
        assertEquals(3, banners.getAdapter().getCount());
        ViewFlipper notices = view(tab, R.id.notice_flipper);
        assertEquals(3, notices.getChildCount());
        // Notices come newest first, so child 0 holds the newest.
        assertEquals("新增朔州平鲁集运站", ((TextView) notices.getChildAt(0)).getText().toString());
        RecyclerView forYou = view(tab, R.id.rlv_home_for_your_choice);
        assertEquals(5, forYou.getAdapter().getItemCount());
        RecyclerView agents = view(tab, R.id.rlv_home_good_customer_service);
        assertEquals(4, agents.getAdapter().getItemCount());
        RecyclerView merchants = view(tab, R.id.rlv_home_recommendation);
        // Three merchants form the first page only, with 大同晋北煤业 at row 0.
        assertEquals(3, merchants.getAdapter().getItemCount());
        assertEquals("大同晋北煤业", text(row(merchants, 0), R.id.tv_name));

        banners.getChildAt(0).performClick();
        // Tapping the first banner page opens its activity URL in the web view.
        assertEquals("https://mall.example/activity/spring", started(tab, WebViewUI.class).getStringExtra("findUrl"));
        click(tab, R.id.ll_home_frag_content_affiche);
        started(tab, AfficheListUI.class);
        clickRow(forYou, 0);
        // The first chosen goods is goods 1, and the merchant at row 1 has enterId 2.
        assertEquals(1, started(tab, ClassiftyDetialsUI.class).getIntExtra("id", -1));
        row(merchants, 1).findViewById(R.id.ll_merchant).performClick();
        Intent shop = started(tab, MerchantHomeUI.class);
        assertEquals("2", shop.getStringExtra("enterId"));
    }

    /** Turning the phone rebuilds the tab: its fragments come back, and the old screen is let go. */
    @Test
    public void homeTabSurvivesRecreation() {
        ActivityController<TabUI> controller = Robolectric.buildActivity(TabUI.class).setup();
        TabUI old = controller.get();
        // Waits until the old instance shows the home list, so recreation starts from a fully
        // built tab.
        waitFor(() -> old.findViewById(R.id.rlv_home_recommendation) != null);
        controller.recreate();
        TabUI tab = controller.get();
        waitFor(() -> {
            RecyclerView merchants = tab.findViewById(R.id.rlv_home_recommendation);
            return merchants != null && merchants.getAdapter().getItemCount() > 0;
        });
        // TabUI keeps its open instances in a static list. The new one must be in it and the old
        // one gone, or the old screen would stay referenced.
        List<Activity> open = ReflectionHelpers.getStaticField(TabUI.class, "list");
        assertTrue(open.contains(tab));
        assertFalse(open.contains(old));
    }
}
