/*
 * Binds MyContractListFrag's list and refresh layout from the inflated root view in the
 * constructor and clears both fields in unbind(); a missing or mistyped view makes the lookup
 * throw IllegalStateException.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class MyContractListFrag_ViewBinding implements Unbinder {
    private MyContractListFrag target;
    public MyContractListFrag_ViewBinding(MyContractListFrag target, View source) {
        this.target = target;

        target.rlv_mine_contract_list = Utils.findRequiredViewAsType(source, R.id.rlv_mine_contract_list, "field 'rlv_mine_contract_list'", RecyclerView.class);
        target.srl_my_contract_list_frag = Utils.findRequiredViewAsType(source, R.id.srl_my_contract_list_frag, "field 'srl_my_contract_list_frag'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        MyContractListFrag target = this.target;
        // A second unbind() finds target null and throws; target is cleared before the views so
        // this check catches every repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_mine_contract_list = null;
        target.srl_my_contract_list_frag = null;
    }
}
