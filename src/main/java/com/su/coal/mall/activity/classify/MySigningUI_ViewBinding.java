/*
 * Binds each view that MySigningUI marks with @BindView, looking it up by id inside a source view
 * and storing it in the activity's field, and later clears those fields. The one-argument
 * constructor uses the window's decor view as the source. unbind nulls the target first and then
 * every field, so it can run only once; a second call throws.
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

public class MySigningUI_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept until unbind; its being null marks the bindings as cleared.
     */
    private MySigningUI target;

    public MySigningUI_ViewBinding(MySigningUI target) {
        // The decor view holds the whole window content, so any id from the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public MySigningUI_ViewBinding(MySigningUI target, View source) {
        this.target = target;

        // Each lookup is required: in ButterKnife an absent id or a view of another class throws,
        // and the quoted field description names the field in the message.
        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
        target.ll_add_address_my_signing = Utils.findRequiredViewAsType(source, R.id.ll_add_address_my_signing, "field 'll_add_address_my_signing'", LinearLayout.class);
        target.ll_add_product_signing = Utils.findRequiredViewAsType(source, R.id.ll_add_product_signing, "field 'll_add_product_signing'", LinearLayout.class);

        target.tv_submit_order_name = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_name, "field 'tv_submit_order_name'", TextView.class);
        target.tv_submit_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_phone, "field 'tv_submit_order_phone'", TextView.class);
        target.tv_submit_order_address = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_address, "field 'tv_submit_order_address'", TextView.class);

        target.tv_go_to_sign = Utils.findRequiredViewAsType(source, R.id.tv_go_to_sign, "field 'tv_go_to_sign'", TextView.class);
        target.iv_submint_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_submint_goods_img, "field 'iv_submint_goods_img'", ImageView.class);
        target.iv_delete_goods_check = Utils.findRequiredViewAsType(source, R.id.iv_delete_goods_check, "field 'iv_delete_goods_check'", ImageView.class);
        target.tv_submint_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_title, "field 'tv_submint_goods_title'", TextView.class);
        target.tv_submint_goods_price_one = Utils.findRequiredViewAsType(source, R.id.tv_submint_goods_price_one, "field 'tv_submint_goods_price_one'", TextView.class);
        target.ll_my_signing_product_info = Utils.findRequiredViewAsType(source, R.id.ll_my_signing_product_info, "field 'll_my_signing_product_info'", LinearLayout.class);

        target.et_my_signing_number = Utils.findRequiredViewAsType(source, R.id.et_my_signing_number, "field 'et_my_signing_number'", EditText.class);

        target.tv_long_contract = Utils.findRequiredViewAsType(source, R.id.tv_long_contract, "field 'tv_long_contract'", TextView.class);
        target.tv_month_contract = Utils.findRequiredViewAsType(source, R.id.tv_month_contract, "field 'tv_month_contract'", TextView.class);

        target.tv_pick_up_in_a_store = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_in_a_store, "field 'tv_pick_up_in_a_store'", TextView.class);
        target.tv_commission_platform_highway_transportation = Utils.findRequiredViewAsType(source, R.id.tv_commission_platform_highway_transportation, "field 'tv_commission_platform_highway_transportation'", TextView.class);
        target.tv_commissioned_platform_railway_transportation = Utils.findRequiredViewAsType(source, R.id.tv_commissioned_platform_railway_transportation, "field 'tv_commissioned_platform_railway_transportation'", TextView.class);
        target.tv_wei_tuo_pingtai_gtly = Utils.findRequiredViewAsType(source, R.id.tv_wei_tuo_pingtai_gtly, "field 'tv_wei_tuo_pingtai_gtly'", TextView.class);
    }

    @Override
    public void unbind() {
        MySigningUI target = this.target;
        // Guards against a second unbind, since the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the activity stop holding the layout's views after
        // unbinding.
        target.backFinsh = null;
        target.ll_add_address_my_signing = null;
        target.ll_add_product_signing = null;

        target.tv_submit_order_name = null;
        target.tv_submit_order_phone = null;
        target.tv_submit_order_address = null;

        target.tv_go_to_sign = null;
        target.iv_submint_goods_img = null;
        target.iv_delete_goods_check = null;
        target.tv_submint_goods_title = null;
        target.tv_submint_goods_price_one = null;
        target.ll_my_signing_product_info = null;

        target.et_my_signing_number = null;

        target.tv_long_contract = null;
        target.tv_month_contract = null;

        target.tv_pick_up_in_a_store = null;
        target.tv_commission_platform_highway_transportation = null;
        target.tv_commissioned_platform_railway_transportation = null;
        target.tv_wei_tuo_pingtai_gtly = null;
    }
}
