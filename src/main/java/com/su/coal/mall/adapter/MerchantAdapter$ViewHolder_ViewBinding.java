/*
 * Connects a MerchantAdapter.ViewHolder to the views of one inflated merchant row. The constructor
 * finds five views by id and stores them in the holder's fields, and unbind clears those fields
 * again. Each lookup needs the view to exist and to have the given class, so a row layout without
 * one of these ids fails when the holder is built.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantAdapter.ViewHolder target;

  public MerchantAdapter$ViewHolder_ViewBinding(MerchantAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llMerchant = Utils.findRequiredViewAsType(source, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", BaseImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", BaseTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", BaseTextView.class);
    target.rlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MerchantAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, because the first call drops the target reference before it
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMerchant = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvNum = null;
    target.rlvData = null;
  }
}
