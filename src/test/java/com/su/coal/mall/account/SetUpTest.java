/*
 * Drives the settings screen and the Mine tab's logout button through the app's confirmation
 * dialog, which confirm() checks and accepts. Both tests end in assertLoggedOut. It requires the
 * token to be empty in both BaseApplication and shared preferences and the stored user info to be
 * null. It also requires TabUI to be started again with FLAG_ACTIVITY_CLEAR_TOP. Closing the
 * account removes the user from the API store, whereas logging out leaves the user in place.
 */
package com.su.coal.mall.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.BuildConfig;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.login.LoginUI;
import com.su.coal.mall.activity.mine.SetUpUi;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: version, clear cache, close account (code 67); log out from the Mine tab. */
public class SetUpTest extends AccountTest {

    /** Confirms the CallDialog just opened, after checking its message. */
    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // startsWith rather than equals lets the dialog show more text after the expected prompt.
        assertTrue(((TextView) dialog.findViewById(R.id.call_phone_message)).getText().toString().startsWith(message));
        click(dialog.findViewById(R.id.call_phone));
    }

    /** Checks the token and user are gone and TabUI is brought back; returns that intent. */
    private static Intent assertLoggedOut(Activity from) {
        assertEquals("", BaseApplication.getInstance().getToken());
        assertEquals("", MShareUtils.getMUtils().getShared("accessToken"));
        assertNull(MShareUtils.getMUtils().getUserInfoBean());
        Intent back = started(from, TabUI.class);
        // Masking out the other flags means only FLAG_ACTIVITY_CLEAR_TOP is required; an intent
        // with extra flags set alongside it still passes.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return back;
    }

    @Test
    public void versionClearCacheAndCloseAccount() throws Exception {
        TabUI tab = openMine("13800000000");
        File junk = new File(tab.getCacheDir(), "junk.bin");
        // A 4096-byte file in the cache directory gives clear-cache something to delete, so its
        // first prompt asks for confirmation rather than reporting an empty cache.
        Files.write(junk.toPath(), new byte[4096]);
        click(tab, R.id.tv_setUp);
        SetUpUi setUp = next(tab, SetUpUi.class);
        assertEquals("V" + BuildConfig.VERSION_NAME, text(setUp, R.id.tv_crrutent_code));

        click(setUp, R.id.ll_clear_cache);
        confirm("确定清除本地缓存");
        assertFalse(junk.exists());
        assertEquals("0K", text(setUp, R.id.tv_clear_cache_num));
        click(setUp, R.id.ll_clear_cache);
        // Once the cache is empty, a second tap shows a different prompt, which confirm() still
        // accepts.
        confirm("本地暂无缓存");

        click(setUp, R.id.ll_close_account);
        confirm("确定注销账号？");
        waitForToast("已注销");
        assertNull(api.store().find("users", "userPhone", "13800000000"));
        assertLoggedOut(setUp);
    }

    @Test
    public void logOutFromTheMineTab() {
        TabUI tab = openMine("13900000000");
        click(tab, R.id.button_log_out);
        confirm("确定退出登录？");
        Intent back = assertLoggedOut(tab);
        assertNotNull(api.store().find("users", "userPhone", "13900000000"));

        // In the TabUI that comes back, "我的" opens LoginUI again.
        TabUI fresh = start(TabUI.class, back);
        clickTab(fresh, 4);
        next(fresh, LoginUI.class);
    }
}
