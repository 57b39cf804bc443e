/*
 * Opens the coal news screen without logging in and checks the hot list and the other list once
 * each holds its expected count. It then opens the second item of the other list and checks the
 * details it shows.
 */
package com.su.coal.mall.orphan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.CoalIndoermationDetialsUI;
import com.su.coal.mall.activity.home.HomeCoalIndoermationUI;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hot (13) and other (12) coal news, newest first, and one item's details (14), which count a view. */
public class CoalNewsTest extends OrphanAppTest {

    @Test
    public void listsNewsAndOpensDetails() {
        HomeCoalIndoermationUI news = Robolectric.buildActivity(HomeCoalIndoermationUI.class).setup().get();
        RecyclerView hot = view(news, R.id.rlv_home_coal_indeormation_hot);
        RecyclerView latest = view(news, R.id.rlv_recommendation_list_two);
        // row waits for each adapter's count first, so these reads don't race the loading.
        assertEquals("3月动力煤价格小幅回落", text(row(hot, 2, 0), R.id.tv_hot_coal_indoermation_title));
        assertEquals("焦煤期货价格走势分析", text(row(latest, 3, 0), R.id.tv_coal_information_title));
        assertEquals("港口库存周报", text(row(latest, 3, 2), R.id.tv_coal_information_title));
        assertEquals("430", text(row(latest, 3, 1), R.id.tv_coal_information_num));

        click(row(latest, 3, 1));
        View root = next(news, CoalIndoermationDetialsUI.class).getWindow().getDecorView();
        waitFor(() -> "山西煤矿安全生产检查通知".equals(text(root, R.id.tv_coal_information_info_title)));
        assertEquals("2024-03-25 08:30:00", text(root, R.id.tv_coal_information_info_time));
        // Opening the details counts one view, so the 430 shown in the list becomes 431.
        assertEquals("431", text(root, R.id.tv_coal_information_info_num));
        assertTrue(text(root, R.id.tv_coal_information_info_desc).contains("煤矿安全生产专项检查"));
    }
}
