/*
 * ButterKnife binder for CoalAdapter.ViewHolder. The constructor fills ivIcon and tvCoalName from
 * the row view by id with their custom view types. unbind nulls both fields and can run only once.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class CoalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoalAdapter.ViewHolder target;

  public CoalAdapter$ViewHolder_ViewBinding(CoalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", BaseImageView.class);
    target.tvCoalName = Utils.findRequiredViewAsType(source, R.id.tv_coal_name, "field 'tvCoalName'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    CoalAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvCoalName = null;
  }
}
