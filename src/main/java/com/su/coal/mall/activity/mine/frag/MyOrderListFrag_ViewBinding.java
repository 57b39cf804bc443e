/*
 * Connects MyOrderListFrag's two view fields to the views with matching ids in an inflated layout,
 * and clears them again on unbind. findRequiredViewAsType throws if either view is missing or has
 * another type.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class MyOrderListFrag_ViewBinding implements Unbinder {
    private MyOrderListFrag target;

    public MyOrderListFrag_ViewBinding(MyOrderListFrag target, View source) {
        this.target = target;

        target.rlv_mine_order_list = Utils.findRequiredViewAsType(source, R.id.rlv_mine_order_list, "field 'rlv_mine_order_list'", RecyclerView.class);
        target.srl_my_orders_list_frag = Utils.findRequiredViewAsType(source, R.id.srl_my_orders_list_frag, "field 'srl_my_orders_list_frag'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // After the first unbind, target is null, so a second call throws.
        MyOrderListFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlv_mine_order_list = null;
        target.srl_my_orders_list_frag = null;
    }
}
