/*
 * Connects the widgets of a MemberReviewAdapter.ViewHolder to views in the item_member_review row
 * by id, and later releases them. Each lookup is required and type-checked, except view_line,
 * which is kept as a plain View. unbind clears every field and throws if the binding has already
 * been cleared.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MemberReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which marks the binding as released.
   */
  private MemberReviewAdapter.ViewHolder target;

  public MemberReviewAdapter$ViewHolder_ViewBinding(MemberReviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", BaseImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", BaseTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", BaseTextView.class);
    target.tv_refuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tv_refuse'", BaseTextView.class);
    target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", BaseTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", BaseTextView.class);
    target.ll_review = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'll_review'", LinearLayout.class);
    // view_line needs no cast because the holder field is declared as View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    // The target is cleared before the widgets are nulled, so a second unbind call fails at the
    // check.
    MemberReviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_refuse = null;
    target.tv_agree = null;
    target.tv_status = null;
    target.ll_review = null;
    target.view_line = null;
  }
}
