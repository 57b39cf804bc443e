package com.su.coal.mall.mine;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.su.coal.mall.AppTest;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the Mine-tab tests share: open the Mine tab, tap an entry, read rows. The screen
 * is tall so that whole lists are laid out.
 */
@Config(qualifiers = "h4000dp")
public abstract class MineAppTest extends AppTest {

    /** Seed buyer, manager of the certified company 太原恒达能源有限公司. */
    public static final String BUYER = "13800000000";
    /** Seed user without a company. */
    public static final String NO_COMPANY = "13900000000";

    /** Opens the Mine tab and waits for the user's info (37). */
    public static TabUI openMine() {
        TabUI tab = Robolectric.buildActivity(TabUI.class).setup().get();
        tab.getNavigationBar().selectTab(4, true);
        waitFor(() -> text(tab, R.id.tv_mine_phone).startsWith("手机号："));
        return tab;
    }

    /** Logs in, opens the Mine tab, taps the entry and builds the screen it starts. */
    public <T extends Activity> T fromMine(String phone, int entry, Class<T> screen) {
        logIn(phone);
        TabUI tab = openMine();
        click(tab, entry);
        return next(tab, screen);
    }

    /** Turns the pager to the page and returns the page's view. */
    public static View page(Activity activity, int pager, int position) {
        ViewPager viewPager = view(activity, pager);
        viewPager.setCurrentItem(position, false);
        // The page is read again each time: a reload may replace its fragment while waiting.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager.getAdapter();
        waitFor(() -> adapter.getItem(position).getView() != null);
        return adapter.getItem(position).getView();
    }

    /** Waits until the list shows the number of rows. */
    public static RecyclerView rows(View root, int list, int count) {
        RecyclerView rv = root.findViewById(list);
        try {
            // Layout runs on Choreographer frames, so the clock is moved on while waiting.
            waitFor(() -> frame() && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count
                    && rv.getChildCount() == count);
        } catch (AssertionError e) {
            throw new AssertionError("rows: " + (rv.getAdapter() == null ? "no adapter" : rv.getAdapter().getItemCount())
                    + " items, " + rv.getChildCount() + " shown; toast " + ShadowToast.getTextOfLatestToast());
        }
        return rv;
    }

    /** Lets the main looper run one frame's worth of time; true, for use in waitFor. */
    public static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** The latest dialog shown. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
