/*
 * Opens the prepayment screen with the logged-in buyer passed as a UserInfoBean extra. It reads
 * the balance and both ViewPager pages: page 0 lists expenditures with a state label, and page 1
 * lists income without one. The second test rebuilds the activity through a rotation and checks
 * that page 0 fills again.
 */
package com.su.coal.mall.orphan;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.AdvanceDepositManagemnetUI;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The prepayment balance and its records, expenditure (56 type 2) and income (type 1). */
public class AdvanceDepositManagemnetUITest extends MineAppTest {

    @Test
    public void balanceWithExpenditureAndIncome() {
        // The login JSON is mapped onto UserInfoBean with Gson, because the screen reads the user
        // from the userInfoBean extra.
        UserInfoBean info = new Gson().fromJson(logIn(BUYER), UserInfoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvanceDepositManagemnetUI.class)
                .putExtra("userInfoBean", info);
        AdvanceDepositManagemnetUI screen = Robolectric.buildActivity(AdvanceDepositManagemnetUI.class, intent).setup().get();
        // The balance is shown with two decimals, so 50000 reads 50000.00.
        assertEquals("50000.00", text(screen, R.id.tv_advance_deposti_managment_money));

        // 支出: newest first, each with its trade state.
        RecyclerView spent = rows(page(screen, R.id.viewpager_advance_deposti_managment, 0), R.id.rlv_records_of_expenditure, 3);
        // Row 0 is the newest record: the payment for contract HT202403100003, 20000.00, still in
        // trade.
        View newest = spent.getChildAt(0);
        assertEquals("合同HT202403100003货款", text(newest, R.id.tv_buy_refund_content_name));
        assertEquals("20000.00", text(newest, R.id.tv_group_buy_refund_record_num));
        assertEquals("交易中", text(newest, R.id.tv_expenditure_content_desc));
        // Rows 1 and 2 carry the other two states, cancelled and completed.
        assertEquals("已取消", text(spent.getChildAt(1), R.id.tv_expenditure_content_desc));
        assertEquals("已完成", text(spent.getChildAt(2), R.id.tv_expenditure_content_desc));

        // 收入: no state label.
        RecyclerView income = rows(page(screen, R.id.viewpager_advance_deposti_managment, 1), R.id.rlv_records_of_expenditure, 1);
        View topUp = income.getChildAt(0);
        assertEquals("预付款充值", text(topUp, R.id.tv_buy_refund_content_name));
        assertEquals("100000.00", text(topUp, R.id.tv_group_buy_refund_record_num));
        // Income rows hide the state view instead of showing it empty.
        assertEquals(View.GONE, topUp.findViewById(R.id.tv_expenditure_content_desc).getVisibility());
    }

    /** After a rotation the expenditure page still lists its records. */
    @Test
    public void rotatedPageKeepsItsRecords() {
        UserInfoBean info = new Gson().fromJson(logIn(BUYER), UserInfoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvanceDepositManagemnetUI.class)
                .putExtra("userInfoBean", info);
        // The predicate tells recreated when the rebuilt screen is ready: page 0 must exist again.
        AdvanceDepositManagemnetUI screen = recreated(AdvanceDepositManagemnetUI.class, intent,
                s -> page(s, R.id.viewpager_advance_deposti_managment, 0) != null);
        // The same three expenditure rows must come back after the rebuild.
        rows(page(screen, R.id.viewpager_advance_deposti_managment, 0), R.id.rlv_records_of_expenditure, 3);
    }
}
