/*
 * Checks the home tab's pop-up dialog against a once-a-day rule. It must show on the first open,
 * not again on a reload, and again after the two keys that log-out clears are reset by hand.
 * Pop-ups are counted among all dialogs shown, which add up over the whole test.
 */
package com.su.coal.mall.home;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.interfaces.Constant;
import com.su.coal.mall.utils.MShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The home tab's pop-up (code 8): once a day, and again once log-out has cleared its keys. */
public class AppPopupTest extends HomeAppTest {

    /**
     * Turns the base class's pop-up hook on for these tests.
     */
    @Override
    protected boolean withPopup() {
        return true;
    }

    @Test
    public void popupShowsOnceADayAndAgainAfterLogOut() throws InterruptedException {
        TabUI tab = openHome();
        waitFor(() -> popups().size() == 1);
        assertEquals("冬季保供：电煤订单优先发运，详情见公告。",
                ((TextView) popups().get(0).findViewById(android.R.id.message)).getText().toString());

        // Same day and unchanged keys, so the reload must not add a dialog.
        reload(tab);
        assertEquals(1, popups().size());

        // Clearing the last-shown time and the shown flag lets the next reload show a second
        // pop-up.
        MShareUtils.getMUtils().setShared(Constant.LASTAPPDIALOGTIME, "");
        MShareUtils.getMUtils().setSharedBool(Constant.ISSHOWDIALOG, false);
        reload(tab);
        assertEquals(2, popups().size());
    }

    /** Reloads the home tab as selecting it does, and lets a following pop-up reply arrive. */
    private static void reload(TabUI tab) throws InterruptedException {
        // The home fragment is the first one the tab holds. Its content child is kept so the test
        // can tell when the reload replaces it.
        Fragment home = tab.getSupportFragmentManager().getFragments().get(0);
        Fragment content = home.getChildFragmentManager().findFragmentById(R.id.fl_home_frag_content);
        EventBus.getDefault().post(new ActionEvent(ActionType.HOMEINFODATA));
        // A new content fragment shows that the event was handled.
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.fl_home_frag_content) != content);
        // Then about one second of 50 ms sleeps, running the main looper each time, so a pop-up
        // reply arriving after the swap is shown before counting.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            pass();
        }
    }

    private static List<Dialog> popups() {
        List<Dialog> popups = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only AlertDialog instances are counted, so other dialogs do not change the count.
            if (d instanceof AlertDialog) {
                popups.add(d);
            }
        }
        return popups;
    }
}
