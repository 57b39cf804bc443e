package com.su.coal.mall.goods;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.AppTest;
import com.su.coal.mall.TabUI;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps the goods, discover and merchant tests share. */
public abstract class GoodsAppTest extends AppTest {

    /** Starts the app shell and taps the bottom tab at position; returns that tab's fragment. */
    protected static Fragment openTab(int position) {
        TabUI tab = Robolectric.buildActivity(TabUI.class).setup().get();
        tab.getNavigationBar().selectTab(position, true);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no tab fragment shown");
    }

    /** Waits until the list shows count rows. */
    protected static void waitRows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** The row at position, laid out tall enough that every row is bound. */
    protected static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id in each row of the list. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = row(list, i).findViewById(id);
            out.add(t.getText().toString());
        }
        return out;
    }

    /** Clicks the row at position, after the app's double-click guard has passed. */
    protected static void clickRow(RecyclerView list, int position) {
        pass();
        row(list, position).performClick();
    }

    /** Presses the keyboard's enter key in the search box. */
    protected static void enter(View box) {
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }
}
