/*
 * Sets HomeFrag's refresh layout from its view by id, and unbind clears it again. A second unbind
 * throws, because the target is dropped on the first call.
 */
package com.su.coal.mall.activity.home.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

/**
 * Binds the refresh layout of HomeFrag.
 */
public class HomeFrag_ViewBinding implements Unbinder {
  private HomeFrag target;

  /**
   * The source view comes from the caller, here the fragment's root; there is no window-based
   * constructor.
   */
  public HomeFrag_ViewBinding(HomeFrag target, View source) {
    this.target = target;

    target.srl_home_frag = Utils.findRequiredViewAsType(source, R.id.srl_home_frag, "field 'srl_home_frag'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_home_frag = null;
  }
}
