/*
 * Walks a merchant through the statement screen reached from the merchant centre. Four statements
 * load, an empty search only shows a toast, and a company search narrows the list to two rows. The
 * filter popup is reset and then set to one sign state, which leaves a single row. Tapping that
 * row's sign button opens the web signing page, and the test reads the statement's signState back
 * from the API store.
 */
package com.su.coal.mall.merchant;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.merchant.MerchantCenterUi;
import com.su.coal.mall.activity.merchant.MerchantStatementUI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's statements, searched by company, filtered by sign state, and signed. */
public class MerchantStatementTest extends MerchantAppTest {

    /**
     * Reads the company of the row at an adapter position. The row must already be laid out, or
     * findViewHolderForAdapterPosition returns null and the call throws.
     */
    private static String company(RecyclerView rows, int position) {
        return text(rows.findViewHolderForAdapterPosition(position).itemView, R.id.tv_company);
    }

    private static void search(MerchantStatementUI screen, String text) {
        EditText edit = view(screen, R.id.edt_name);
        edit.setText(text);
        // Only the Enter key-down is sent, straight to the field's onKeyDown, without going
        // through a window.
        edit.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void merchantSearchesFiltersAndSignsAStatement() {
        MerchantCenterUi centre = openCentre();
        click(centre, R.id.tv_mine_settlement_management);
        MerchantStatementUI screen = next(centre, MerchantStatementUI.class);
        RecyclerView rows = view(screen, R.id.rlv_data);
        // Four statements make up the unfiltered list that the searches and filters below narrow.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);

        search(screen, "");
        waitForToast("请输入要搜索的内容哦！");
        search(screen, "鑫源");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        pass();
        // Both matching rows belong to the same company, so the search matches on the company
        // name.
        assertEquals("晋中鑫源电力有限公司", company(rows, 0));
        assertEquals("晋中鑫源电力有限公司", company(rows, 1));

        // Filter popup: a reset, then sign state "待商户签署" (signState 2) with no date, confirmed.
        click(screen, R.id.iv_screen);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_reset).performClick();
        waitForLoaded(screen); // the reset's reload has answered
        click(screen, R.id.iv_screen);
        // The popup variable still holds the content view captured at the first opening, so this
        // step depends on the reopened popup showing that same view.
        popup.findViewById(R.id.tv_statement_status).performClick();
        pass();
        RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_util_statement_list);
        // Position 1 in the status dialog's list is the 待商户签署 entry named in the comment above.
        // Its row must be laid out for the holder lookup to succeed.
        states.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status).performClick();
        popup.findViewById(R.id.tv_determine).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        pass();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待商户签署", text(row, R.id.tv_status));

        row.findViewById(R.id.tv_statement_sign).performClick();
        Intent web = started(screen, MyWebUI.class);
        assertEquals("签署结算单", web.getStringExtra("findName"));
        // By the time the web screen has started, the sign tap is expected to have set statement
        // 2's signState to 3 in the API store.
        assertEquals("3", api.store().find("statements", "id", "2").get("signState").getAsString());
    }
}
