package com.su.coal.mall.home;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.home.ForYourChoiceMoreUI;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J9: the home's "for you" more list shows the chosen goods and opens their details. */
public class ForYouTest extends HomeAppTest {

    @Test
    public void moreListShowsChosenGoodsAndOpensDetails() {
        TabUI tab = openHome();
        pass();
        view(tab, R.id.id_home_for_your_choice_more).performClick();
        ForYourChoiceMoreUI more = Robolectric.buildActivity(ForYourChoiceMoreUI.class,
                started(tab, ForYourChoiceMoreUI.class)).setup().get();
        RecyclerView goods = view(more, R.id.mrlv_for_your_choice_more);
        assertEquals(5, goods.getAdapter().getItemCount());
        TextView name = row(goods, 1).findViewById(R.id.tv_recommendation_title);
        assertEquals("大同5000大卡动力煤", name.getText().toString());

        clickRow(goods, 1);
        assertEquals(2, started(more, ClassiftyDetialsUI.class).getIntExtra("id", -1));
    }
}
