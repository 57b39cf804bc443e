/*
 * Finds ten views of a MyOrdersUI screen under a root view, casts each to its expected widget type
 * and stores it in the matching field for the screen to use. unbind() reverses this by clearing
 * each of those fields and dropping the screen reference, after which a second unbind() call
 * throws.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;

public class MyOrdersUI_ViewBinding implements Unbinder {
  private MyOrdersUI target;

  public MyOrdersUI_ViewBinding(MyOrdersUI target) {
    // Searches from the window's decor view, so the layout must already be set; each required
    // lookup throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups run here, so a missing or wrongly typed view fails at construction rather than at
   * first use.
   */
  public MyOrdersUI_ViewBinding(MyOrdersUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_mine_order_list_screen = Utils.findRequiredViewAsType(source, R.id.ll_mine_order_list_screen, "field 'll_mine_order_list_screen'", LinearLayout.class);
    target.rl_my_orders = Utils.findRequiredViewAsType(source, R.id.rl_my_orders, "field 'rl_my_orders'", RelativeLayout.class);
    target.fl_root_my_order_screen = Utils.findRequiredViewAsType(source, R.id.fl_root_my_order_screen, "field 'fl_root_my_order_screen'", FrameLayout.class);
    target.xTablayout_my_orders = Utils.findRequiredViewAsType(source, R.id.xTablayout_my_orders, "field 'xTablayout_my_orders'", XTabLayout.class);
    target.viewpager_my_orders = Utils.findRequiredViewAsType(source, R.id.viewpager_my_orders, "field 'viewpager_my_orders'", ViewPager.class);
    target.rlv_screen_order_time = Utils.findRequiredViewAsType(source, R.id.rlv_screen_order_time, "field 'rlv_screen_order_time'", RecyclerView.class);
    target.tv_popup_my_orders_reset = Utils.findRequiredViewAsType(source, R.id.tv_popup_my_orders_reset, "field 'tv_popup_my_orders_reset'", TextView.class);
    target.tv_popup_my_orders_ok = Utils.findRequiredViewAsType(source, R.id.tv_popup_my_orders_ok, "field 'tv_popup_my_orders_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrdersUI target = this.target;
    // Clearing this.target before the fields makes a repeated call hit this check instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_right = null;
    target.ll_mine_order_list_screen = null;
    target.rl_my_orders = null;
    target.fl_root_my_order_screen = null;
    target.xTablayout_my_orders = null;
    target.viewpager_my_orders = null;
    target.rlv_screen_order_time = null;
    target.tv_popup_my_orders_reset = null;
    target.tv_popup_my_orders_ok = null;
  }
}
