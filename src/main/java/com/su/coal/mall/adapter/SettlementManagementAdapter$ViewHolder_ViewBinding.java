/*
 * Binds the status image and seven BaseTextView fields of SettlementManagementAdapter.ViewHolder
 * to views by id under a root view, and clears them on unbind. The holder is kept only between
 * construction and the first unbind. A second unbind finds it null and throws.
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

public class SettlementManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which doubles as the already-cleared flag.
   */
  private SettlementManagementAdapter.ViewHolder target;

  @UiThread
  public SettlementManagementAdapter$ViewHolder_ViewBinding(SettlementManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: each view must exist under its id and be of the requested type,
    // BaseImageView for the status icon and BaseTextView for the rest, or binding fails at
    // construction.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", BaseTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", BaseTextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", BaseTextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", BaseTextView.class);
    target.tv_statement_sign = Utils.findRequiredViewAsType(source, R.id.tv_statement_sign, "field 'tv_statement_sign'", BaseTextView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementManagementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binder counts as cleared from
    // this point on.
    this.target = null;

    target.iv_status = null;
    target.tvTitle = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_company = null;
    target.tv_detail = null;
    target.tv_statement_sign = null;
    target.tv_download = null;
  }
}
