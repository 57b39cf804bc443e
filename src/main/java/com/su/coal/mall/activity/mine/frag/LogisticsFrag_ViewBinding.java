/*
 * Binds eleven views from LogisticsFrag's layout to its fields by id, each required and checked
 * for type, and nulls them all in unbind. No listeners are set here; the fragment attaches the
 * copy click itself. unbind can run once.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class LogisticsFrag_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; cleared by unbind to mark the binding as done.
   */
  private LogisticsFrag target;

  public LogisticsFrag_ViewBinding(LogisticsFrag target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails right here with the quoted field name, rather than
    // leaving a null field to break later.
    target.tv_description_of_goods = Utils.findRequiredViewAsType(source, R.id.tv_description_of_goods, "field 'tv_description_of_goods'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_forwarding_station = Utils.findRequiredViewAsType(source, R.id.tv_forwarding_station, "field 'tv_forwarding_station'", TextView.class);
    target.tv_arrive_at_station = Utils.findRequiredViewAsType(source, R.id.tv_arrive_at_station, "field 'tv_arrive_at_station'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_needs_no = Utils.findRequiredViewAsType(source, R.id.tv_needs_no, "field 'tv_needs_no'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_consigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tv_consigner'", TextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_logistics_detials = Utils.findRequiredViewAsType(source, R.id.tv_logistics_detials, "field 'tv_logistics_detials'", TextView.class);
    // The list is the only field of a type other than TextView, so its layout entry must be a
    // RecyclerView.
    target.rlv_logistics_detials = Utils.findRequiredViewAsType(source, R.id.rlv_logistics_detials, "field 'rlv_logistics_detials'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsFrag target = this.target;
    // Stops a second unbind, which would otherwise clear fields a newer binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds its views once the layout is gone.
    target.tv_description_of_goods = null;
    target.tv_car_number = null;
    target.tv_forwarding_station = null;
    target.tv_arrive_at_station = null;
    target.tv_order_no = null;
    target.tv_needs_no = null;
    target.tv_copy = null;
    target.tv_consigner = null;
    target.tv_consignee = null;
    target.tv_logistics_detials = null;
    target.rlv_logistics_detials = null;
  }
}
