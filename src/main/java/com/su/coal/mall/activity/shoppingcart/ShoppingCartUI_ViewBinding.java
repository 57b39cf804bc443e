/*
 * Connects ShoppingCartUI's annotated view fields to the views with matching ids, and later clears
 * those fields again. The one-argument constructor searches the activity's whole window, while the
 * two-argument form searches the given root view. Each lookup requires a view of the stated type
 * and fails with the field name in its message otherwise. unbind nulls every bound field and can
 * only run once.
 */
package com.su.coal.mall.activity.shoppingcart;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class ShoppingCartUI_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private ShoppingCartUI target;

  public ShoppingCartUI_ViewBinding(ShoppingCartUI target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartUI_ViewBinding(ShoppingCartUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the error, so a mismatch between layout and fields fails at bind time.
    target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elvShoppingCar'", ExpandableListView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.back_finsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'back_finsh'", ImageView.class);
    target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btnOrder'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rl_shopping_cart_messages = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart_messages, "field 'rl_shopping_cart_messages'", RelativeLayout.class);
    target.rl_null_shopping_cart = Utils.findRequiredViewAsType(source, R.id.rl_null_shopping_cart, "field 'rl_null_shopping_cart'", RelativeLayout.class);
    target.tv_red_point_message = Utils.findRequiredViewAsType(source, R.id.tv_red_point_message, "field 'tv_red_point_message'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartUI target = this.target;
    // A second unbind call throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvShoppingCar = null;
    target.llSelectAll = null;
    target.ivSelectAll = null;
    target.back_finsh = null;
    target.btnOrder = null;
    target.tvTotalPrice = null;
    target.rl_shopping_cart_messages = null;
    target.rl_null_shopping_cart = null;
    target.tv_red_point_message = null;
  }
}
