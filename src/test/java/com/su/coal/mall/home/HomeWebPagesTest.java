/*
 * Drives the home tab's two web entries under Robolectric. The logistics entry is checked only by
 * the extras of the intent it starts, while the coal-news entry is followed into a running
 * WebViewUI whose title and last loaded URL are read. find walks that page's view tree to reach
 * its WebView.
 */
package com.su.coal.mall.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.WebViewUI;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home's logistics and coal-news entries ask for their URL (code 68) and open it. */
public class HomeWebPagesTest extends HomeAppTest {

    @Test
    public void entriesOpenTheirPagesInWebView() {
        TabUI tab = openHome();
        click(tab, R.id.tv_logistics_transportation);
        Intent logistics = started(tab, WebViewUI.class);
        assertEquals("https://mall.example/h5/logistics", logistics.getStringExtra("findUrl"));
        assertEquals("物流运输", logistics.getStringExtra("findName"));
        assertEquals("0", logistics.getStringExtra("type"));

        click(tab, R.id.tv_home_frag_coal_information);
        WebViewUI page = next(tab, WebViewUI.class);
        assertEquals("煤炭资讯", text(page, R.id.title));
        WebView web = find(view(page, R.id.container));
        assertEquals("https://mall.example/h5/coal-news", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search: returns v itself if it is a WebView, otherwise the first WebView among
     * its descendants in child order, or null if there is none or v is not a ViewGroup.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
