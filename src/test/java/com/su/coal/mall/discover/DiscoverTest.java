/*
 * Opens tab 2 and checks that it holds a DiscoverFrag whose three RecyclerViews each show their
 * link names from the API's data. It then taps the single real-time row and reads the WebViewUI
 * intent it starts. Waiting for the first list's two rows is the only wait here; the other two
 * lists are read straight after it.
 */
package com.su.coal.mall.discover;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.discover.frag.DiscoverFrag;
import com.su.coal.mall.goods.GoodsAppTest;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The discover tab's three lists open their pages in WebViewUI. */
public class DiscoverTest extends GoodsAppTest {

    @Test
    public void listsLinksAndOpensOne() {
        Fragment discover = openTab(2);
        assertTrue(discover instanceof DiscoverFrag);
        RecyclerView coal = discover.getView().findViewById(R.id.rlv_one);
        RecyclerView realTime = discover.getView().findViewById(R.id.rlv_two);
        RecyclerView other = discover.getView().findViewById(R.id.rlv_three);
        waitRows(coal, 2);
        assertEquals(Arrays.asList("动力煤价格指数", "焦煤市场周报"), texts(coal, R.id.tv_discover_name));
        assertEquals(Collections.singletonList("港口实时库存"), texts(realTime, R.id.tv_discover_name));
        assertEquals(Collections.singletonList("铁路运价查询"), texts(other, R.id.tv_discover_name));

        clickRow(realTime, 0);
        Intent page = started(discover.getActivity(), WebViewUI.class);
        assertEquals("https://mall.example/find/port-stock", page.getStringExtra("findUrl"));
        assertEquals("港口实时库存", page.getStringExtra("findName"));
        // This type "0" contrasts with the "1" carried by the real-name and company verification
        // pages.
        assertEquals("0", page.getStringExtra("type"));
    }
}
