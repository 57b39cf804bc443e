/*
 * Binds GoodCustomerServiceDetialsUI's annotated view fields to the views in its layout, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set when it runs. The two-argument constructor does
 * its lookups under whatever root view it is given. unbind releases every bound field and drops
 * the reference to the activity, so it can succeed only once per binding.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.StarRatingBar;

public class GoodCustomerServiceDetialsUI_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are written. unbind sets this to null, which marks the binding as
     * cleared.
     */
    private GoodCustomerServiceDetialsUI target;

    public GoodCustomerServiceDetialsUI_ViewBinding(GoodCustomerServiceDetialsUI target) {
        // Delegates with the decor view as the search root, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public GoodCustomerServiceDetialsUI_ViewBinding(GoodCustomerServiceDetialsUI target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts the view to the given class. A missing
        // view or wrong type raises IllegalStateException, whose text names the field given here,
        // such as 'backFinsh'.
        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.iv_goods_customer_service_detials_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_customer_service_detials_img, "field 'iv_goods_customer_service_detials_img'", ImageView.class);
        target.tv_goods_customer_service_detials_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_customer_service_detials_name, "field 'tv_goods_customer_service_detials_name'", TextView.class);
        target.tv_goods_customer_service_detials_phone = Utils.findRequiredViewAsType(source, R.id.tv_goods_customer_service_detials_phone, "field 'tv_goods_customer_service_detials_phone'", TextView.class);
        target.tv_goods_customer_service_detials_address = Utils.findRequiredViewAsType(source, R.id.tv_goods_customer_service_detials_address, "field 'tv_goods_customer_service_detials_address'", TextView.class);
        // The class passed must match each field's declared type in the activity, here
        // BaseImageView.
        target.tv_good_customer_detials = Utils.findRequiredViewAsType(source, R.id.tv_good_customer_detials, "field 'tv_good_customer_detials'", BaseImageView.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.mRlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'mRlvEvaluate'", RecyclerView.class);
        target.mRbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'mRbStar'", StarRatingBar.class);
        target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", BaseTextView.class);
        target.mSrlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'mSrlData'", SmartRefreshLayout.class);
        target.mLlListNull = Utils.findRequiredViewAsType(source, R.id.ll_list_null, "field 'mLlListNull'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodCustomerServiceDetialsUI target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding holds no reference to the activity after this
        // point.
        this.target = null;

        // Nulling each field removes the activity's references to the bound views.
        target.backFinsh = null;
        target.title = null;
        target.ivPhone = null;
        target.iv_goods_customer_service_detials_img = null;
        target.tv_goods_customer_service_detials_name = null;
        target.tv_goods_customer_service_detials_phone = null;
        target.tv_goods_customer_service_detials_address = null;
        target.tv_good_customer_detials = null;
        target.tvFeedback = null;
        target.mRlvEvaluate = null;
        target.mRbStar = null;
        target.mTvStar = null;
        target.mSrlData = null;
        target.mLlListNull = null;
    }
}
