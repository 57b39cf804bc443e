/*
 * ButterKnife view binding for AddInventoryWarningUI. The constructor finds the back icon, the
 * coal type text view and row, the four EditText inputs and the save button in the given view
 * tree, and stores them in the activity's fields; unbind sets all eight back to null. Each
 * findRequiredViewAsType call is given a field description string, which the library uses in its
 * error when a view is missing or of the wrong type. The one-argument constructor searches the
 * activity window's decor view, so the content view must be set before binding.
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

public class AddInventoryWarningUI_ViewBinding implements Unbinder {
  private AddInventoryWarningUI target;

  public AddInventoryWarningUI_ViewBinding(AddInventoryWarningUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup casts to the declared widget class, so each layout id must resolve to a view of
   * that type, such as LinearLayout for the coal type row.
   */
  public AddInventoryWarningUI_ViewBinding(AddInventoryWarningUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_add_inventory_warn_coal_types = Utils.findRequiredViewAsType(source, R.id.tv_add_inventory_warn_coal_types, "field 'tv_add_inventory_warn_coal_types'", TextView.class);
    target.et_add_inventory_warn_coal_repertory = Utils.findRequiredViewAsType(source, R.id.et_add_inventory_warn_coal_repertory, "field 'et_add_inventory_warn_coal_repertory'", EditText.class);
    target.et_add_inventory_warn_day_consumption = Utils.findRequiredViewAsType(source, R.id.et_add_inventory_warn_day_consumption, "field 'et_add_inventory_warn_day_consumption'", EditText.class);
    target.et_add_inventory_warn_repertory = Utils.findRequiredViewAsType(source, R.id.et_add_inventory_warn_repertory, "field 'et_add_inventory_warn_repertory'", EditText.class);
    target.et_add_inventory_warn_day = Utils.findRequiredViewAsType(source, R.id.et_add_inventory_warn_day, "field 'et_add_inventory_warn_day'", EditText.class);
    target.button_inventory_warning_save = Utils.findRequiredViewAsType(source, R.id.button_inventory_warning_save, "field 'button_inventory_warning_save'", Button.class);
    target.ll_add_inventory_warn_coal_types = Utils.findRequiredViewAsType(source, R.id.ll_add_inventory_warn_coal_types, "field 'll_add_inventory_warn_coal_types'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddInventoryWarningUI target = this.target;
    // Calling unbind twice throws because the first call clears target. After unbinding, the
    // activity's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_add_inventory_warn_coal_types = null;
    target.et_add_inventory_warn_coal_repertory = null;
    target.et_add_inventory_warn_day_consumption = null;
    target.et_add_inventory_warn_repertory = null;
    target.et_add_inventory_warn_day = null;
    target.button_inventory_warning_save = null;
    target.ll_add_inventory_warn_coal_types = null;
  }
}
