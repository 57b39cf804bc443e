/*
 * Binds the seven views of AddRecevierAddressUI to its fields by resource id and clears them again
 * on unbind. The one-argument constructor searches the activity's whole window decor view.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class AddRecevierAddressUI_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value afterwards marks the bindings as cleared.
   */
  private AddRecevierAddressUI target;

  public AddRecevierAddressUI_ViewBinding(AddRecevierAddressUI target) {
    // The search starts at the decor view so that every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddRecevierAddressUI_ViewBinding(AddRecevierAddressUI target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view has a
    // different type.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.ll_add_recevier_address_area = Utils.findRequiredViewAsType(source, R.id.ll_add_recevier_address_area, "field 'll_add_recevier_address_area'", LinearLayout.class);
    target.et_add_recevier_address_consignee_name = Utils.findRequiredViewAsType(source, R.id.et_add_recevier_address_consignee_name, "field 'et_add_recevier_address_consignee_name'", EditText.class);
    target.et_add_recevier_address_consignee_phone = Utils.findRequiredViewAsType(source, R.id.et_add_recevier_address_consignee_phone, "field 'et_add_recevier_address_consignee_phone'", EditText.class);
    target.tv_add_recevier_address_consignee = Utils.findRequiredViewAsType(source, R.id.tv_add_recevier_address_consignee, "field 'tv_add_recevier_address_consignee'", TextView.class);
    target.et_add_recevier_address_consigne_detials = Utils.findRequiredViewAsType(source, R.id.et_add_recevier_address_consigne_detials, "field 'et_add_recevier_address_consigne_detials'", EditText.class);
    target.button_add_recevier_address_sumbit = Utils.findRequiredViewAsType(source, R.id.button_add_recevier_address_sumbit, "field 'button_add_recevier_address_sumbit'", Button.class);
  }

  @Override
  public void unbind() {
    AddRecevierAddressUI target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.backFinsh = null;
    target.ll_add_recevier_address_area = null;
    target.et_add_recevier_address_consignee_name = null;
    target.et_add_recevier_address_consignee_phone = null;
    target.tv_add_recevier_address_consignee = null;
    target.et_add_recevier_address_consigne_detials = null;
    target.button_add_recevier_address_sumbit = null;
  }
}
