/*
 * Connects the ten view fields of an EnterpriseCenterAdapter row holder to views found by id in
 * the row, and sets them back to null on unbind. The constructor looks up each id under the source
 * view and casts it to the view class it expects. unbind clears the holder reference before the
 * fields, so a second call throws instead of doing nothing.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class EnterpriseCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind runs, which is how a repeated unbind is
   * detected.
   */
  private EnterpriseCenterAdapter.ViewHolder target;

  @UiThread
  public EnterpriseCenterAdapter$ViewHolder_ViewBinding(EnterpriseCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source for the id and casts the view to the given class. The
    // quoted field name is used only in the error raised when the view is missing or has another
    // type.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", BaseImageView.class);
    target.iv_manager = Utils.findRequiredViewAsType(source, R.id.iv_manager, "field 'iv_manager'", BaseTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", BaseTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", BaseTextView.class);
    target.tv_sign_contract = Utils.findRequiredViewAsType(source, R.id.tv_sign_contract, "field 'tv_sign_contract'", BaseTextView.class);
    target.tv_auth_contract = Utils.findRequiredViewAsType(source, R.id.tv_auth_contract, "field 'tv_auth_contract'", BaseTextView.class);
    target.tv_merchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tv_merchant'", BaseTextView.class);
    target.tv_edt = Utils.findRequiredViewAsType(source, R.id.tv_edt, "field 'tv_edt'", BaseTextView.class);
    target.tv_remove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tv_remove'", BaseTextView.class);
    target.tv_make_over = Utils.findRequiredViewAsType(source, R.id.tv_make_over, "field 'tv_make_over'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseCenterAdapter.ViewHolder target = this.target;
    // A second call finds null here and fails, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which marks this binding as used up.
    this.target = null;

    target.iv_icon = null;
    target.iv_manager = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_sign_contract = null;
    target.tv_auth_contract = null;
    target.tv_merchant = null;
    target.tv_edt = null;
    target.tv_remove = null;
    target.tv_make_over = null;
  }
}
