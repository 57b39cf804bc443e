/*
 * Connects the back icon and the two action buttons of EnterpriseCertificationUI to its fields. It
 * looks them up by id in the activity's decor view unless another root is given. unbind nulls the
 * three fields, and a second call throws IllegalStateException.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

/**
 * 企业认证页面
 */
public class EnterpriseCertificationUI_ViewBinding implements Unbinder {
  private EnterpriseCertificationUI target;

  public EnterpriseCertificationUI_ViewBinding(EnterpriseCertificationUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCertificationUI_ViewBinding(EnterpriseCertificationUI target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the error.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.button_add_uncertified_enterprise = Utils.findRequiredViewAsType(source, R.id.button_add_uncertified_enterprise, "field 'button_add_uncertified_enterprise'", Button.class);
    target.button_uncertified_enterprise = Utils.findRequiredViewAsType(source, R.id.button_uncertified_enterprise, "field 'button_uncertified_enterprise'", Button.class);
  }

  @Override
  public void unbind() {
    EnterpriseCertificationUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.button_add_uncertified_enterprise = null;
    target.button_uncertified_enterprise = null;
  }
}
