/*
 * Butter Knife binding for InventoryWarningUI. The constructor finds each bound view by its id
 * under a root view and stores it in the matching activity field. unbind clears those fields once
 * the activity no longer needs them.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;

public class InventoryWarningUI_ViewBinding implements Unbinder {
  private InventoryWarningUI target;

  public InventoryWarningUI_ViewBinding(InventoryWarningUI target) {
    // Uses the window's decor view as the root, so it only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryWarningUI_ViewBinding(InventoryWarningUI target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout. It also fails if the view is not of the given class.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_add_inventory_warning = Utils.findRequiredViewAsType(source, R.id.tv_add_inventory_warning, "field 'tv_add_inventory_warning'", TextView.class);
    target.ll_inventory_warning_noadd = Utils.findRequiredViewAsType(source, R.id.ll_inventory_warning_noadd, "field 'll_inventory_warning_noadd'", LinearLayout.class);
    target.ll_inventory_warning_haves = Utils.findRequiredViewAsType(source, R.id.ll_inventory_warning_haves, "field 'll_inventory_warning_haves'", LinearLayout.class);
    target.xTablayout_inventory_warning = Utils.findRequiredViewAsType(source, R.id.xTablayout_inventory_warning, "field 'xTablayout_inventory_warning'", XTabLayout.class);
    target.viewpager_inventory_warning = Utils.findRequiredViewAsType(source, R.id.viewpager_inventory_warning, "field 'viewpager_inventory_warning'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InventoryWarningUI target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent even if a later step fails.
    this.target = null;

    target.backFinsh = null;
    target.tv_right = null;
    target.tv_add_inventory_warning = null;
    target.ll_inventory_warning_noadd = null;
    target.ll_inventory_warning_haves = null;
    target.xTablayout_inventory_warning = null;
    target.viewpager_inventory_warning = null;
  }
}
