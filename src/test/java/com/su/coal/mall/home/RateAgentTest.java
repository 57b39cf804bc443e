/*
 * Opens an agent's profile from the store's waiter 4 and checks its two seeded reviews, newest
 * first. EvaluateUi refuses an empty submit, then sends a four-star anonymous review stored with
 * user 1, score 4 and isAnonymity 2. The older seed review is given the same createTime, and after
 * a pull-to-refresh the new review must still head the list with its name and city blank.
 */
package com.su.coal.mall.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.EvaluateUi;
import com.su.coal.mall.activity.home.GoodCustomerServiceDetialsUI;
import com.su.coal.mall.bean.HomeBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A logged-in user rates an agent (code 92); the review then heads the agent's list (91). */
public class RateAgentTest extends HomeAppTest {

    @Test
    public void reviewIsStoredAndShownInTheAgentsList() {
        logIn("13800000000");
        Intent profile = new Intent().putExtra("customerServiceListBean",
                new Gson().fromJson(api.store().find("waiters", "id", "4"), HomeBean.WaiterVoListDTO.class));
        GoodCustomerServiceDetialsUI agent = Robolectric.buildActivity(GoodCustomerServiceDetialsUI.class, profile).setup().get();
        RecyclerView reviews = view(agent, R.id.rlv_evaluate);
        waitFor(() -> reviews.getAdapter().getItemCount() == 2);
        assertEquals("赵女士", text(row(reviews, 0), R.id.tv_name));
        click(agent, R.id.tv_feedback);
        EvaluateUi rate = next(agent, EvaluateUi.class);

        click(rate, R.id.btn_eva);
        waitForToast(rate.getString(R.string.evaluate_release_null));

        // Four stars (a tap on the fourth), anonymous, and a text.
        float fourth = 3.5f * 26 * rate.getResources().getDisplayMetrics().density;
        // The x is 3.5 × 26 dp, scaled to pixels, which is half-way into the fourth 26-dp unit
        // from the bar's left edge. Only an ACTION_UP is sent, and the stored score of 4 checked
        // below must come from it.
        view(rate, R.id.rb_star).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, fourth, 5, 0));
        view(rate, R.id.cb_original).performClick();
        type(rate, R.id.edt_eva, "到货准时，沟通顺畅");
        click(rate, R.id.btn_eva);
        waitForToast(rate.getString(R.string.evaluate_release_success));
        assertTrue(rate.isFinishing());

        List<JsonObject> stored = api.store().where("evaluations", "waiterId", "4");
        // The new review is taken as the last row stored for agent 4, after the seeded ones.
        JsonObject review = stored.get(stored.size() - 1);
        assertEquals("1", review.get("userId").getAsString());
        assertEquals(4, review.get("evlScore").getAsInt());
        assertEquals(2, review.get("isAnonymity").getAsInt());

        // An earlier review of the same second comes after it. Pulled to refresh, the first row
        // shows the anonymous review with no city, none of 赵女士's.
        stored.get(0).add("createTime", review.get("createTime"));
        ((SmartRefreshLayout) view(agent, R.id.srl_data)).autoRefresh();
        waitFor(() -> reviews.getAdapter().getItemCount() == 3);
        View first = row(reviews, 0);
        assertEquals("到货准时，沟通顺畅", text(first, R.id.tv_content));
        assertEquals("", text(first, R.id.tv_name) + text(first, R.id.tv_address));
    }
}
