/*
 * Opens the agents-by-province screen, whose pager has 全部 plus one page per province, and waits
 * for each page's list to fill. Tapping the only agent on the third page opens the profile, which
 * must show the agent's name, full address and two reviews. The phone icon opens a dialog whose
 * call button starts ACTION_DIAL with the agent's number. The second test rebuilds the screen
 * after a rotation and checks that the first page still lists four agents.
 */
package com.su.coal.mall.home;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.GoodCustomerServiceDetialsUI;
import com.su.coal.mall.activity.home.GoodCustomerServiceMoreUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Agents by province (codes 10, 20), an agent's profile and reviews (90, 91), and a call. */
public class ServiceAgentsTest extends HomeAppTest {

    @Test
    public void agentsByProvinceOpenProfileWithReviewsAndCall() {
        GoodCustomerServiceMoreUI more = Robolectric.buildActivity(GoodCustomerServiceMoreUI.class).setup().get();
        ViewPager pager = view(more, R.id.viewpager_good_customer_more);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        waitFor(() -> tabs.getCount() == 3);
        assertEquals("全部", tabs.getPageTitle(0));
        assertEquals("内蒙古自治区", tabs.getPageTitle(2));
        // A page's view may not exist yet, so each poll checks for null before it reads the list's
        // adapter.
        waitFor(() -> agents(tabs, 0) != null && agents(tabs, 0).getAdapter().getItemCount() == 4);

        // Page 2 is selected before its list is polled; until then its view may be missing.
        pager.setCurrentItem(2);
        waitFor(() -> agents(tabs, 2) != null && agents(tabs, 2).getAdapter().getItemCount() == 1);
        clickRow(agents(tabs, 2), 0);
        GoodCustomerServiceDetialsUI agent = next(more, GoodCustomerServiceDetialsUI.class);
        RecyclerView reviews = view(agent, R.id.rlv_evaluate);
        waitFor(() -> reviews.getAdapter().getItemCount() == 2
                && text(agent, R.id.tv_goods_customer_service_detials_name).equals("赵蒙"));
        assertEquals("内蒙古自治区鄂尔多斯市东胜区", text(agent, R.id.tv_goods_customer_service_detials_address));

        click(agent, R.id.iv_phone);
        ShadowDialog.getLatestDialog().findViewById(R.id.call_phone).performClick();
        Intent dial = shadowOf(agent).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13600000004"), dial.getData());
    }

    /**
     * Returns null instead of failing while the page has no view yet, so the helper can sit inside
     * waitFor conditions.
     */
    private static RecyclerView agents(FragmentPagerAdapter tabs, int position) {
        Fragment page = tabs.getItem(position);
        return page.getView() == null ? null : page.getView().findViewById(R.id.rlv_good_customer_service_more_frag);
    }

    /** After a rotation the province pages still list their agents. */
    @Test
    public void rotatedPagesKeepTheirAgents() {
        GoodCustomerServiceMoreUI more = recreated(GoodCustomerServiceMoreUI.class, new Intent(),
                m -> tabs(m).getCount() == 3 && agents(tabs(m), 0) != null);
        waitFor(() -> tabs(more).getCount() == 3 && agents(tabs(more), 0) != null
                && agents(tabs(more), 0).getAdapter().getItemCount() == 4);
    }

    /**
     * Looks the adapter up again on each call, so that after recreation the lookups read the new
     * instance's pager.
     */
    private static FragmentPagerAdapter tabs(GoodCustomerServiceMoreUI more) {
        return (FragmentPagerAdapter) ((ViewPager) view(more, R.id.viewpager_good_customer_more)).getAdapter();
    }
}
