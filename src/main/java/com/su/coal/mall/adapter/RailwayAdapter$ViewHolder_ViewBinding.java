/*
 * Connects RailwayAdapter.ViewHolder to its row view: the constructor finds nine BaseTextView and
 * three BaseImageView fields by id and stores them on the holder, and unbind() nulls the same
 * twelve fields. A lookup throws when its id is absent or its view has a different type, so every
 * id here must exist in any layout the holder is used with.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class RailwayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RailwayAdapter.ViewHolder target;

  public RailwayAdapter$ViewHolder_ViewBinding(RailwayAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message if the lookup fails.
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", BaseTextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", BaseTextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", BaseTextView.class);
    // iv_arrow, iv_icon and iv_detail are requested as BaseImageView, so the layout must declare
    // these ids with that class or a subclass.
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", BaseImageView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", BaseTextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", BaseImageView.class);
    target.tv_consignor_hint = Utils.findRequiredViewAsType(source, R.id.tv_consignor_hint, "field 'tv_consignor_hint'", BaseTextView.class);
    target.tv_consignor = Utils.findRequiredViewAsType(source, R.id.tv_consignor, "field 'tv_consignor'", BaseTextView.class);
    target.tv_consignee_hint = Utils.findRequiredViewAsType(source, R.id.tv_consignee_hint, "field 'tv_consignee_hint'", BaseTextView.class);
    target.tv_dianziyundan95306 = Utils.findRequiredViewAsType(source, R.id.tv_dianziyundan95306, "field 'tv_dianziyundan95306'", BaseTextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", BaseTextView.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", BaseImageView.class);
  }

  @Override
  public void unbind() {
    RailwayAdapter.ViewHolder target = this.target;
    // Target is cleared before the views, so this check makes a second unbind() throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code = null;
    target.tv_type = null;
    target.tv_start = null;
    target.iv_arrow = null;
    target.tv_end = null;
    target.iv_icon = null;
    target.tv_consignor_hint = null;
    target.tv_consignor = null;
    target.tv_consignee_hint = null;
    target.tv_dianziyundan95306 = null;
    target.tv_consignee = null;
    target.iv_detail = null;
  }
}
