/*
 * Connects the views of the cart submission screen to fields of SubmitShoppingCarUI, and later
 * releases them. The constructor finds each view by its resource id inside a root view and stores
 * it on the target, cast to the field's widget type. unbind sets the same ten fields back to null
 * and forgets the target. Binding needs the screen's layout already in place, and unbind can run
 * only once per binding.
 */
package com.su.coal.mall.activity.shoppingcart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.CustomerExpandableListView;

/**
 * 提交购物车
 */
public class SubmitShoppingCarUI_ViewBinding implements Unbinder {
    /**
     * The bound screen. It becomes null after unbind, which is how a repeated unbind is detected.
     */
    private SubmitShoppingCarUI target;

    /**
     * Uses the window's decor view as the root, so every view in the activity's layout is
     * searched.
     */
    public SubmitShoppingCarUI_ViewBinding(SubmitShoppingCarUI target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubmitShoppingCarUI_ViewBinding(SubmitShoppingCarUI target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view is not
        // of the given class. Any layout change must keep these ids and widget types.
        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
        target.elv_shopping_car_submint = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car_submint, "field 'elv_shopping_car_submint'", CustomerExpandableListView.class);
        target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btn_order_submit, "field 'btnOrder'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price_submit, "field 'tvTotalPrice'", TextView.class);
        target.tv_submit_shopping_cart_name = Utils.findRequiredViewAsType(source, R.id.tv_submit_shopping_cart_name, "field 'tv_submit_shopping_cart_name'", TextView.class);
        target.tv_submit_shopping_cart_phone = Utils.findRequiredViewAsType(source, R.id.tv_submit_shopping_cart_phone, "field 'tv_submit_shopping_cart_phone'", TextView.class);
        target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
        target.tv_submit_shopping_cart_address = Utils.findRequiredViewAsType(source, R.id.tv_submit_shopping_cart_address, "field 'tv_submit_shopping_cart_address'", TextView.class);
        target.et_submit_shopping_cart_content = Utils.findRequiredViewAsType(source, R.id.et_submit_shopping_cart_content, "field 'et_submit_shopping_cart_content'", EditText.class);
        target.ll_submit_shopping_cart_address = Utils.findRequiredViewAsType(source, R.id.ll_submit_shopping_cart_address, "field 'll_submit_shopping_cart_address'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubmitShoppingCarUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference lets a second call reach the check above, and stops this binder
        // from holding the screen.
        this.target = null;

        target.backFinsh = null;
        target.elv_shopping_car_submint = null;
        target.btnOrder = null;
        target.tvTotalPrice = null;
        target.tv_submit_shopping_cart_name = null;
        target.tv_submit_shopping_cart_phone = null;
        target.tv_total_num = null;
        target.tv_submit_shopping_cart_address = null;
        target.et_submit_shopping_cart_content = null;
        target.ll_submit_shopping_cart_address = null;
    }
}
