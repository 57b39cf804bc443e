/*
 * Butter Knife binding for SubmitTheOrderUI: the constructor looks up each view by its ID under a
 * source view and assigns it to the matching package-visible field of the activity.
 * findRequiredViewAsType stops with an error naming the field if a view is missing or has the
 * wrong type, so the layout must contain all twenty IDs. unbind reverses the work by clearing the
 * same fields and the target reference; the field list here has to match the @BindView fields in
 * the activity.
 */
package com.su.coal.mall.activity.classify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

/**
 * Holds the activity only between construction and unbind, so a second unbind can be detected.
 */
public class SubmitTheOrderUI_ViewBinding implements Unbinder {
    private SubmitTheOrderUI target;

    public SubmitTheOrderUI_ViewBinding(SubmitTheOrderUI target) {
        // For an activity the views are searched from its window's decor view, which contains the
        // content view set in loadXml.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup needs the layout to be set already; a missing ID fails here rather than later as
     * a null field.
     */
    public SubmitTheOrderUI_ViewBinding(SubmitTheOrderUI target, View source) {
        this.target = target;

        // The string argument is the field description used in the error message when the lookup
        // fails.
        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
        target.iv_submint_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_submint_goods_img, "field 'iv_submint_goods_img'", ImageView.class);
        target.tv_submint_goods_address = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_address, "field 'tv_submint_goods_address'", TextView.class);
        target.tv_submint_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_title, "field 'tv_submint_goods_title'", TextView.class);
        target.tv_submint_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_price, "field 'tv_submint_goods_price'", TextView.class);
        target.tv_submint_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_num, "field 'tv_submint_goods_num'", TextView.class);
        target.tv_submint_goods_content = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_content, "field 'tv_submint_goods_content'", TextView.class);
        target.tv_submint_goods_address_two = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_address_two, "field 'tv_submint_goods_address_two'", TextView.class);
        target.tv_submint_goods_price_one = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_price_one, "field 'tv_submint_goods_price_one'", TextView.class);
        target.et_submint_goods_buy_tonnage = Utils.findRequiredViewAsType(source, R.id.et_submint_goods_buy_tonnage, "field 'et_submint_goods_buy_tonnage'", EditText.class);
        target.et_submit_order_content = Utils.findRequiredViewAsType(source, R.id.et_submit_order_content, "field 'et_submit_order_content'", EditText.class);
        target.tv_submint_goods_buy_all_price = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_buy_all_price, "field 'tv_submint_goods_buy_all_price'", TextView.class);
        target.tv_submit_the_order_ok = Utils.findRequiredViewAsType(source, R.id.tv_submit_the_order_ok, "field 'tv_submit_the_order_ok'", TextView.class);
        target.iv_submint_goods_delete = Utils.findRequiredViewAsType(source, R.id.iv_submint_goods_delete, "field 'iv_submint_goods_delete'", ImageView.class);
        target.iv_submint_goods_add = Utils.findRequiredViewAsType(source, R.id.iv_submint_goods_add, "field 'iv_submint_goods_add'", ImageView.class);
        target.tv_submit_order_name = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_name, "field 'tv_submit_order_name'", TextView.class);
        target.tv_submit_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_phone, "field 'tv_submit_order_phone'", TextView.class);
        target.tv_submit_order_address = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_address, "field 'tv_submit_order_address'", TextView.class);
        target.tv_buy_type_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_num, "field 'tv_buy_type_num'", TextView.class);
        target.ll_add_address_submit_order = Utils.findRequiredViewAsType(source, R.id.ll_add_address_submit_order, "field 'll_add_address_submit_order'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubmitTheOrderUI target = this.target;
        // Calling unbind twice is treated as an error instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding object no longer keeps the activity reachable.
        this.target = null;

        // Every view field is set back to null so the activity no longer holds its views after
        // unbinding.
        target.backFinsh = null;
        target.iv_submint_goods_img = null;
        target.tv_submint_goods_address = null;
        target.tv_submint_goods_title = null;
        target.tv_submint_goods_price = null;
        target.tv_submint_goods_num = null;
        target.tv_submint_goods_content = null;
        target.tv_submint_goods_address_two = null;
        target.tv_submint_goods_price_one = null;
        target.et_submint_goods_buy_tonnage = null;
        target.et_submit_order_content = null;
        target.tv_submint_goods_buy_all_price = null;
        target.tv_submit_the_order_ok = null;
        target.iv_submint_goods_delete = null;
        target.iv_submint_goods_add = null;
        target.tv_submit_order_name = null;
        target.tv_submit_order_phone = null;
        target.tv_submit_order_address = null;
        target.tv_buy_type_num = null;
        target.ll_add_address_submit_order = null;
    }
}
