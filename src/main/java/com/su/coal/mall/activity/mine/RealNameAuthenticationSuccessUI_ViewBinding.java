/*
 * Binds the three views of RealNameAuthenticationSuccessUI, the back image and the two text views,
 * by looking each one up by id and assigning it to the activity field of the same name. unbind
 * reverses this by nulling those fields, and it can succeed only once.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

public class RealNameAuthenticationSuccessUI_ViewBinding implements Unbinder {
  private RealNameAuthenticationSuccessUI target;

  public RealNameAuthenticationSuccessUI_ViewBinding(RealNameAuthenticationSuccessUI target) {
    // With no root view given, the lookup searches the activity window's decor view, which holds
    // the layout after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationSuccessUI_ViewBinding(RealNameAuthenticationSuccessUI target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has a different type.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", BaseTextView.class);
    target.mTvIdIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_idCard, "field 'mTvIdIdCard'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    RealNameAuthenticationSuccessUI target = this.target;
    // target is cleared below, so a second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.mTvName = null;
    target.mTvIdIdCard = null;
  }
}
