/*
 * Connects the widgets of a HighwayAdapter.ViewHolder to views in its row layout by id, and later
 * releases them. The constructor finds each required view under the source view, casts it to the
 * expected widget class and stores it in the holder's package-visible fields. unbind reverses
 * this, and it works only once per binding object.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class HighwayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HighwayAdapter.ViewHolder target;

  public HighwayAdapter$ViewHolder_ViewBinding(HighwayAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. ButterKnife's Utils throws if the id is missing under source or
    // the view is not of the given class, and the quoted field name appears in the message.
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", BaseTextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", BaseTextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", BaseTextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", BaseImageView.class);
    target.tv_consignor_hint = Utils.findRequiredViewAsType(source, R.id.tv_consignor_hint, "field 'tv_consignor_hint'", BaseTextView.class);
    target.tv_consignor = Utils.findRequiredViewAsType(source, R.id.tv_consignor, "field 'tv_consignor'", BaseTextView.class);
    target.tv_consignee_hint = Utils.findRequiredViewAsType(source, R.id.tv_consignee_hint, "field 'tv_consignee_hint'", BaseTextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", BaseTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the widgets are nulled. A
    // repeated call therefore fails at the check instead of touching an already cleared holder.
    HighwayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code = null;
    target.tv_type = null;
    target.tv_weight = null;
    target.iv_icon = null;
    target.tv_consignor_hint = null;
    target.tv_consignor = null;
    target.tv_consignee_hint = null;
    target.tv_consignee = null;
    target.tv_time = null;
  }
}
