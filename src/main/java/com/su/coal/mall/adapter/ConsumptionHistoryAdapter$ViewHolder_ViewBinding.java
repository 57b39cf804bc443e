/*
 * Attaches the holder's row views by id when it is constructed and clears them again on unbind;
 * ButterKnife.bind in the holder finds this class by its name. Each lookup throws if the inflated
 * row lacks that id, and the message names the field.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class ConsumptionHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumptionHistoryAdapter.ViewHolder target;

  @UiThread
  public ConsumptionHistoryAdapter$ViewHolder_ViewBinding(ConsumptionHistoryAdapter.ViewHolder target, View source) {
    // Kept so unbind can reach the holder; once it is set to null, the bindings count as cleared.
    this.target = target;

    target.view_history = Utils.findRequiredView(source, R.id.view_history, "field 'view_history'");
    target.tv_item_consumption_history_type_name = Utils.findRequiredViewAsType(source, R.id.tv_item_consumption_history_type_name, "field 'tv_item_consumption_history_type_name'", TextView.class);
    target.tv_item_consumption_history_time = Utils.findRequiredViewAsType(source, R.id.tv_item_consumption_history_time, "field 'tv_item_consumption_history_time'", TextView.class);
    target.tv_item_consumption_history_num = Utils.findRequiredViewAsType(source, R.id.tv_item_consumption_history_num, "field 'tv_item_consumption_history_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionHistoryAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_history = null;
    target.tv_item_consumption_history_type_name = null;
    target.tv_item_consumption_history_time = null;
    target.tv_item_consumption_history_num = null;
  }
}
