package com.su.coal.mall.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.su.coal.mall.AppTest;
import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.utils.MShareUtils;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the Mine-tab tests share: log in, open the Mine tab, tap an entry, read rows. The screen
 * is tall so that whole lists are laid out.
 */
@Config(qualifiers = "h4000dp")
public abstract class MineAppTest extends AppTest {

    /** Seed buyer, manager of the certified company 太原恒达能源有限公司. */
    public static final String BUYER = "13800000000";
    /** Seed user without a company. */
    public static final String NO_COMPANY = "13900000000";

    /** Logs the seed user in the way LoginUI stores it. */
    public JsonObject logIn(String phone) {
        JsonObject user = api.store().find("users", "userPhone", phone);
        String token = api.store().issueToken(user);
        BaseApplication.getInstance().setToken(token);
        MShareUtils.getMUtils().setShared("accessToken", token);
        MShareUtils.getMUtils().setUserInfoBean(new Gson().fromJson(user, UserInfoBean.class));
        return user;
    }

    /** Opens the Mine tab and waits for the user's info (37). */
    public static TabUI openMine() {
        TabUI tab = Robolectric.buildActivity(TabUI.class).setup().get();
        tab.getNavigationBar().selectTab(4, true);
        waitFor(() -> {
            TextView phone = tab.findViewById(R.id.tv_mine_phone);
            return phone != null && phone.getText().toString().startsWith("手机号：");
        });
        return tab;
    }

    /** Logs in, opens the Mine tab, taps the entry and builds the screen it starts. */
    public <T extends Activity> T fromMine(String phone, int entry, Class<T> screen) {
        logIn(phone);
        TabUI tab = openMine();
        click(tab, entry);
        return next(tab, screen);
    }

    /** Clicks the view after the app's double-click guard (500 ms) has passed. */
    public static void click(Activity activity, int id) {
        click(view(activity, id));
    }

    public static void click(View v) {
        pass();
        v.performClick();
    }

    public static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Builds the next screen the activity started, checked to be the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next started intent, checked to open the given class. */
    public static Intent started(Activity from, Class<?> screen) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Turns the pager to the page and returns the page's view. */
    public static View page(Activity activity, int pager, int position) {
        ViewPager viewPager = view(activity, pager);
        viewPager.setCurrentItem(position, false);
        Fragment fragment = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(position);
        waitFor(() -> fragment.getView() != null);
        return fragment.getView();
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

    /** The texts of the visible TextViews in v, one per line. */
    public static String shown(View v) {
        StringBuilder out = new StringBuilder();
        shown(v, out);
        return out.toString();
    }

    private static void shown(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The latest dialog shown. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
