package com.su.coal.mall.account;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.mine.ChangeUserNickNameUI;
import com.su.coal.mall.utils.MShareUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J23: a picked avatar is uploaded and set (upload, code 38); the nickname is changed (39). */
public class ProfileTest extends AccountTest {

    @Test
    public void changeAvatarAndNickname() throws Exception {
        TabUI tab = openMine("13900000000");
        JsonObject user = api.store().find("users", "userPhone", "13900000000");

        // Avatar: the chooser's gallery entry, then the picker's result (request code 188).
        click(tab, R.id.iv_mine_change_icon);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_ico_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(tab).getNextStartedActivityForResult();
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        File file = new File(tab.getCacheDir(), "avatar.jpg");
        Files.write(file.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        shadowOf(tab).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> !user.get("headPic").getAsString().isEmpty());
        JsonObject stored = api.store().find("files", "url", user.get("headPic").getAsString());
        assertArrayEquals(image, Base64.getDecoder().decode(stored.get("data").getAsString()));

        // Nickname: the empty check, then a new name, which MineFrag shows after reloading (37).
        click(tab, R.id.tv_update_user_name);
        ChangeUserNickNameUI nick = next(tab, ChangeUserNickNameUI.class);
        click(nick, R.id.tv_right);
        assertEquals("昵称不允许为空", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.etdw_mine_change_user_nick_name, "晋煤小李");
        click(nick, R.id.tv_right);
        waitForToast("修改成功");
        TextView name = view(tab, R.id.tv_update_user_name);
        waitFor(() -> "晋煤小李".equals(name.getText().toString()));
        assertEquals("晋煤小李", user.get("userNickname").getAsString());
        assertEquals(user.get("headPic").getAsString(), MShareUtils.getMUtils().getUserInfoBean().getHeadPic());
    }
}
