/*
 * Drives the buyer's settlement screen, opened from the mine page, against the stub API's
 * statement table. The test signs the first row, opens the completed row's document and downloads
 * a row with no file. Each tap is checked through the activity it started or the store row it
 * changed.
 */
package com.su.coal.mall.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.mine.SettlementManagementUI;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buyer's settlement statements: sign one, open one, and one whose file is missing. */
public class SettlementTest extends MineAppTest {

    @Test
    public void signOpenAndMissingFile() {
        // A statement whose document has not been generated yet.
        api.store().find("statements", "id", "5").addProperty("fddView", "");
        SettlementManagementUI screen = fromMine(BUYER, R.id.ll_mine_settlement_management, SettlementManagementUI.class);
        // rows waits until the list holds three rows; positions 0 and 2 are the pending and the
        // completed statement.
        RecyclerView list = rows(screen.getWindow().getDecorView(), R.id.mrlv_ui_settlement_management, 3);
        View first = list.getChildAt(0);
        View done = list.getChildAt(2);
        assertTrue(shown(first).contains("2024年3月结算单\n待用户签署"));
        assertTrue(shown(done).contains("已完成"));
        // A completed statement has no sign button, so only the first row can be signed.
        assertEquals(View.GONE, done.findViewById(R.id.tv_statement_sign).getVisibility());

        click(first.findViewById(R.id.tv_statement_sign));
        Intent sign = started(screen, MyWebUI.class);
        assertEquals("签署结算单", sign.getStringExtra("findName"));
        // Signing is sent to the stub API: statement 1's signState becomes 2 as the web signing
        // page starts.
        assertEquals("2", api.store().find("statements", "id", "1").get("signState").getAsString());

        click(done.findViewById(R.id.tv_detail));
        Intent detail = started(screen, WebViewUI.class);
        // The completed statement opens in the plain web view as type 3, with its view and
        // download links passed as extras.
        assertEquals("3", detail.getStringExtra("type"));
        assertEquals("https://fdd.example/view/JS202402001", detail.getStringExtra("findUrl"));
        assertEquals("https://fdd.example/download/JS202402001.pdf", detail.getStringExtra("downloadUrl"));

        click(list.getChildAt(1).findViewById(R.id.tv_download));
        // The row at position 1 has nothing to read, so the download ends in the failure toast and
        // no screen starts.
        waitForToast("读取失败");
    }
}
