/*
 * Runs one manager session in EnterpriseCenterUI in a fixed order, because each step changes the
 * API store that the next one reads. The steps raise 王会计's rights, approve 赵采购's join request in
 * MemberReviewUI, remove 王会计, and then hand the manager role to 赵采购. A second test checks that a
 * user without a company is stopped on the Mine tab with the enterprise_center_hint toast.
 */
package com.su.coal.mall.enterprise;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.enterprise.EnterpriseCenterUI;
import com.su.coal.mall.activity.enterprise.MemberReviewUI;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The enterprise centre: member rights, the join-request review, removal and hand-over. */
public class EnterpriseCenterTest extends MineAppTest {

    @Test
    public void managerEditsReviewsRemovesAndHandsOver() {
        EnterpriseCenterUI centre = fromMine(BUYER, R.id.ll_enterprise_center, EnterpriseCenterUI.class);
        View screen = centre.getWindow().getDecorView();
        RecyclerView members = rows(screen, R.id.rlv_data, 2);
        // The review entry, its badge and the first row's hand-over button are visible while this
        // user is manager; the entry hiding at the end is what shows the role has moved.
        assertEquals(View.VISIBLE, view(centre, R.id.ll_verify).getVisibility());
        assertEquals(View.VISIBLE, view(centre, R.id.iv_new_msg).getVisibility());
        assertEquals(View.VISIBLE, members.getChildAt(0).findViewById(R.id.tv_make_over).getVisibility());

        // Rights of 王会计: sign contracts as well.
        click(members.getChildAt(1).findViewById(R.id.tv_edt));
        Dialog rights = dialog();
        click(rights.findViewById(R.id.dialog_util_edt_is_sign));
        click(rights.findViewById(R.id.dialog_util_edt_ok));
        waitForToast("设置成功");
        // Ticking only the sign box sets isSign to "1" and leaves isEcmall at "0", so the dialog
        // changes just the ticked right.
        assertEquals("1", api.store().find("companyUsers", "userId", "4").get("isSign").getAsString());
        assertEquals("0", api.store().find("companyUsers", "userId", "4").get("isEcmall").getAsString());

        // 赵采购 asked to join: agree.
        click(centre, R.id.ll_verify);
        MemberReviewUI review = next(centre, MemberReviewUI.class);
        RecyclerView requests = rows(review.getWindow().getDecorView(), R.id.rlv_data, 2);
        assertTrue(shown(requests.getChildAt(0)).contains("赵采购"));
        click(requests.getChildAt(0).findViewById(R.id.tv_agree));
        waitForToast("已同意");
        assertEquals("2", api.store().find("users", "userPhone", "13500000002").get("userCompanyState").getAsString());
        // The approved request stays as the first row, and its text changes to include 已同意.
        waitFor(() -> frame() && shown(requests.getChildAt(0)).contains("已同意"));

        // Remove 王会计, then hand the manager role to 赵采购.
        click(rows(screen, R.id.rlv_data, 2).getChildAt(1).findViewById(R.id.tv_remove));
        click(dialog().findViewById(R.id.dialog_util_remove_ok));
        waitForToast("删除成功");
        // After removal 王会计's userCompanyState reads "1", while the member approved above reads
        // "2".
        assertEquals("1", api.store().find("users", "userPhone", "13500000001").get("userCompanyState").getAsString());
        RecyclerView list = members;
        waitFor(() -> frame() && list.getChildCount() == 2 && shown(list.getChildAt(1)).contains("赵采购"));
        click(members.getChildAt(0).findViewById(R.id.tv_make_over));
        Dialog transfer = dialog();
        ((ListView) transfer.findViewById(R.id.dialog_util_zhuanyi_list)).performItemClick(null, 1, 1);
        click(transfer.findViewById(R.id.dialog_util_zhuanyi_ok));
        waitForToast("管理员已转移");
        // Item position 1 of the hand-over list now picks 赵采购, whose user id 5 becomes company 1's
        // managerId.
        assertEquals("5", api.store().find("companies", "id", "1").get("managerId").getAsString());
        waitFor(() -> view(centre, R.id.ll_verify).getVisibility() == View.GONE);
    }

    @Test
    public void uncertifiedUserIsTurnedAway() {
        // Logging in and opening the Mine tab as separate steps leaves the click on TabUI itself,
        // where the refusal toast is expected.
        logIn(NO_COMPANY);
        TabUI tab = openMine();
        click(tab, R.id.ll_enterprise_center);
        waitForToast(tab.getString(R.string.enterprise_center_hint));
    }
}
