/*
 * Looks up three views of a customer-service screen inside a given root view, stores them in the
 * screen's fields, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. unbind may run only once, because it nulls the target
 * and a second call then throws.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class MyContactTheCustomerServceUI_ViewBinding implements Unbinder {
  private MyContactTheCustomerServceUI target;

  public MyContactTheCustomerServceUI_ViewBinding(MyContactTheCustomerServceUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyContactTheCustomerServceUI_ViewBinding(MyContactTheCustomerServceUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not an
    // ImageView, so a layout change that breaks these ids fails here, at bind time.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_mine_contact_customer_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_contact_customer_service_phone, "field 'tv_mine_contact_customer_service_phone'", TextView.class);
    target.ll_mine_contact_customer_service_call = Utils.findRequiredViewAsType(source, R.id.ll_mine_contact_customer_service_call, "field 'll_mine_contact_customer_service_call'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyContactTheCustomerServceUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_mine_contact_customer_service_phone = null;
    target.ll_mine_contact_customer_service_call = null;
  }
}
