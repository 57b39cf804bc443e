/*
 * Attaches the holder's five text views, each looked up as a BaseTextView, when the holder is
 * constructed, and clears them on unbind; ButterKnife.bind in the holder finds this class by name.
 * If the row layout lacks any of these ids, or holds a view of another type there, the lookup
 * throws an exception that names the field.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

public class CustomerManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerManageAdapter.ViewHolder target;

  @UiThread
  public CustomerManageAdapter$ViewHolder_ViewBinding(CustomerManageAdapter.ViewHolder target, View source) {
    // Held until unbind; once it is null, the bindings count as released.
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", BaseTextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", BaseTextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", BaseTextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", BaseTextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManageAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_num = null;
    target.tv_volume = null;
    target.tv_money = null;
    target.tv_cash = null;
  }
}
