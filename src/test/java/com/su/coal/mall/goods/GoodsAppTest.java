package com.su.coal.mall.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.su.coal.mall.AppTest;
import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the goods, discover and merchant tests share. */
public abstract class GoodsAppTest extends AppTest {

    /**
     * Takes the app's double-click guard's last click time (a static kept from earlier tests, on
     * another run of the clock) back to this test's clock start, so a click after pass() counts.
     */
    @Before
    public void resetClickGuard() {
        DoubleClickDefender.isFastDoubleClick();
    }

    /**
     * Runs what the test left queued, such as ButterKnife's re-enabling of clicks after an
     * {@code @OnClick}; dropped, it would leave every later test's ButterKnife clicks ignored.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed user in the way LoginUI stores it; returns the user's row. */
    protected JsonObject logIn(String phone) {
        JsonObject user = api.store().find("users", "userPhone", phone);
        String token = api.store().issueToken(user);
        BaseApplication.getInstance().setToken(token);
        MShareUtils.getMUtils().setShared("accessToken", token);
        MShareUtils.getMUtils().setUserInfoBean(new Gson().fromJson(user, UserInfoBean.class));
        return user;
    }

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

    /** Clicks the view after the app's double-click guard (500 ms) has passed. */
    protected static void click(Activity activity, int id) {
        pass();
        view(activity, id).performClick();
    }

    protected static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The next screen the activity started, checked to be the given class. */
    protected static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
