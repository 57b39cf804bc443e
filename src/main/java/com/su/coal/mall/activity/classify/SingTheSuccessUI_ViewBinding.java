/*
 * Looks up the five views of SingTheSuccessUI by id, stores them in its fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set.
 */
package com.su.coal.mall.activity.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class SingTheSuccessUI_ViewBinding implements Unbinder {
  private SingTheSuccessUI target;

  public SingTheSuccessUI_ViewBinding(SingTheSuccessUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingTheSuccessUI_ViewBinding(SingTheSuccessUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the expected
    // ImageView or TextView, naming the field in the message.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.iv_sumbit_order_success_service_img = Utils.findRequiredViewAsType(source, R.id.iv_sumbit_order_success_service_img, "field 'iv_sumbit_order_success_service_img'", ImageView.class);
    target.tv_sumbit_order_success_service_name = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_order_success_service_name, "field 'tv_sumbit_order_success_service_name'", TextView.class);
    target.tv_sumbit_order_success_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_order_success_service_phone, "field 'tv_sumbit_order_success_service_phone'", TextView.class);
    target.iv_submit_success_order_phone = Utils.findRequiredViewAsType(source, R.id.iv_submit_success_order_phone, "field 'iv_submit_success_order_phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingTheSuccessUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws rather than running
    // twice.
    this.target = null;

    // Nulling the fields stops the activity from keeping these views after unbinding.
    target.backFinsh = null;
    target.iv_sumbit_order_success_service_img = null;
    target.tv_sumbit_order_success_service_name = null;
    target.tv_sumbit_order_success_service_phone = null;
    target.iv_submit_success_order_phone = null;
  }
}
