/*
 * Fills the order-statistics screen's back button, list and bar chart from its layout by id.
 * unbind clears them, and a second unbind throws because the target has already been dropped.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.su.coal.mall.R;

/**
 * Binds the back button, the statistics list and the bar chart of OrdersStatisticsUI.
 */
public class OrdersStatisticsUI_ViewBinding implements Unbinder {
  private OrdersStatisticsUI target;

  public OrdersStatisticsUI_ViewBinding(OrdersStatisticsUI target) {
    // The search starts from the window's decor view, so it covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrdersStatisticsUI_ViewBinding(OrdersStatisticsUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.rlv_order_statistics = Utils.findRequiredViewAsType(source, R.id.rlv_order_statistics, "field 'rlv_order_statistics'", RecyclerView.class);
    // The chart view must be a BarChart; a missing id or another type throws, with 'chart' named
    // in the error.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
  }

  @Override
  public void unbind() {
    OrdersStatisticsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.rlv_order_statistics = null;
    target.chart = null;
  }
}
