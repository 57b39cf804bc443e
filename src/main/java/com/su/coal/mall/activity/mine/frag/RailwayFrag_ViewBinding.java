/*
 * Looks up the four views of RailwayFrag in the inflated layout when constructed and assigns them
 * to its fields, then sets those fields back to null in unbind. unbind may run only once per
 * binding.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

public class RailwayFrag_ViewBinding implements Unbinder {
  private RailwayFrag target;

  public RailwayFrag_ViewBinding(RailwayFrag target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mSrlFrag = Utils.findRequiredViewAsType(source, R.id.srl_frag, "field 'mSrlFrag'", SmartRefreshLayout.class);
    target.mLlDataNull = Utils.findRequiredViewAsType(source, R.id.ll_data_null, "field 'mLlDataNull'", LinearLayout.class);
    target.mTvDataNull1 = Utils.findRequiredViewAsType(source, R.id.tv_data_null1, "field 'mTvDataNull1'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    RailwayFrag target = this.target;
    // target is cleared on the first call, so a second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mSrlFrag = null;
    target.mLlDataNull = null;
    target.mTvDataNull1 = null;
  }
}
