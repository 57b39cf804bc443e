package com.su.coal.mall.account;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.su.coal.mall.LauchUI;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.enums.RichTextType;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch consent dialog, its agreement links, and the storage permission that follows. */
public class LaunchConsentTest extends AccountTest {

    private LauchUI launch() {
        return start(LauchUI.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Clicks a view of the consent dialog, then lets LauchUI's 800 ms delay pass. */
    private void choose(LauchUI ui, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        started(ui, TabUI.class);
        assertTrue(ui.isFinishing());
    }

    @Test
    public void declineAsksAgainAgreeIsKeptThenStoragePermission() {
        // The links open the agreements without closing the dialog.
        LauchUI first = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_util_comment_user_ys).performClick();
        assertEquals(RichTextType.PRICACEAGREEMENT, started(first, RichTextUI.class).getSerializableExtra("rich_text"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // 不同意: on to TabUI, nothing stored, so the next launch asks again.
        choose(first, R.id.dialog_util_comment_negative);
        assertFalse(MShareUtils.getMUtils().getSharedBool("is_show_login_popup"));

        LauchUI second = launch();
        choose(second, R.id.dialog_util_comment_positive);
        assertTrue(MShareUtils.getMUtils().getSharedBool("is_show_login_popup"));

        // Agreed before: no dialog; storage is asked for, and a denial still goes on to TabUI.
        Dialog lastDialog = ShadowDialog.getLatestDialog();
        LauchUI third = launch();
        assertEquals(lastDialog, ShadowDialog.getLatestDialog());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(third).getLastRequestedPermission().requestedPermissions);
        third.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        started(third, TabUI.class);
    }
}
