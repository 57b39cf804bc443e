/*
 * Connects SettlementManagementUI's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each field is found by id and checked to be of the expected view type.
 * unbind nulls the same six fields and may be called only once.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

public class SettlementManagementUI_ViewBinding implements Unbinder {
  private SettlementManagementUI target;

  public SettlementManagementUI_ViewBinding(SettlementManagementUI target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementManagementUI_ViewBinding(SettlementManagementUI target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_settlement_management_null_data = Utils.findRequiredViewAsType(source, R.id.tv_settlement_management_null_data, "field 'tv_settlement_management_null_data'", TextView.class);
    target.mrlv_ui_settlement_management = Utils.findRequiredViewAsType(source, R.id.mrlv_ui_settlement_management, "field 'mrlv_ui_settlement_management'", RecyclerView.class);
    target.srl_settlement_management = Utils.findRequiredViewAsType(source, R.id.srl_settlement_management, "field 'srl_settlement_management'", SmartRefreshLayout.class);
    target.mLlDataNull = Utils.findRequiredViewAsType(source, R.id.ll_data_null, "field 'mLlDataNull'", LinearLayout.class);
    target.mTvDataNull1 = Utils.findRequiredViewAsType(source, R.id.tv_data_null1, "field 'mTvDataNull1'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    SettlementManagementUI target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so a later unbind call fails at the check
    // above.
    this.target = null;

    target.backFinsh = null;
    target.tv_settlement_management_null_data = null;
    target.mrlv_ui_settlement_management = null;
    target.srl_settlement_management = null;
    target.mLlDataNull = null;
    target.mTvDataNull1 = null;
  }
}
