/*
 * Connects Adapter.ViewHolder's tv_status field to its view, and clears it again on unbind. The
 * constructor looks up R.id.tv_status in the source view and requires it to be a BaseTextView.
 * unbind may run only once per binding.
 */
package com.su.coal.mall.utils;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

public class Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Adapter.ViewHolder target;

  public Adapter$ViewHolder_ViewBinding(Adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a BaseTextView.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
  }
}
