/*
 * ButterKnife view binding for AddEnterpriseCertificationUI. The constructor finds the back icon,
 * the invitation code input and the add button in the given view tree and assigns them to the
 * activity's fields, and unbind clears them again. The one-argument constructor searches the
 * activity window's decor view, so the layout must already be set.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.EditTextWithDelView;

public class AddEnterpriseCertificationUI_ViewBinding implements Unbinder {
  private AddEnterpriseCertificationUI target;

  public AddEnterpriseCertificationUI_ViewBinding(AddEnterpriseCertificationUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEnterpriseCertificationUI_ViewBinding(AddEnterpriseCertificationUI target, View source) {
    this.target = target;

    // Each lookup casts to the declared widget class, so each id must resolve to a view of that
    // type.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.etw_enterprise_invitation_code = Utils.findRequiredViewAsType(source, R.id.etw_enterprise_invitation_code, "field 'etw_enterprise_invitation_code'", EditTextWithDelView.class);
    target.button_uncertified_enterprise_add = Utils.findRequiredViewAsType(source, R.id.button_uncertified_enterprise_add, "field 'button_uncertified_enterprise_add'", Button.class);
  }

  @Override
  public void unbind() {
    AddEnterpriseCertificationUI target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.etw_enterprise_invitation_code = null;
    target.button_uncertified_enterprise_add = null;
  }
}
