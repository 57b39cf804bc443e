/*
 * Binds the back icon and the description text of the logistics screen by id onto the activity's
 * fields, and sets those fields to null on unbind.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class LogisticsTransportationUI_ViewBinding implements Unbinder {
  private LogisticsTransportationUI target;

  public LogisticsTransportationUI_ViewBinding(LogisticsTransportationUI target) {
    // Lookups default to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsTransportationUI_ViewBinding(LogisticsTransportationUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_logistics_transportation_desc = Utils.findRequiredViewAsType(source, R.id.tv_logistics_transportation_desc, "field 'tv_logistics_transportation_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsTransportationUI target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_logistics_transportation_desc = null;
  }
}
