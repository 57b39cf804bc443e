/*
 * Fills the six view fields of InventoryWarningConetntFrag from its layout by id and nulls them
 * again in unbind. No click listeners are set here; the fragment attaches them itself in
 * initOnClick. unbind can run once; a second call throws.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.su.coal.mall.R;

public class InventoryWarningConetntFrag_ViewBinding implements Unbinder {
  private InventoryWarningConetntFrag target;

  public InventoryWarningConetntFrag_ViewBinding(InventoryWarningConetntFrag target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type stops binding with an
    // error that names the field.
    target.chart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'chart'", PieChart.class);
    target.tv_inventory_warning_dailyuser = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warning_dailyuser, "field 'tv_inventory_warning_dailyuser'", TextView.class);
    // The delete and audit controls are looked up as TextView to match the fragment's field types;
    // only the history control is a Button.
    target.button_delete_inventory_warning = Utils.findRequiredViewAsType(source, R.id.button_delete_inventory_warning, "field 'button_delete_inventory_warning'", TextView.class);
    target.button_audit_inventory_warning = Utils.findRequiredViewAsType(source, R.id.button_audit_inventory_warning, "field 'button_audit_inventory_warning'", TextView.class);
    target.tv_inventory_warning_dailyuser_yes = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warning_dailyuser_yes, "field 'tv_inventory_warning_dailyuser_yes'", TextView.class);
    target.button_consumption_history = Utils.findRequiredViewAsType(source, R.id.button_consumption_history, "field 'button_consumption_history'", Button.class);
  }

  @Override
  public void unbind() {
    InventoryWarningConetntFrag target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tv_inventory_warning_dailyuser = null;
    target.button_delete_inventory_warning = null;
    target.button_audit_inventory_warning = null;
    target.tv_inventory_warning_dailyuser_yes = null;
    target.button_consumption_history = null;
  }
}
