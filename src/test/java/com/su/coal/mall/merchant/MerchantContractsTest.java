/*
 * Logs the merchant in, opens its contract list from the centre and checks the all tab (five
 * contracts) and the to-confirm tab (one). On the third row of the all tab the logistics button
 * starts nothing. The details button opens a buyer-signed contract awaiting the merchant, whose
 * sign button starts MyWebUI. A second test recreates the list screen and waits for the first
 * page's five contracts again.
 */
package com.su.coal.mall.merchant;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.merchant.MerchantCenterUi;
import com.su.coal.mall.activity.merchant.MerchantMyContractDetailUI;
import com.su.coal.mall.activity.merchant.MerchantMyContractListUI;
import com.su.coal.mall.adapter.FragmentAdapter;

import org.junit.Test;

import static com.su.coal.mall.mine.MineAppTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's contracts by tab, a contract's details and the merchant's (second) signature. */
public class MerchantContractsTest extends MerchantAppTest {

    /**
     * Reaches the fragment for the tab through the pager's FragmentAdapter and looks up its list;
     * this needs the fragment's view to exist already.
     */
    private static RecyclerView list(MerchantMyContractListUI screen, int tab) {
        ViewPager pager = view(screen, R.id.viewpager_my_contract_list);
        View page = ((FragmentAdapter) pager.getAdapter()).getItem(tab).getView();
        return page.findViewById(R.id.rlv_mine_contract_list);
    }

    /**
     * Scrolls to the position and calls pass() before the lookup, because
     * findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
     */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        pass();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the row's contract-number text, including its 合同编号 prefix.
     */
    private static String number(RecyclerView rows, int position) {
        return text(row(rows, position), R.id.tv_contract_number);
    }

    @Test
    public void merchantSignsAContractTheBuyerHasSigned() {
        MerchantCenterUi centre = openCentre();
        click(centre, R.id.tv_mine_all_contract);
        MerchantMyContractListUI screen = next(centre, MerchantMyContractListUI.class);
        waitFor(() -> list(screen, 0).getAdapter().getItemCount() == 5
                && list(screen, 1).getAdapter().getItemCount() == 1);
        RecyclerView all = list(screen, 0);
        assertEquals("合同编号：HT202404080007", number(all, 0));
        assertEquals("合同编号：HT202404020005", number(all, 2));
        // Tab 1 (待确认) lists only the contract waiting for confirmation.
        ViewPager pager = view(screen, R.id.viewpager_my_contract_list);
        // Tab 1 is shown before its row is read, and the pager goes back to tab 0 for the
        // remaining steps on the all list.
        pager.setCurrentItem(1);
        assertEquals("合同编号：HT202403100001", number(list(screen, 1), 0));
        pager.setCurrentItem(0);

        // 查看物流 opens nothing on the merchant's rows: code 85 serves only the buyer.
        row(all, 2).findViewById(R.id.button_check_the_logistics).performClick();
        assertNull(shadowOf(screen).peekNextStartedActivity());
        row(all, 2).findViewById(R.id.button_look_detials_contract).performClick();
        MerchantMyContractDetailUI detail = next(screen, MerchantMyContractDetailUI.class);
        waitFor(() -> "合同提交人：晋中鑫源电力有限公司".equals(text(detail, R.id.tv_contract_submit)));
        assertEquals("商户待签署", text(detail, R.id.tv_contract_states));
        assertEquals(View.VISIBLE, view(detail, R.id.ll_go_to_sign_look_detials).getVisibility());

        click(detail, R.id.tv_go_to_sign_detials);
        Intent web = started(detail, MyWebUI.class);
        assertEquals("签署合同", web.getStringExtra("findName"));
        assertEquals("3", api.store().find("contracts", "id", "5").get("contractStatus").getAsString());
    }

    /** After a rotation the tab pages still list the merchant's contracts. */
    @Test
    public void rotatedPagesKeepTheirContracts() {
        logIn(MERCHANT);
        // The condition waits until page 0 of the rebuilt pager is available before its list is
        // polled.
        MerchantMyContractListUI screen = recreated(MerchantMyContractListUI.class, new Intent(),
                s -> page(s, R.id.viewpager_my_contract_list, 0) != null);
        page(screen, R.id.viewpager_my_contract_list, 0);
        waitFor(() -> list(screen, 0).getAdapter().getItemCount() == 5);
    }
}
