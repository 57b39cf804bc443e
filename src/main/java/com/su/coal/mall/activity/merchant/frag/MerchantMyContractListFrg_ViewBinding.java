/*
 * Assigns MerchantMyContractListFrg's RecyclerView and SmartRefreshLayout fields from the views
 * with ids rlv_mine_contract_list and srl_my_contract_list_frag under the given root, throwing if
 * either view is missing or has another type.
 */
package com.su.coal.mall.activity.merchant.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class MerchantMyContractListFrg_ViewBinding implements Unbinder {
  private MerchantMyContractListFrg target;

  @UiThread
  public MerchantMyContractListFrg_ViewBinding(MerchantMyContractListFrg target, View source) {
    this.target = target;

    target.rlv_mine_contract_list = Utils.findRequiredViewAsType(source, R.id.rlv_mine_contract_list, "field 'rlv_mine_contract_list'", RecyclerView.class);
    target.srl_my_contract_list_frag = Utils.findRequiredViewAsType(source, R.id.srl_my_contract_list_frag, "field 'srl_my_contract_list_frag'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantMyContractListFrg target = this.target;
    // Each binding unbinds only once: the first call sets target and both fields to null, and a
    // second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_mine_contract_list = null;
    target.srl_my_contract_list_frag = null;
  }
}
