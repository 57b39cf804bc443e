package com.su.coal.mall.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.su.coal.mall.AppTest;
import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the home-area tests share: log in, open the home tab, click rows, read started screens.
 * The screen is a common phone's, so the agent profile leaves room for its review list.
 */
@Config(qualifiers = "w360dp-h800dp")
abstract class HomeAppTest extends AppTest {

    /** Logs the seed user in the way LoginUI stores it. */
    void logIn(String phone) {
        JsonObject user = api.store().find("users", "userPhone", phone);
        String token = api.store().issueToken(user);
        BaseApplication.getInstance().setToken(token);
        MShareUtils.getMUtils().setShared("accessToken", token);
        MShareUtils.getMUtils().setUserInfoBean(new Gson().fromJson(user, UserInfoBean.class));
    }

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

    /**
     * Lets time pass (600 ms) so pending frames run and the next click gets through the app's
     * double-click guard (500 ms) and ButterKnife's one-click-per-frame guard.
     */
    static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Clears the static click guards a previous test may have left set: the app's double-click
     * time (each test's clock starts anew) and ButterKnife's once-per-frame flag (its re-enable
     * task is dropped with the old test's looper).
     */
    @Before
    public void clearClickGuards() throws Exception {
        Field last = DoubleClickDefender.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The next screen the activity started, checked to be the given class. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
