/*
 * Logs in and waits for the service number to show. It taps call, checks that the dialog shows the
 * same number, and checks that the dialog's call button starts a dial intent with a tel: URI.
 */
package com.su.coal.mall.orphan;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.MyContactTheCustomerServceUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service number (41) is shown and dialled. */
public class ServicePhoneTest extends OrphanAppTest {

    @Test
    public void showsAndDialsServicePhone() {
        logIn(BUYER);
        MyContactTheCustomerServceUI screen = Robolectric.buildActivity(MyContactTheCustomerServceUI.class).setup().get();
        // The label joins the fixed text and the number with a space.
        waitFor(() -> "客服电话 4008006677".equals(
                text(screen, R.id.tv_mine_contact_customer_service_phone)));
        click(screen, R.id.ll_mine_contact_customer_service_call);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4008006677", ((TextView) call.findViewById(R.id.call_phone_message)).getText().toString());
        click(call.findViewById(R.id.call_phone));
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008006677", dial.getDataString());
    }
}
