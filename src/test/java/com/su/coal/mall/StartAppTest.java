package com.su.coal.mall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.activity.home.frag.HomeFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as Android runs it: BaseApplication, then the launcher LauchUI, whose consent
 * dialog is accepted, into TabUI, whose home tab shows what the API stand-in serves, and its pop-up.
 * Run alone (mvn test -Dtest=StartAppTest) it is the app's start command, and prints both.
 */
public class StartAppTest extends AppTest {

    @Override
    protected boolean withPopup() {
        return true;
    }

    @Test
    public void launcherOpensTabUiWithTheHomeTab() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauchUI lauch = Robolectric.buildActivity(LauchUI.class, launch).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.dialog_util_comment_positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        TabUI tab = next(lauch, TabUI.class);
        assertTrue(lauch.isFinishing());

        Fragment home = tab.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFrag);
        waitFor(() -> shows(home, R.id.rlv_home_for_your_choice) && shows(home, R.id.rlv_home_recommendation));
        String shown = shown(home.getView());
        System.out.println("== TabUI, home tab ==\n" + shown);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        System.out.println("== pop-up ==\n" + shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        String firstGoods = ((HomeFrag) home).getHomeListBean().getCoalGoodsVoList().get(0).getGoodsName();
        assertTrue(shown.contains(firstGoods));
    }

    private static boolean shows(Fragment home, int list) {
        RecyclerView rows = home.getView().findViewById(list);
        return rows != null && rows.getChildCount() > 0;
    }
}
