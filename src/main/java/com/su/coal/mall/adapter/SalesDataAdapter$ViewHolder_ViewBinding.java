/*
 * Binds the five BaseTextView fields of a SalesDataAdapter.ViewHolder (name, number, volume,
 * money, cash) to the views with matching ids under a root view, and clears them on unbind. The
 * constructor both keeps the holder and fills its fields. unbind nulls the holder reference first,
 * so calling it twice throws.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

public class SalesDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDataAdapter.ViewHolder target;

  @UiThread
  public SalesDataAdapter$ViewHolder_ViewBinding(SalesDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a layout lacking one of these ids or holding another
    // view type fails at construction.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", BaseTextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", BaseTextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", BaseTextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", BaseTextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_num = null;
    target.tv_volume = null;
    target.tv_money = null;
    target.tv_cash = null;
  }
}
