package com.su.coal.mall.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.AppTest;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Steps the home-area tests share: open the home tab, click rows.
 * The screen is a common phone's, so the agent profile leaves room for its review list.
 */
@Config(qualifiers = "w360dp-h800dp")
abstract class HomeAppTest extends AppTest {

    /** Starts the app shell and waits until the home tab shows the recommended merchants. */
    static TabUI openHome() {
        TabUI tab = Robolectric.buildActivity(TabUI.class).setup().get();
        waitFor(() -> {
            RecyclerView merchants = tab.findViewById(R.id.rlv_home_recommendation);
            return merchants != null && merchants.getAdapter().getItemCount() > 0;
        });
        return tab;
    }

    /** The row's view at position, once the list has been laid out. */
    static View row(RecyclerView list, int position) {
        pass();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
