/*
 * Binds the contract screen's back button by id into its backFinsh field and clears that field on
 * unbind, which throws if the bindings were already cleared.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class MyContractUI_ViewBinding implements Unbinder {
  private MyContractUI target;

  /**
   * Looks up views under the window's decor view, so setContentView must have run first.
   */
  public MyContractUI_ViewBinding(MyContractUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyContractUI_ViewBinding(MyContractUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyContractUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
  }
}
