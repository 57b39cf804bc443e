/*
 * Connects the five view fields of a GoodCustomerServiceMoreAdapter.ViewHolder to views found in
 * one row, and releases them later. The constructor resolves each field from the row by id and
 * class. unbind clears the stored target first, then nulls the same five fields, so only the first
 * unbind succeeds.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class GoodCustomerServiceMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodCustomerServiceMoreAdapter.ViewHolder target;

  public GoodCustomerServiceMoreAdapter$ViewHolder_ViewBinding(
      GoodCustomerServiceMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, ends in an exception
    // naming the field, so the row layout has to define all five ids.
    target.iv_goods_customer_service_more_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_customer_service_more_img, "field 'iv_goods_customer_service_more_img'", ImageView.class);
    target.tv_goods_customer_service_more_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_customer_service_more_name, "field 'tv_goods_customer_service_more_name'", TextView.class);
    target.tv_goods_customer_service_more_phone = Utils.findRequiredViewAsType(source, R.id.tv_goods_customer_service_more_phone, "field 'tv_goods_customer_service_more_phone'", TextView.class);
    target.tv_goods_customer_service_address = Utils.findRequiredViewAsType(source, R.id.tv_goods_customer_service_address, "field 'tv_goods_customer_service_address'", TextView.class);
    target.iv_good_service_phone = Utils.findRequiredViewAsType(source, R.id.iv_good_service_phone, "field 'iv_good_service_phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodCustomerServiceMoreAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_customer_service_more_img = null;
    target.tv_goods_customer_service_more_name = null;
    target.tv_goods_customer_service_more_phone = null;
    target.tv_goods_customer_service_address = null;
    target.iv_good_service_phone = null;
  }
}
