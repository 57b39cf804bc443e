/*
 * Binds the thirteen view fields of the collections row holder to views in an inflated row, and
 * nulls them again on unbind. ButterKnife.bind in the holder's constructor reaches this class
 * through the holder's class name. Construction fails unless every id is present. unbind can run
 * once, and after it the holder keeps none of the views this binding set.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.su.coal.mall.R;

public class MyCollectionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the binding was already cleared.
   */
  private MyCollectionsAdapter.ViewHolder target;

  @UiThread
  public MyCollectionsAdapter$ViewHolder_ViewBinding(MyCollectionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View with no type check, which matches the untyped view
    // field; it still throws if the id is missing.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.iv_recommendation_img = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img, "field 'iv_recommendation_img'", ImageView.class);
    target.tv_recommendation_title = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_title, "field 'tv_recommendation_title'", TextView.class);
    target.tv_recommendation_num = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_num, "field 'tv_recommendation_num'", TextView.class);
    target.tv_recommendation_price = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_price, "field 'tv_recommendation_price'", TextView.class);
    target.tv_recommendation_desc = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_desc, "field 'tv_recommendation_desc'", TextView.class);
    target.tv_coalInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_coalInventoryNum, "field 'tv_coalInventoryNum'", TextView.class);
    target.tv_recommendation_address = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_address, "field 'tv_recommendation_address'", TextView.class);
    target.iv_recommendation_img_sq = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_sq, "field 'iv_recommendation_img_sq'", ImageView.class);
    target.ll_item_check_goods_collections = Utils.findRequiredViewAsType(source, R.id.ll_item_check_goods_collections, "field 'll_item_check_goods_collections'", LinearLayout.class);
    target.btnDelete_point = Utils.findRequiredViewAsType(source, R.id.btnDelete_point, "field 'btnDelete_point'", TextView.class);
    // The swipe container comes from the external swipe-menu library, and the adapter's delete
    // handler closes it through this field.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.iv_recommendation_img_cart = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_cart, "field 'iv_recommendation_img_cart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionsAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder drops its references to the
    // row's views.
    target.view = null;
    target.iv_recommendation_img = null;
    target.tv_recommendation_title = null;
    target.tv_recommendation_num = null;
    target.tv_recommendation_price = null;
    target.tv_recommendation_desc = null;
    target.tv_coalInventoryNum = null;
    target.tv_recommendation_address = null;
    target.iv_recommendation_img_sq = null;
    target.ll_item_check_goods_collections = null;
    target.btnDelete_point = null;
    target.swipeMenuLayout = null;
    target.iv_recommendation_img_cart = null;
  }
}
