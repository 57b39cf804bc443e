/*
 * Connects each view field of OrderDetialsUI to the view with the matching id and clears them
 * again later. The constructor looks up every id under a source view and stores the result in the
 * activity's field; findRequiredViewAsType fails when a view is missing or has the wrong type, and
 * the field description goes into that error. unbind sets every field back to null and may run
 * only once per instance.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

/**
 * Holds the bound activity until unbind, which sets this reference to null and uses it to tell a
 * first call from a repeated one.
 */
public class OrderDetialsUI_ViewBinding implements Unbinder {
  private OrderDetialsUI target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found by
   * id.
   */
  public OrderDetialsUI_ViewBinding(OrderDetialsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches only inside source, so source must contain every id listed, from
   * back_finsh to tv_order_detials_placing_remark. Binding stops at the first id that fails.
   */
  public OrderDetialsUI_ViewBinding(OrderDetialsUI target, View source) {
    this.target = target;

    // The quoted field description appears in the error when the back button view is missing or is
    // not an ImageView.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_order_detials_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_title, "field 'tv_order_detials_title'", TextView.class);
    target.tv_order_detials_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_title_desc, "field 'tv_order_detials_title_desc'", TextView.class);
    target.tv_order_detials_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_name, "field 'tv_order_detials_name'", TextView.class);
    target.tv_order_detials_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_phone, "field 'tv_order_detials_phone'", TextView.class);
    target.tv_order_detials_address = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_address, "field 'tv_order_detials_address'", TextView.class);
    target.tv_order_detials_orderno = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_orderno, "field 'tv_order_detials_orderno'", TextView.class);
    // Two image fields, the goods image here and the service image below, are bound as ImageView.
    // All the other order fields are bound as TextView.
    target.iv_order_detials_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_order_detials_goods_img, "field 'iv_order_detials_goods_img'", ImageView.class);
    target.tv_order_detials_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_title, "field 'tv_order_detials_goods_title'", TextView.class);
    target.tv_order_detials_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_price, "field 'tv_order_detials_goods_price'", TextView.class);
    target.tv_order_detials_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_num, "field 'tv_order_detials_goods_num'", TextView.class);
    target.tv_order_detials_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_desc, "field 'tv_order_detials_goods_desc'", TextView.class);
    target.tv_order_detials_goods_address = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_address, "field 'tv_order_detials_goods_address'", TextView.class);
    target.tv_order_detials_goods_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_create_time, "field 'tv_order_detials_goods_create_time'", TextView.class);
    target.tv_order_detials_goods_haulage_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_haulage_time, "field 'tv_order_detials_goods_haulage_time'", TextView.class);
    target.tv_order_detials_goods_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_finish_time, "field 'tv_order_detials_goods_finish_time'", TextView.class);
    target.tv_order_detials_goods_one_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_one_price, "field 'tv_order_detials_goods_one_price'", TextView.class);
    target.tv_order_detials_goods_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_buy_num, "field 'tv_order_detials_goods_buy_num'", TextView.class);
    target.tv_order_detials_goods_freight_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_freight_price, "field 'tv_order_detials_goods_freight_price'", TextView.class);
    target.tv_order_detials_all_toale_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_all_toale_price, "field 'tv_order_detials_all_toale_price'", TextView.class);
    target.tv_order_detials_goods_all_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_goods_all_price, "field 'tv_order_detials_goods_all_price'", TextView.class);
    target.tv_type_of_transportation = Utils.findRequiredViewAsType(source, R.id.tv_type_of_transportation, "field 'tv_type_of_transportation'", TextView.class);
    target.iv_order_detials_service_img = Utils.findRequiredViewAsType(source, R.id.iv_order_detials_service_img, "field 'iv_order_detials_service_img'", ImageView.class);
    target.tv_order_detials_service_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_service_name, "field 'tv_order_detials_service_name'", TextView.class);
    target.tv_order_detials_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_service_phone, "field 'tv_order_detials_service_phone'", TextView.class);
    target.tv_order_detials_subordinate_companies = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_subordinate_companies, "field 'tv_order_detials_subordinate_companies'", TextView.class);
    target.tv_order_detials_placing_employees = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_placing_employees, "field 'tv_order_detials_placing_employees'", TextView.class);
    target.tv_order_detials_placing_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_placing_remark, "field 'tv_order_detials_placing_remark'", TextView.class);
  }

  /**
   * Releases the activity's view references so that they are no longer held through its fields.
   */
  @Override
  public void unbind() {
    OrderDetialsUI target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // After this the activity's fields are null, so no code may touch the views, for example in
    // onResponse, once unbind has run.
    target.backFinsh = null;
    target.tv_order_detials_title = null;
    target.tv_order_detials_title_desc = null;
    target.tv_order_detials_name = null;
    target.tv_order_detials_phone = null;
    target.tv_order_detials_address = null;
    target.tv_order_detials_orderno = null;
    target.iv_order_detials_goods_img = null;
    target.tv_order_detials_goods_title = null;
    target.tv_order_detials_goods_price = null;
    target.tv_order_detials_goods_num = null;
    target.tv_order_detials_goods_desc = null;
    target.tv_order_detials_goods_address = null;
    target.tv_order_detials_goods_create_time = null;
    target.tv_order_detials_goods_haulage_time = null;
    target.tv_order_detials_goods_finish_time = null;
    target.tv_order_detials_goods_one_price = null;
    target.tv_order_detials_goods_buy_num = null;
    target.tv_order_detials_goods_freight_price = null;
    target.tv_order_detials_all_toale_price = null;
    target.tv_order_detials_goods_all_price = null;
    target.tv_type_of_transportation = null;
    target.iv_order_detials_service_img = null;
    target.tv_order_detials_service_name = null;
    target.tv_order_detials_service_phone = null;
    target.tv_order_detials_subordinate_companies = null;
    target.tv_order_detials_placing_employees = null;
    target.tv_order_detials_placing_remark = null;
  }
}
