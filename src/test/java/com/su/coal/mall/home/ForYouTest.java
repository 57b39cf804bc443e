/*
 * Opens the home tab's "more" link for chosen goods and checks the list size and one row's title.
 * It then checks that tapping the row opens that goods' details.
 */
package com.su.coal.mall.home;


import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.home.ForYourChoiceMoreUI;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The home's "for you" more list shows the chosen goods and opens their details. */
public class ForYouTest extends HomeAppTest {

    @Test
    public void moreListShowsChosenGoodsAndOpensDetails() {
        TabUI tab = openHome();
        click(tab, R.id.id_home_for_your_choice_more);
        ForYourChoiceMoreUI more = next(tab, ForYourChoiceMoreUI.class);
        RecyclerView goods = view(more, R.id.mrlv_for_your_choice_more);
        // Row 1 is 大同5000大卡动力煤, goods id 2, and its tap must pass that id to the details.
        assertEquals(5, goods.getAdapter().getItemCount());
        assertEquals("大同5000大卡动力煤", text(row(goods, 1), R.id.tv_recommendation_title));

        clickRow(goods, 1);
        assertEquals(2, started(more, ClassiftyDetialsUI.class).getIntExtra("id", -1));
    }
}
