package com.su.coal.mall.orphan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.su.coal.mall.AppTest;
import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the orphan-screen tests share. The screen is tall so that whole lists are laid out. */
@Config(qualifiers = "h4000dp")
abstract class OrphanAppTest extends AppTest {

    /** Seed buyer with a default address. */
    static final String BUYER = "13800000000";

    /** Clears the click guards a previous test may have left set (each test's clock starts anew). */
    @Before
    public void clearClickGuards() throws Exception {
        Field last = DoubleClickDefender.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed user in the way LoginUI stores it; returns the user's row. */
    JsonObject logIn(String phone) {
        JsonObject user = api.store().find("users", "userPhone", phone);
        String token = api.store().issueToken(user);
        BaseApplication.getInstance().setToken(token);
        MShareUtils.getMUtils().setShared("accessToken", token);
        MShareUtils.getMUtils().setUserInfoBean(new Gson().fromJson(user, UserInfoBean.class));
        return user;
    }

    /** Lets 600 ms pass: frames run and the app's double-click guard (500 ms) lets the next click through. */
    static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void click(View v) {
        pass();
        v.performClick();
    }

    static void click(Activity activity, int id) {
        click(view(activity, id));
    }

    /** Waits until the list shows count rows and returns the row at position. */
    static View row(RecyclerView list, int count, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        pass();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with the text, also one that shows it in a custom view (utilcode's ToastUtils). */
    static void waitForAnyToast(String text) {
        waitFor(() -> ShadowToast.getLatestToast() != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || text.equals(firstText(ShadowToast.getLatestToast().getView()))));
    }

    private static String firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The next screen the activity started, checked to be the given class. */
    static Intent started(Activity activity, Class<?> screen) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
