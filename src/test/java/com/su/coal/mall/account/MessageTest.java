/*
 * Logs in and opens the Mine tab, then checks that the message dot on TabUI stays hidden until the
 * main looper is advanced by 50 seconds. It then opens MyMeesageUI from the tab and reads its
 * list. A second 50-second advance, made after the list has loaded its three messages, must hide
 * the dot again, so the list has to be opened between the two advances.
 */
package com.su.coal.mall.account;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.mine.MyMeesageUI;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** TabUI's 50 s poll (code 64) shows the red dot; reading the list (code 52) clears it. */
public class MessageTest extends AccountTest {

    @Test
    public void unreadDotThenMessageList() {
        TabUI tab = openMine("13800000000");
        TextView dot = view(tab, R.id.tv_red_point_message);
        assertEquals(View.GONE, dot.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        click(tab, R.id.rl_my_message);
        MyMeesageUI messages = next(tab, MyMeesageUI.class);
        RecyclerView list = view(messages, R.id.mrlv_message_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Measuring and laying out the list at 1080 by 1920 pixels gives it child views, so
        // getChildAt(0) returns the first bound row and not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("订单已发货", text(list.getChildAt(0), R.id.tv_item_my_message_title));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        waitFor(() -> dot.getVisibility() == View.GONE);
    }
}
