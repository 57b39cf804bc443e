package com.su.coal.mall.account;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.WebViewUI;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Contact us opens WebViewUI on the URL that code 94 answers in msg. */
public class ContactUsTest extends AccountTest {

    @Test
    public void contactUsPage() {
        TabUI tab = openMine("13900000000");
        // The URL arrives with code 94, sent with 37; until then the extra is null.
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            click(tab, R.id.ll_contact_the_customer_service);
            opened[0] = shadowOf(tab).getNextStartedActivity();
            return opened[0] != null && opened[0].getStringExtra("findUrl") != null;
        });
        assertEquals("0", opened[0].getStringExtra("type"));
        WebViewUI web = start(WebViewUI.class, opened[0]);
        assertEquals("联系我们", text(web, R.id.title));
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) view(web, R.id.container)).getChildAt(0)).getChildAt(0);
        assertEquals("https://mall.example/contact-us", shadowOf(page).getLastLoadedUrl());
    }
}
