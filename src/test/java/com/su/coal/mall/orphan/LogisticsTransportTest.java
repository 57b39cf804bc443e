/*
 * Sets the LOGISTICS protocol text in the stub store, opens the page and waits until the HTML
 * content shows as plain text.
 */
package com.su.coal.mall.orphan;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.LogisticsTransportationUI;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The logistics-transport page shows the text the server keeps (15). */
public class LogisticsTransportTest extends OrphanAppTest {

    @Test
    public void showsLogisticsText() {
        api.store().find("protocols", "proType", "LOGISTICS")
                .addProperty("proContent", "<p>铁路发运每日18点前受理。</p>");
        LogisticsTransportationUI page = Robolectric.buildActivity(LogisticsTransportationUI.class).setup().get();
        // The paragraph tags are dropped when shown, and trim removes any space left around them.
        waitFor(() -> "铁路发运每日18点前受理。".equals(
                text(page, R.id.tv_logistics_transportation_desc).trim()));
    }
}
