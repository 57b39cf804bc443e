/*
 * Binds each view field of a shopping-cart child row holder to the view with the matching id in
 * the row layout, and clears those fields again on unbind. The constructor looks every field up
 * with a required-view lookup, so a missing id or a view of the wrong class fails when the row is
 * bound rather than later. Unbind may run only once: it nulls the stored target first, and a
 * second call finds it null and throws.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.su.coal.mall.R;

public class ShoppingCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ShoppingCarAdapter.ChildViewHolder target;

  public ShoppingCarAdapter$ChildViewHolder_ViewBinding(ShoppingCarAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is absent from source.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_shopping_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_price, "field 'tv_shopping_cart_price'", TextView.class);
    target.tv_shopping_cart_desc = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_desc, "field 'tv_shopping_cart_desc'", TextView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.ivEditSubtract = Utils.findRequiredViewAsType(source, R.id.iv_edit_subtract, "field 'ivEditSubtract'", ImageView.class);
    target.tvEditBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_edit_buy_number, "field 'tvEditBuyNumber'", TextView.class);
    target.tv_buy_type_num_shopping_car = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_num_shopping_car, "field 'tv_buy_type_num_shopping_car'", TextView.class);
    target.ll_item_child_shopping_detials = Utils.findRequiredViewAsType(source, R.id.ll_item_child_shopping_detials, "field 'll_item_child_shopping_detials'", LinearLayout.class);
    target.ivEditAdd = Utils.findRequiredViewAsType(source, R.id.iv_edit_add, "field 'ivEditAdd'", ImageView.class);
    // These two are fetched as plain View, so no class check is made for them.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.viewLast = Utils.findRequiredView(source, R.id.view_last, "field 'viewLast'");
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.btnDelete_point = Utils.findRequiredViewAsType(source, R.id.btnDelete_point, "field 'btnDelete_point'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCarAdapter.ChildViewHolder target = this.target;
    // Rejects a second unbind; this works only because target is cleared on the next line before
    // the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each of the holder's references to the row's views so the holder no longer keeps them
    // in memory.
    target.ivSelect = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tv_shopping_cart_price = null;
    target.tv_shopping_cart_desc = null;
    target.tvPriceValue = null;
    target.ivEditSubtract = null;
    target.tvEditBuyNumber = null;
    target.tv_buy_type_num_shopping_car = null;
    target.ll_item_child_shopping_detials = null;
    target.ivEditAdd = null;
    target.view = null;
    target.viewLast = null;
    target.swipeMenuLayout = null;
    target.btnDelete_point = null;
  }
}
