package com.su.coal.mall.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.su.coal.mall.AppTest;
import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.bean.LoginBean;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the account jobs: log in as LoginUI stores it, open a tab, follow a started screen. */
abstract class AccountTest extends AppTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Each test's clock starts again near 0 while DoubleClickDefender keeps the time of the last
     * tap (of an earlier test, or 0): two taps 0.6 s apart tie it to this test's clock.
     */
    @Before
    public void tapClock() throws Exception {
        DoubleClickDefender.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        DoubleClickDefender.isFastDoubleClick();
        // ButterKnife's @OnClick turns taps off until a runnable on the main looper turns them on
        // again; a test that ended before it ran leaves them off for the tests after it.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs what is due, then destroys the screens a test opened (ending their EventBus subscriptions). */
    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        return c.setup().get();
    }

    /** Starts the screen that "from" started last, checking it is cls. */
    protected <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Logs in as LoginUI does: token in the application and in SP "accessToken", LoginBean kept. */
    protected String loginAs(String phone) {
        JsonObject user = api.store().find("users", "userPhone", phone);
        String token = api.store().issueToken(user);
        BaseApplication.getInstance().setToken(token);
        MShareUtils.getMUtils().setShared("accessToken", token);
        LoginBean bean = new LoginBean();
        bean.setToken(token);
        MShareUtils.getMUtils().setLoginBen(bean);
        return token;
    }

    /**
     * Taps a view 0.6 s after whatever came before: the Robolectric clock moves a little while
     * replies are awaited, and DoubleClickDefender drops a tap within 500 ms of the last one.
     */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    protected static void click(Activity activity, int id) {
        click(view(activity, id));
    }

    protected static void clickTab(TabUI tab, int position) {
        ((ViewGroup) tab.getNavigationBar().getChildAt(2)).getChildAt(position).performClick();
    }

    /** Logs in, opens TabUI and its "我的" tab, and waits until MineFrag shows the user (code 37). */
    protected TabUI openMine(String phone) {
        loginAs(phone);
        TabUI tab = start(TabUI.class, new Intent());
        clickTab(tab, 4);
        waitFor(() -> showsPhone(tab, phone));
        return tab;
    }

    /** MineFrag, once shown and answered (code 37), shows the user's phone. */
    protected static boolean showsPhone(TabUI tab, String phone) {
        TextView view = tab.findViewById(R.id.tv_mine_phone);
        return view != null && ("手机号：" + phone).equals(view.getText().toString());
    }

    /** The code the stand-in "sent by SMS" to phone for the purpose (register, forgetPwd, updatePwd). */
    protected String smsCode(String phone, String type) {
        for (JsonObject row : api.store().where("verificationCodes", "userPhone", phone)) {
            if (type.equals(row.get("type").getAsString())) {
                return row.get("code").getAsString();
            }
        }
        throw new AssertionError("no code for " + phone);
    }
}
