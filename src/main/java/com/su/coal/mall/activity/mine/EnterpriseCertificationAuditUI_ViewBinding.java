/*
 * Finds the back icon of EnterpriseCertificationAuditUI by ID and stores it in the screen's
 * backFinsh field, throwing if the icon is missing or is not an ImageView. unbind clears that
 * field and throws if called twice.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class EnterpriseCertificationAuditUI_ViewBinding implements Unbinder {
  private EnterpriseCertificationAuditUI target;

  public EnterpriseCertificationAuditUI_ViewBinding(EnterpriseCertificationAuditUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCertificationAuditUI_ViewBinding(EnterpriseCertificationAuditUI target,
      View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterpriseCertificationAuditUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
  }
}
