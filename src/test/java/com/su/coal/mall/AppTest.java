package com.su.coal.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.su.coal.mall.bean.LoginBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh API stand-in on the loopback address the app is pointed at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        // One free loopback port for this test JVM, so that test runs side by side do not clash.
        if (System.getProperty("coal.api.url") == null) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                System.setProperty("coal.api.url", "http://127.0.0.1:" + socket.getLocalPort());
            } catch (IOException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    protected ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ApiServer.start();
        if (!withPopup()) {
            api.store().table("popups").clear();
        }
        resetStatics();
    }

    /** Whether the stand-in serves the home tab's pop-up (code 8), which would meet a test's own dialogs. */
    protected boolean withPopup() {
        return false;
    }

    @After
    public void stopApi() {
        shadowOf(Looper.getMainLooper()).idle();
        api.stop();
    }

    /**
     * Static state that outlives a test in one JVM: DoubleClickDefender keeps the time of the last
     * tap while each test's clock starts again near 0 (two taps 0.6 s apart tie it to this test's
     * clock); ButterKnife's @OnClick stays off if the runnable that turns it on again did not run;
     * screens of earlier tests stay subscribed on the default EventBus; PictureSelector's guard
     * (800 ms) keeps an earlier test's pick.
     */
    private static void resetStatics() throws Exception {
        DoubleClickDefender.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        DoubleClickDefender.isFastDoubleClick();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        clearPickerGuard();
    }

    /** PictureSelector drops a pick within 800 ms of the last one, on the wall clock: forget it. */
    private static void clearPickerGuard() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -100_000L);
    }

    /** Runs the main looper until cond holds, while replies arrive on Rx's io threads. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the screen's loading dialog (BaseUI.mDialog) has closed: its request has answered. */
    protected static void waitForLoaded(Activity screen) {
        Dialog loading = ReflectionHelpers.getField(screen, "mDialog");
        waitFor(() -> !loading.isShowing());
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <V extends View> V view(Activity activity, int id) {
        V v = activity.findViewById(id);
        if (v == null) {
            fail("no view " + activity.getResources().getResourceEntryName(id));
        }
        return v;
    }

    protected static void type(Activity activity, int id, String text) {
        TextView v = view(activity, id);
        v.setText(text);
    }

    /** Text of the TextView id under root; "" while it is not there yet (for use in waitFor). */
    protected static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /** Text of the TextView id on the activity's screen; "" while it is not there yet. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The texts of the visible TextViews in v, one per line. */
    protected static String shown(View v) {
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

    /**
     * Logs the seed user in the way LoginUI stores it: token in the application and in SP
     * "accessToken", the LoginBean, and the user's info as code 37 answers it. Returns the user's row.
     */
    protected JsonObject logIn(String phone) {
        JsonObject user = api.store().find("users", "userPhone", phone);
        String token = api.store().issueToken(user);
        BaseApplication.getInstance().setToken(token);
        MShareUtils.getMUtils().setShared("accessToken", token);
        LoginBean bean = new LoginBean();
        bean.setToken(token);
        MShareUtils.getMUtils().setLoginBen(bean);
        MShareUtils.getMUtils().setUserInfoBean(new Gson().fromJson(user, UserInfoBean.class));
        return user;
    }

    /** Lets 600 ms pass: frames run and DoubleClickDefender (500 ms) lets the next tap through. */
    protected static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Taps the view once the app's double-click guard has passed. */
    protected static void click(View view) {
        pass();
        view.performClick();
    }

    protected static void click(Activity activity, int id) {
        click(view(activity, id));
    }

    /** Waits for the next started screen and checks it is the given class; returns its intent. */
    protected static Intent started(Activity from, Class<?> screen) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds (setup()) the next screen the activity started, checked to be the given class. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /**
     * Builds the screen and waits until ready holds, then recreates it as the system does after a
     * rotation: its fragments are restored.
     */
    protected static <T extends Activity> T recreated(Class<T> screen, Intent intent, Predicate<T> ready) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        waitFor(() -> ready.test(controller.get()));
        return controller.recreate().get();
    }

    /** Waits for the first fragment of the class, nested ones too, that the screen holds with a view. */
    protected static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = find(screen.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits for a toast with the text, also one that shows it in a custom view (utilcode's ToastUtils). */
    protected static void waitForAnyToast(String text) {
        waitFor(() -> text.equals(toastText()));
    }

    /** The latest toast's text, or the first text of its custom view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : firstText(toast.getView());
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

    /**
     * Has the screen upload a picked image twice, once refused (the session has ended) and once
     * failed (the server is gone), and waits for each to be told.
     */
    protected void uploadsRefusedAndFailed(Activity screen, int imageView) throws IOException {
        api.store().dropToken(BaseApplication.getInstance().getToken());
        pickImage(screen, imageView);
        waitForToast("登录已过期，请重新登录");
        api.stop();
        pickImage(screen, imageView);
        waitForToast("网络异常，请稍后重试");
    }

    /** The file pickImage picks. */
    protected static final byte[] PICKED_IMAGE = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};

    /**
     * Taps the image view, chooses the gallery in the PopIco chooser and returns a picked file
     * (PICKED_IMAGE), which the screen then uploads. Returns the pick's request code (188 when an
     * activity starts it; a fragment's is mapped to another).
     */
    protected static int pickImage(Activity activity, int imageView) throws IOException {
        clearPickerGuard(); // on the wall clock, so also between picks of one test
        click(activity, imageView);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_ico_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity(); // the same start, also listed among plain starts
        File file = File.createTempFile("picked", ".jpg", activity.getCacheDir());
        Files.write(file.toPath(), PICKED_IMAGE);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return pick.requestCode;
    }
}
