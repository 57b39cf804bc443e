/*
 * Binds the four TextView fields of a RecordsOfExpenditureAdapter.ViewHolder to views found by id
 * under a root view, and clears them again on unbind. The constructor fills the fields and keeps
 * the holder, and unbind drops both, so a second unbind call throws.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class RecordsOfExpenditureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private RecordsOfExpenditureAdapter.ViewHolder target;

  @UiThread
  public RecordsOfExpenditureAdapter$ViewHolder_ViewBinding(
    RecordsOfExpenditureAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another type makes binding
    // fail here instead of leaving the field null.
    target.tv_expenditure_content_desc = Utils.findRequiredViewAsType(source, R.id.tv_expenditure_content_desc, "field 'tv_expenditure_content_desc'", TextView.class);
    target.tv_group_buy_refund_record_num = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_refund_record_num, "field 'tv_group_buy_refund_record_num'", TextView.class);
    target.tv_buy_refund_content_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_refund_content_name, "field 'tv_buy_refund_content_name'", TextView.class);
    target.tv_buy_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_buy_refund_time, "field 'tv_buy_refund_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordsOfExpenditureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_expenditure_content_desc = null;
    target.tv_group_buy_refund_record_num = null;
    target.tv_buy_refund_content_name = null;
    target.tv_buy_refund_time = null;
  }
}
