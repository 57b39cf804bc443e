package com.su.coal.mall;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.su.coal.mall.utils.DoubleClickDefender;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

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
        resetStatics();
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
     * screens of earlier tests stay subscribed on the default EventBus.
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
}
