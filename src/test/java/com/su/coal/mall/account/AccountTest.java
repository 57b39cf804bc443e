package com.su.coal.mall.account;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.su.coal.mall.AppTest;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;

import org.robolectric.Robolectric;

/** Shared steps of the account jobs: start a screen, open a tab, read the code "sent by SMS". */
abstract class AccountTest extends AppTest {

    /** Builds the screen (setup()) with the intent. */
    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void clickTab(TabUI tab, int position) {
        ((ViewGroup) tab.getNavigationBar().getChildAt(2)).getChildAt(position).performClick();
    }

    /** Logs in, opens TabUI and its "我的" tab, and waits until MineFrag shows the user (code 37). */
    protected TabUI openMine(String phone) {
        logIn(phone);
        TabUI tab = start(TabUI.class, new Intent());
        clickTab(tab, 4);
        waitFor(() -> showsPhone(tab, phone));
        return tab;
    }

    /** MineFrag, once shown and answered (code 37), shows the user's phone. */
    protected static boolean showsPhone(TabUI tab, String phone) {
        return ("手机号：" + phone).equals(text(tab, R.id.tv_mine_phone));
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
