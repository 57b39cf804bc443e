/*
 * Connects the widgets of a HomeRecommendationAdapter.ViewHolder to views in the
 * item_recommendation row by id, and releases them again in unbind. Each lookup is required, so a
 * layout that lacks one of these ids, or holds a different widget class under it, fails when the
 * holder is built rather than later during binding. unbind can succeed only once per binding
 * object.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class HomeRecommendationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null on unbind.
   */
  private HomeRecommendationAdapter.ViewHolder target;

  public HomeRecommendationAdapter$ViewHolder_ViewBinding(HomeRecommendationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // view is found without a type check, since the holder field is a plain View. The other
    // lookups cast to ImageView, TextView or LinearLayout and throw if the layout's widget has a
    // different class.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.iv_recommendation_img = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img, "field 'iv_recommendation_img'", ImageView.class);
    target.tv_recommendation_title = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_title, "field 'tv_recommendation_title'", TextView.class);
    target.tv_recommendation_num = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_num, "field 'tv_recommendation_num'", TextView.class);
    target.tv_recommendation_price = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_price, "field 'tv_recommendation_price'", TextView.class);
    target.tv_recommendation_desc = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_desc, "field 'tv_recommendation_desc'", TextView.class);
    target.tv_coalInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_coalInventoryNum, "field 'tv_coalInventoryNum'", TextView.class);
    target.tv_recommendation_address = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_address, "field 'tv_recommendation_address'", TextView.class);
    target.iv_recommendation_img_sq = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_sq, "field 'iv_recommendation_img_sq'", ImageView.class);
    target.iv_recommendation_img_cart = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_cart, "field 'iv_recommendation_img_cart'", ImageView.class);
    target.ll_item_check_goods = Utils.findRequiredViewAsType(source, R.id.ll_item_check_goods, "field 'll_item_check_goods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are nulled. A second unbind call therefore throws
    // here instead of running silently.
    HomeRecommendationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's views once it is unbound.
    target.view = null;
    target.iv_recommendation_img = null;
    target.tv_recommendation_title = null;
    target.tv_recommendation_num = null;
    target.tv_recommendation_price = null;
    target.tv_recommendation_desc = null;
    target.tv_coalInventoryNum = null;
    target.tv_recommendation_address = null;
    target.iv_recommendation_img_sq = null;
    target.iv_recommendation_img_cart = null;
    target.ll_item_check_goods = null;
  }
}
