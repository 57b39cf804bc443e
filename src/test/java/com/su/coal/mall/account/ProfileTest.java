package com.su.coal.mall.account;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.mine.ChangeUserNickNameUI;
import com.su.coal.mall.activity.mine.frag.MineFrag;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** A picked avatar is uploaded and set (upload, code 38); the nickname is changed (39). */
public class ProfileTest extends AccountTest {

    @Test
    public void changeAvatarAndNickname() throws Exception {
        TabUI tab = openMine("13900000000");
        JsonObject user = api.store().find("users", "userPhone", "13900000000");

        // Avatar: the chooser's gallery entry, then the picker's result (request code 188).
        pickImage(tab, R.id.iv_mine_change_icon);
        waitFor(() -> !user.get("headPic").getAsString().isEmpty());
        JsonObject stored = api.store().find("files", "url", user.get("headPic").getAsString());
        assertArrayEquals(PICKED_IMAGE, Base64.getDecoder().decode(stored.get("data").getAsString()));

        // Nickname: the empty check, then a new name, which MineFrag shows after reloading (37).
        click(tab, R.id.tv_update_user_name);
        ChangeUserNickNameUI nick = next(tab, ChangeUserNickNameUI.class);
        click(nick, R.id.tv_right);
        assertEquals("昵称不允许为空", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.etdw_mine_change_user_nick_name, "晋煤小李");
        click(nick, R.id.tv_right);
        waitForToast("修改成功");
        waitFor(() -> "晋煤小李".equals(text(tab, R.id.tv_update_user_name)));
        assertEquals("晋煤小李", user.get("userNickname").getAsString());
        assertEquals(user.get("headPic").getAsString(), MShareUtils.getMUtils().getUserInfoBean().getHeadPic());
    }

    /** A refused or failed avatar upload is told, and the tab's loading dialog closes. */
    @Test
    public void avatarUploadFailuresAreTold() throws Exception {
        TabUI tab = openMine("13900000000");
        uploadsRefusedAndFailed(tab, R.id.iv_mine_change_icon);
        Dialog loading = ReflectionHelpers.getField(fragment(tab, MineFrag.class), "mDialog");
        waitFor(() -> !loading.isShowing());
    }
}
