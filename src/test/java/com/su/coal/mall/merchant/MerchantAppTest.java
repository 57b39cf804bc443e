package com.su.coal.mall.merchant;

import com.su.coal.mall.AppTest;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.merchant.MerchantCenterUi;
import com.su.coal.mall.mine.MineAppTest;

import static org.robolectric.Shadows.shadowOf;

/** Steps the merchant tests share: reach the merchant centre from the Mine tab. */
abstract class MerchantAppTest extends AppTest {

    /** Seed buyer with a certified company and no merchant application. */
    static final String BUYER = "13800000000";
    /** Seed user whose company is the settled merchant 大同晋北煤业. */
    static final String MERCHANT = "13700000001";

    /**
     * Opens the Mine tab, waits for the user's info (37), taps 商家中心 and returns the tab once
     * the reply to 102 has started a screen.
     */
    static TabUI tapMerchantCentre() {
        TabUI tab = MineAppTest.openMine();
        click(tab, R.id.tv_merchant_center);
        waitFor(() -> shadowOf(tab).peekNextStartedActivity() != null);
        return tab;
    }

    /** Logs the merchant in and opens the centre the way MineFrag does (102 answers 10000). */
    MerchantCenterUi openCentre() {
        logIn(MERCHANT);
        MerchantCenterUi centre = next(tapMerchantCentre(), MerchantCenterUi.class);
        waitFor(() -> text(centre, R.id.tv_name).length() > 0);
        return centre;
    }
}
