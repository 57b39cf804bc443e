/*
 * ButterKnife binder for CoalIndoermationAdapter.ViewHolder. The constructor fills three TextViews
 * (title, time, count) and one ImageView from the row view by id. unbind nulls all four fields and
 * drops the target, so clearing works once only.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class CoalIndoermationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoalIndoermationAdapter.ViewHolder target;

  public CoalIndoermationAdapter$ViewHolder_ViewBinding(CoalIndoermationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is the wrong type; the field name is used
    // in the message.
    target.tv_coal_information_title = Utils.findRequiredViewAsType(source, R.id.tv_coal_information_title, "field 'tv_coal_information_title'", TextView.class);
    target.tv_coal_information_time = Utils.findRequiredViewAsType(source, R.id.tv_coal_information_time, "field 'tv_coal_information_time'", TextView.class);
    target.tv_coal_information_num = Utils.findRequiredViewAsType(source, R.id.tv_coal_information_num, "field 'tv_coal_information_num'", TextView.class);
    target.iv_coal_information_img = Utils.findRequiredViewAsType(source, R.id.iv_coal_information_img, "field 'iv_coal_information_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoalIndoermationAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coal_information_title = null;
    target.tv_coal_information_time = null;
    target.tv_coal_information_num = null;
    target.iv_coal_information_img = null;
  }
}
