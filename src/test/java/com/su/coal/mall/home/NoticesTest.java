/*
 * Builds the notice list screen directly, waits for its three rows and checks the first row's
 * text. It then taps the second row and builds the detail screen from the started intent, which
 * must load that notice by its id and show its body.
 */
package com.su.coal.mall.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.AfficheDetialsUI;
import com.su.coal.mall.activity.home.AfficheListUI;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The notice list (code 18) opens a notice (code 17) by its id. */
public class NoticesTest extends HomeAppTest {

    @Test
    public void listShowsNoticesNewestFirstAndOpensOne() {
        AfficheListUI list = Robolectric.buildActivity(AfficheListUI.class).setup().get();
        RecyclerView rows = view(list, R.id.mrlv_affiche_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("新增朔州平鲁集运站", text(row(rows, 0), R.id.tv_item_affiche_content));

        clickRow(rows, 1);
        Intent open = started(list, AfficheDetialsUI.class);
        // The row at position 1 carries notice id 2; the default of -1 makes a missing extra fail
        // the check.
        assertEquals(2, open.getIntExtra("noticeId", -1));
        AfficheDetialsUI notice = Robolectric.buildActivity(AfficheDetialsUI.class, open).setup().get();
        waitFor(() -> text(notice, R.id.tv_affiche_detials).trim().equals("自3月1日起，电子合同改为线上实名签署。"));
    }
}
