/*
 * Binds MerchantFrag's two annotated view fields to the views with ids rlv_data and srl_frag under
 * the given root, failing if either view is missing or has another type, and clears both fields
 * again in unbind.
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

public class MerchantFrag_ViewBinding implements Unbinder {
  private MerchantFrag target;

  @UiThread
  public MerchantFrag_ViewBinding(MerchantFrag target, View source) {
    this.target = target;

    target.mRlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'mRlvData'", RecyclerView.class);
    target.mSrlFrag = Utils.findRequiredViewAsType(source, R.id.srl_frag, "field 'mSrlFrag'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantFrag target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvData = null;
    target.mSrlFrag = null;
  }
}
