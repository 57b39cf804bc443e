/*
 * Connects PurchasedAdapter.ViewHolder to its row view: the constructor looks up the divider view
 * and six BaseTextView fields by id, and unbind() sets them all back to null. A lookup throws,
 * naming the field, when its id is missing from the row layout or the view has another type, so
 * the layout and the holder must keep the same ids.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

public class PurchasedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchasedAdapter.ViewHolder target;

  public PurchasedAdapter$ViewHolder_ViewBinding(PurchasedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.viewLine = Utils.findRequiredView(source, R.id.view1, "field 'viewLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.tvCoalType = Utils.findRequiredViewAsType(source, R.id.tv_coal_type, "field 'tvCoalType'", BaseTextView.class);
    target.tvOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'tvOnePrice'", BaseTextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", BaseTextView.class);
    target.tvMianmeiNum = Utils.findRequiredViewAsType(source, R.id.tv_mianmei_num, "field 'tvMianmeiNum'", BaseTextView.class);
    target.tvMeiTime = Utils.findRequiredViewAsType(source, R.id.tv_mei_time, "field 'tvMeiTime'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    PurchasedAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, calling unbind() twice throws here rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvTitle = null;
    target.tvCoalType = null;
    target.tvOnePrice = null;
    target.tvAllPrice = null;
    target.tvMianmeiNum = null;
    target.tvMeiTime = null;
  }
}
