/*
 * Drives the warehouse screens under Robolectric. It hosts StorageFrag in a bare activity, reads
 * rows from the ViewPager's pages and checks which activity a click starts and with which extras.
 * It then opens StorageDetialsUI on its own to check its fields, its goods list and its "more"
 * link. The second test checks the same first row after the host is recreated.
 */
package com.su.coal.mall.orphan;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.storage.frag.StorageDetialsUI;
import com.su.coal.mall.activity.storage.frag.StorageFrag;
import com.su.coal.mall.enums.RichTextType;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Warehouses by type (30), one warehouse's details (31) and goods on sale (32), and its "more" text. */
public class WarehousesTest extends OrphanAppTest {

    @Test
    public void warehousesByTypeAndDetails() {
        // StorageFrag is hosted by nothing in the app; a bare activity hosts it here.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the pager view exists when view() looks it
        // up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StorageFrag()).commitNow();
        ViewPager pager = view(host, R.id.viewpager_storage);

        // list() waits until the page has a view, so it can be read straight after the fragment is
        // added.
        RecyclerView mines = list(pager, 0);
        assertEquals("大同南郊储煤场", text(row(mines, 2, 0), R.id.tv_storage_frag_content_title));
        assertEquals("朔州平鲁集运站", text(row(mines, 2, 1), R.id.tv_storage_frag_content_title));
        // Ports: the pinned one first.
        pager.setCurrentItem(2);
        // Page 2 is selected before it is read so that the pager builds its view; list() only
        // waits for it.
        RecyclerView ports = list(pager, 2);
        assertEquals("黄骅港储煤基地", text(row(ports, 2, 0), R.id.tv_storage_frag_content_title));
        assertEquals("河北省秦皇岛市海港区东港路", text(row(ports, 2, 1), R.id.tv_storage_frag_content_address));
        click(row(ports, 2, 0));
        assertEquals(5, started(host, StorageDetialsUI.class).getIntExtra("id", -1));

        // The details activity is started directly with id 1, not from the intent captured above.
        StorageDetialsUI details = Robolectric.buildActivity(StorageDetialsUI.class,
                new Intent().putExtra("id", 1)).setup().get();
        View root = details.getWindow().getDecorView();
        // The title is filled in only after setup returns, so waitFor polls until it appears; the
        // other fields are then read directly.
        waitFor(() -> "大同南郊储煤场".equals(text(root, R.id.tv_storage_detials_title)));
        assertEquals("山西省大同市云冈区南郊工业园", text(root, R.id.tv_storage_detials_address));
        assertEquals("铁路专用线直达，库容30万吨。", text(root, R.id.tv_storage_detials_desc));
        RecyclerView goods = view(details, R.id.rlv_storage_detials);
        // Five goods on sale there; the withdrawn one is left out.
        assertEquals("吕梁主焦煤", text(row(goods, 5, 2), R.id.tv_recommendation_title));
        click(row(goods, 5, 2));
        assertEquals(5, started(details, ClassiftyDetialsUI.class).getIntExtra("id", -1));

        // The "more" link passes the rich-text type and the HTML content as extras.
        click(details, R.id.tv_storage_detials_more);
        Intent more = started(details, RichTextUI.class);
        assertEquals(RichTextType.STORAGEMORE, more.getSerializableExtra("rich_text"));
        assertEquals("<p>露天储煤场，配备装车机两台。</p>", more.getStringExtra("content"));
    }

    /** The warehouse list of the pager's page at position. */
    private static RecyclerView list(ViewPager pager, int position) {
        // Takes the fragment the adapter returns for this position and waits until it has a view
        // before searching it.
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        waitFor(() -> page.getView() != null);
        return page.getView().findViewById(R.id.rlv_storage_frag_content);
    }

    /** After a rotation the warehouse pages still list the warehouses of their type. */
    @Test
    public void rotatedPagesKeepTheirType() {
        AppCompatActivity host = recreated(AppCompatActivity.class, new Intent(), h -> {
            // After recreation the fragment manager restores the earlier StorageFrag, so a new one
            // is added only when none is present; otherwise two would be stacked.
            if (h.getSupportFragmentManager().getFragments().isEmpty()) {
                h.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StorageFrag()).commitNow();
            }
            // The host counts as ready only once page 0 lists its two warehouses.
            return list(view(h, R.id.viewpager_storage), 0).getAdapter().getItemCount() == 2;
        });
        assertEquals("大同南郊储煤场", text(row(list(view(host, R.id.viewpager_storage), 0), 2, 0), R.id.tv_storage_frag_content_title));
    }
}
