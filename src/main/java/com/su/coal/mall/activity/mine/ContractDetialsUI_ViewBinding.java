/*
 * Connects a ContractDetialsUI screen to the views of its layout. The constructor looks up
 * twenty-eight views by resource ID, casts each to its expected widget type and stores it in a
 * field of the target. unbind later clears every one of those fields. The target's layout must
 * already be set before the constructor runs, because each lookup is required and fails on a
 * missing ID. No click listeners are attached here, so any handling of these views must be wired
 * by the screen itself.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

/**
 * One binding exists per screen instance. The target reference is its only state, and it also
 * records whether unbind has already run.
 */
public class ContractDetialsUI_ViewBinding implements Unbinder {
  private ContractDetialsUI target;

  /**
   * Uses the window's decor view as the lookup root, so it only works after the activity has
   * called setContentView. Otherwise the first required lookup throws.
   */
  public ContractDetialsUI_ViewBinding(ContractDetialsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings can run against a view other than the whole
   * window. Every lookup below searches beneath source.
   */
  public ContractDetialsUI_ViewBinding(ContractDetialsUI target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, carrying the quoted field
    // description, if the ID is absent under source or the view is not of the given class. A
    // layout that drops or retypes one of these views therefore fails here rather than later with
    // a null field.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_order_detials_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_name, "field 'tv_order_detials_name'", TextView.class);
    target.tv_order_detials_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_phone, "field 'tv_order_detials_phone'", TextView.class);
    target.tv_order_detials_address = Utils.findRequiredViewAsType(source, R.id.tv_order_detials_address, "field 'tv_order_detials_address'", TextView.class);
    target.tv_contract_number = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tv_contract_number'", TextView.class);
    target.tv_contract_states = Utils.findRequiredViewAsType(source, R.id.tv_contract_states, "field 'tv_contract_states'", TextView.class);
    target.tv_first_party = Utils.findRequiredViewAsType(source, R.id.tv_first_party, "field 'tv_first_party'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_month_purchasing_quantity = Utils.findRequiredViewAsType(source, R.id.tv_month_purchasing_quantity, "field 'tv_month_purchasing_quantity'", TextView.class);
    target.tv_mode_of_transportation = Utils.findRequiredViewAsType(source, R.id.tv_mode_of_transportation, "field 'tv_mode_of_transportation'", TextView.class);
    target.tv_contract_type = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tv_contract_type'", TextView.class);
    target.tv_contract_time = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tv_contract_time'", TextView.class);
    target.tv_contract_time_two = Utils.findRequiredViewAsType(source, R.id.tv_contract_time_two, "field 'tv_contract_time_two'", TextView.class);
    target.tv_contract_time_three = Utils.findRequiredViewAsType(source, R.id.tv_contract_time_three, "field 'tv_contract_time_three'", TextView.class);
    target.tv_contract_time_four = Utils.findRequiredViewAsType(source, R.id.tv_contract_time_four, "field 'tv_contract_time_four'", TextView.class);
    target.iv_sumbit_order_success_service_img = Utils.findRequiredViewAsType(source, R.id.iv_sumbit_order_success_service_img, "field 'iv_sumbit_order_success_service_img'", ImageView.class);
    target.tv_sumbit_order_success_service_name = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_order_success_service_name, "field 'tv_sumbit_order_success_service_name'", TextView.class);
    target.tv_sumbit_order_success_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_order_success_service_phone, "field 'tv_sumbit_order_success_service_phone'", TextView.class);
    target.iv_submit_success_order_phone = Utils.findRequiredViewAsType(source, R.id.iv_submit_success_order_phone, "field 'iv_submit_success_order_phone'", ImageView.class);
    // Declared as Button, so the view with this ID must be a Button or a subclass of it. A plain
    // TextView under this ID would make the type check throw.
    target.button_look_contact_detials = Utils.findRequiredViewAsType(source, R.id.button_look_contact_detials, "field 'button_look_contact_detials'", Button.class);
    // The only container bound here, and its type is checked as LinearLayout rather than a text
    // view.
    target.ll_go_to_sign_look_detials = Utils.findRequiredViewAsType(source, R.id.ll_go_to_sign_look_detials, "field 'll_go_to_sign_look_detials'", LinearLayout.class);
    target.tv_look_electronic_statement = Utils.findRequiredViewAsType(source, R.id.tv_look_electronic_statement, "field 'tv_look_electronic_statement'", TextView.class);
    target.tv_contract_detials_title = Utils.findRequiredViewAsType(source, R.id.tv_contract_detials_title, "field 'tv_contract_detials_title'", TextView.class);
    target.tv_contract_detials_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_contract_detials_title_desc, "field 'tv_contract_detials_title_desc'", TextView.class);
    target.tv_contract_submit = Utils.findRequiredViewAsType(source, R.id.tv_contract_submit, "field 'tv_contract_submit'", TextView.class);
    target.tv_contract_qianshu = Utils.findRequiredViewAsType(source, R.id.tv_contract_qianshu, "field 'tv_contract_qianshu'", TextView.class);
    target.tv_go_to_sign_detials = Utils.findRequiredViewAsType(source, R.id.tv_go_to_sign_detials, "field 'tv_go_to_sign_detials'", TextView.class);
    target.tv_look_detials_desc = Utils.findRequiredViewAsType(source, R.id.tv_look_detials_desc, "field 'tv_look_detials_desc'", TextView.class);
  }

  /**
   * Releases the view references so the screen no longer holds them once its views are gone.
   */
  @Override
  public void unbind() {
    ContractDetialsUI target = this.target;
    // A second call throws because the first call already cleared target, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference, while the local copy is
    // still used below.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor must
    // also be added here, or it will keep its view alive after unbind.
    target.backFinsh = null;
    target.tv_order_detials_name = null;
    target.tv_order_detials_phone = null;
    target.tv_order_detials_address = null;
    target.tv_contract_number = null;
    target.tv_contract_states = null;
    target.tv_first_party = null;
    target.tv_product_name = null;
    target.tv_month_purchasing_quantity = null;
    target.tv_mode_of_transportation = null;
    target.tv_contract_type = null;
    target.tv_contract_time = null;
    target.tv_contract_time_two = null;
    target.tv_contract_time_three = null;
    target.tv_contract_time_four = null;
    target.iv_sumbit_order_success_service_img = null;
    target.tv_sumbit_order_success_service_name = null;
    target.tv_sumbit_order_success_service_phone = null;
    target.iv_submit_success_order_phone = null;
    target.button_look_contact_detials = null;
    target.ll_go_to_sign_look_detials = null;
    target.tv_look_electronic_statement = null;
    target.tv_contract_detials_title = null;
    target.tv_contract_detials_title_desc = null;
    target.tv_contract_submit = null;
    target.tv_contract_qianshu = null;
    target.tv_go_to_sign_detials = null;
    target.tv_look_detials_desc = null;
  }
}
