/*
 * Opens the merchant's logistics screen from the centre, where the rail tab lists two waybills
 * with the later demand first. Tapping the second opens MyLogisticsDetailUI with its demand
 * number, waybill number and a three-step track. The road tab then loads its weighbridge list and
 * loading-point name. A second test taps the same waybill, recreates the detail screen from the
 * started intent and waits for LogisticsFrag's view to show the waybill number again.
 */
package com.su.coal.mall.merchant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.merchant.MerchantCenterUi;
import com.su.coal.mall.activity.merchant.MerchantLogisticsUI;
import com.su.coal.mall.activity.mine.MyLogisticsDetailUI;
import com.su.coal.mall.activity.mine.frag.LogisticsFrag;
import com.su.coal.mall.adapter.FragmentAdapter;

import org.junit.Test;

import static com.su.coal.mall.mine.MineAppTest.rows;
import static org.junit.Assert.assertEquals;

/** The merchant's rail waybills with a waybill's track, and the road tab. */
public class MerchantLogisticsTest extends MerchantAppTest {

    /**
     * The pager uses the same id as the contract list; this returns the tab fragment's view, which
     * is null until that fragment has created it.
     */
    private static View page(MerchantLogisticsUI screen, int tab) {
        ViewPager pager = view(screen, R.id.viewpager_my_contract_list);
        return ((FragmentAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    @Test
    public void merchantFollowsAWaybillAndSeesTheRoadTab() {
        MerchantCenterUi centre = openCentre();
        click(centre, R.id.tv_mine_logistics);
        MerchantLogisticsUI screen = next(centre, MerchantLogisticsUI.class);
        RecyclerView rail = page(screen, 0).findViewById(R.id.rlv_list);
        waitFor(() -> rail.getAdapter().getItemCount() == 2);
        // Layout runs after the count is reached, so view holders exist for both positions.
        pass();
        assertEquals("XQ202403200002", text(rail.findViewHolderForAdapterPosition(0).itemView, R.id.tv_code));
        View first = rail.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("XQ202403150001", text(first, R.id.tv_code));

        first.performClick();
        MyLogisticsDetailUI detail = next(screen, MyLogisticsDetailUI.class);
        waitFor(() -> "需求号：XQ202403150001".equals(text(detail, R.id.tv_needs_no)));
        assertEquals("运单号：YD8800001", text(detail, R.id.tv_order_no));
        RecyclerView track = view(detail, R.id.rlv_logistics_detials);
        assertEquals(3, track.getAdapter().getItemCount());

        // Road tab: HighwayFrag serves the user's own weighbridge records (codes 93, 87, 77).
        ((ViewPager) view(screen, R.id.viewpager_my_contract_list)).setCurrentItem(1);
        View road = page(screen, 1);
        RecyclerView records = road.findViewById(R.id.rlv_list);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        // As on the rail tab, layout must run before the holder at position 0 can be read.
        pass();
        assertEquals("朔州平鲁集运站", text(road, R.id.tv_name));
        assertEquals("晋B30211", text(records.findViewHolderForAdapterPosition(0).itemView, R.id.tv_code));
    }

    /** After a rotation a waybill's track page still shows the waybill. */
    @Test
    public void rotatedTrackKeepsTheWaybill() {
        MerchantCenterUi centre = openCentre();
        click(centre, R.id.tv_mine_logistics);
        MerchantLogisticsUI screen = next(centre, MerchantLogisticsUI.class);
        rows(page(screen, 0), R.id.rlv_list, 2).getChildAt(1).performClick();
        // The detail screen is rebuilt from the intent that the row tap started, so it opens on
        // the second waybill; d -> true accepts the rebuilt screen at once.
        MyLogisticsDetailUI detail = recreated(MyLogisticsDetailUI.class, started(screen, MyLogisticsDetailUI.class), d -> true);
        View track = fragment(detail, LogisticsFrag.class).getView();
        waitFor(() -> "运单号：YD8800001".equals(text(track, R.id.tv_order_no)));
    }
}
