package com.su.coal.mall.merchant;


import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.merchant.MerchantCenterUi;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The merchant centre shows the merchant and its contract counts, and changes the logo. */
public class MerchantCenterTest extends MerchantAppTest {

    @Test
    public void centreShowsTheMerchantAndChangesItsLogo() throws Exception {
        MerchantCenterUi centre = openCentre();
        assertEquals("大同晋北煤业", text(centre, R.id.tv_name));
        assertEquals("入驻时间：2024-02-01 10:00:00", text(centre, R.id.tv_time));
        // Seed contracts of merchant 1: one to confirm (0), one for the buyer to sign (1), one executing (3).
        assertEquals("1", text(centre, R.id.tv_mine_to_be_an_num));
        assertEquals("1", text(centre, R.id.tv_mine_in_execution_num));
        assertEquals("1", text(centre, R.id.tv_mine_to_cancel_num));

        JsonObject merchant = api.store().find("merchants", "id", "1");
        assertEquals(188, pickImage(centre, R.id.iv_icon));
        waitFor(() -> !merchant.get("merImage").getAsString().isEmpty());
        assertEquals("3", api.store().find("files", "url", merchant.get("merImage").getAsString())
                .get("userId").getAsString());

        click(centre, R.id.tv_manage);
        waitForToast("该功能正在升级中");
    }

    /** A refused or failed logo upload is told, and its loading dialog closes; so does a failed load. */
    @Test
    public void logoUploadFailuresAreTold() throws Exception {
        MerchantCenterUi centre = openCentre();
        waitForLoaded(centre);
        uploadsRefusedAndFailed(centre, R.id.iv_icon);
        waitForLoaded(centre);
        waitForLoaded(Robolectric.buildActivity(MerchantCenterUi.class).setup().get());
    }
}
