/*
 * Butter Knife binding for the logistics screen: it finds the back button, tab strip, pager and
 * empty-data label of CheckTheLogisticsUI in a source view, assigns them to its fields, and clears
 * those fields on unbind.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.CategoryTabStripTwoUI;

/**
 * description： 查看物流
 */
public class CheckTheLogisticsUI_ViewBinding implements Unbinder {
  private CheckTheLogisticsUI target;

  public CheckTheLogisticsUI_ViewBinding(CheckTheLogisticsUI target) {
    // The decor view is the lookup root, so the layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckTheLogisticsUI_ViewBinding(CheckTheLogisticsUI target, View source) {
    this.target = target;

    // Each id must exist in the layout with the given type; the quoted field name appears in the
    // error message when it does not.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.category_check_the_logistics = Utils.findRequiredViewAsType(source, R.id.category_check_the_logistics, "field 'category_check_the_logistics'", CategoryTabStripTwoUI.class);
    target.viewpager_check_the_logistics = Utils.findRequiredViewAsType(source, R.id.viewpager_check_the_logistics, "field 'viewpager_check_the_logistics'", ViewPager.class);
    target.tv_null_data = Utils.findRequiredViewAsType(source, R.id.tv_null_data, "field 'tv_null_data'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckTheLogisticsUI target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references.
    target.backFinsh = null;
    target.category_check_the_logistics = null;
    target.viewpager_check_the_logistics = null;
    target.tv_null_data = null;
  }
}
