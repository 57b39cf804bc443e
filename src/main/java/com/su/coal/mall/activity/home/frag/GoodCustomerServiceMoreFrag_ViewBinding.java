/*
 * Connects the fragment's list and refresh-layout fields to views under the given root, and clears
 * them in unbind. findRequiredViewAsType throws when an id is missing or the view has another
 * type.
 */
package com.su.coal.mall.activity.home.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class GoodCustomerServiceMoreFrag_ViewBinding implements Unbinder {
  private GoodCustomerServiceMoreFrag target;

  public GoodCustomerServiceMoreFrag_ViewBinding(GoodCustomerServiceMoreFrag target, View source) {
    this.target = target;

    target.rlv_good_customer_service_more_frag = Utils.findRequiredViewAsType(source, R.id.rlv_good_customer_service_more_frag, "field 'rlv_good_customer_service_more_frag'", RecyclerView.class);
    target.srl_good_customer_service_more = Utils.findRequiredViewAsType(source, R.id.srl_good_customer_service_more, "field 'srl_good_customer_service_more'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodCustomerServiceMoreFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; nulling the fields releases the views.
    this.target = null;

    target.rlv_good_customer_service_more_frag = null;
    target.srl_good_customer_service_more = null;
  }
}
