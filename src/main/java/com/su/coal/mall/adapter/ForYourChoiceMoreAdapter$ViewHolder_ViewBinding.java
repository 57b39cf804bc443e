/*
 * Connects the eight view fields of a ForYourChoiceMoreAdapter.ViewHolder to the views inside one
 * row layout, and later releases them. The constructor looks up each view in the row by id and
 * expected class, then assigns it to the holder. unbind reads the stored target, drops it, then
 * nulls the same eight fields. The stored target is the only state, and it makes unbind a one-shot
 * call.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class ForYourChoiceMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForYourChoiceMoreAdapter.ViewHolder target;

  public ForYourChoiceMoreAdapter$ViewHolder_ViewBinding(ForYourChoiceMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the row has no view with this id, or the view is not the given
    // class, Utils fails with an exception naming the field from the quoted string, so the layout
    // must contain all eight ids.
    target.iv_for_your_choice_more_img = Utils.findRequiredViewAsType(source, R.id.iv_for_your_choice_more_img, "field 'iv_for_your_choice_more_img'", ImageView.class);
    target.tv_for_your_choice_more_title = Utils.findRequiredViewAsType(source, R.id.tv_for_your_choice_more_title, "field 'tv_for_your_choice_more_title'", TextView.class);
    target.tv_for_your_choice_more_num = Utils.findRequiredViewAsType(source, R.id.tv_for_your_choice_more_num, "field 'tv_for_your_choice_more_num'", TextView.class);
    target.tv_for_your_choice_more_price = Utils.findRequiredViewAsType(source, R.id.tv_for_your_choice_more_price, "field 'tv_for_your_choice_more_price'", TextView.class);
    target.tv_for_your_choice_more_desc = Utils.findRequiredViewAsType(source, R.id.tv_for_your_choice_more_desc, "field 'tv_for_your_choice_more_desc'", TextView.class);
    target.tv_for_your_choice_more_address = Utils.findRequiredViewAsType(source, R.id.tv_for_your_choice_more_address, "field 'tv_for_your_choice_more_address'", TextView.class);
    target.iv_recommendation_img_sq = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_sq, "field 'iv_recommendation_img_sq'", ImageView.class);
    target.iv_recommendation_img_cart = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_cart, "field 'iv_recommendation_img_cart'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForYourChoiceMoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind finds null and throws
    // instead of silently running again.
    this.target = null;

    target.iv_for_your_choice_more_img = null;
    target.tv_for_your_choice_more_title = null;
    target.tv_for_your_choice_more_num = null;
    target.tv_for_your_choice_more_price = null;
    target.tv_for_your_choice_more_desc = null;
    target.tv_for_your_choice_more_address = null;
    target.iv_recommendation_img_sq = null;
    target.iv_recommendation_img_cart = null;
  }
}
