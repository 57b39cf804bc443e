/*
 * Looks up the back button and the history RecyclerView of a ConsumptionHistoryUI by id and
 * assigns them to its fields. unbind nulls both fields and marks the binding as cleared.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class ConsumptionHistoryUI_ViewBinding implements Unbinder {
  private ConsumptionHistoryUI target;

  public ConsumptionHistoryUI_ViewBinding(ConsumptionHistoryUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsumptionHistoryUI_ViewBinding(ConsumptionHistoryUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.mrlv_consumption_history = Utils.findRequiredViewAsType(source, R.id.mrlv_consumption_history, "field 'mrlv_consumption_history'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConsumptionHistoryUI target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.mrlv_consumption_history = null;
  }
}
