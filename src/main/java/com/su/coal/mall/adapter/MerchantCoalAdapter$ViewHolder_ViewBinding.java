/*
 * Wires a MerchantCoalAdapter.ViewHolder to one inflated type 0 row. The constructor finds nine
 * views by id, the same eight as ViewHolder1 plus a divider line, and stores them in the holder's
 * fields. unbind nulls them again so the row's views are no longer referenced through the holder.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantCoalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantCoalAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a layout used with this holder must contain all nine ids, and each
   * view must have the expected class. Otherwise construction fails with an error carrying the
   * field description.
   */
  public MerchantCoalAdapter$ViewHolder_ViewBinding(MerchantCoalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_recommendation_img = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img, "field 'iv_recommendation_img'", BaseImageView.class);
    target.tv_recommendation_title = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_title, "field 'tv_recommendation_title'", BaseTextView.class);
    target.tv_coal_type = Utils.findRequiredViewAsType(source, R.id.tv_coal_type, "field 'tv_coal_type'", BaseTextView.class);
    target.tv_coalInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_coalInventoryNum, "field 'tv_coalInventoryNum'", BaseTextView.class);
    target.tv_recommendation_price = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_price, "field 'tv_recommendation_price'", BaseTextView.class);
    target.tv_recommendation_num = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_num, "field 'tv_recommendation_num'", BaseTextView.class);
    target.iv_recommendation_img_sq = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_sq, "field 'iv_recommendation_img_sq'", BaseImageView.class);
    target.iv_recommendation_img_cart = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_cart, "field 'iv_recommendation_img_cart'", BaseImageView.class);
    // The divider uses the untyped lookup and is stored as a plain View, since the adapter only
    // changes its visibility.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    MerchantCoalAdapter.ViewHolder target = this.target;
    // Blocks a second unbind. The first call clears target before nulling the fields, so any
    // repeat call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_recommendation_img = null;
    target.tv_recommendation_title = null;
    target.tv_coal_type = null;
    target.tv_coalInventoryNum = null;
    target.tv_recommendation_price = null;
    target.tv_recommendation_num = null;
    target.iv_recommendation_img_sq = null;
    target.iv_recommendation_img_cart = null;
    target.view_line = null;
  }
}
