/*
 * Finds the five views of SubmitTheOrderSuccessUI by id and assigns them to its fields, then nulls
 * them on unbind. The single-argument constructor searches the window's decor view, so the
 * activity must have set its content view first.
 */
package com.su.coal.mall.activity.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class SubmitTheOrderSuccessUI_ViewBinding implements Unbinder {
  private SubmitTheOrderSuccessUI target;

  public SubmitTheOrderSuccessUI_ViewBinding(SubmitTheOrderSuccessUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitTheOrderSuccessUI_ViewBinding(SubmitTheOrderSuccessUI target, View source) {
    this.target = target;

    // Each call throws if the id is absent under source or the view has the wrong type, with the
    // field name in the message.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.iv_sumbit_order_success_service_img = Utils.findRequiredViewAsType(source, R.id.iv_sumbit_order_success_service_img, "field 'iv_sumbit_order_success_service_img'", ImageView.class);
    target.tv_sumbit_order_success_service_name = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_order_success_service_name, "field 'tv_sumbit_order_success_service_name'", TextView.class);
    target.tv_sumbit_order_success_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_order_success_service_phone, "field 'tv_sumbit_order_success_service_phone'", TextView.class);
    target.iv_submit_success_order_phone = Utils.findRequiredViewAsType(source, R.id.iv_submit_success_order_phone, "field 'iv_submit_success_order_phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitTheOrderSuccessUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // repeating.
    this.target = null;

    // Releasing the fields means the activity no longer holds these views once unbound.
    target.backFinsh = null;
    target.iv_sumbit_order_success_service_img = null;
    target.tv_sumbit_order_success_service_name = null;
    target.tv_sumbit_order_success_service_phone = null;
    target.iv_submit_success_order_phone = null;
  }
}
