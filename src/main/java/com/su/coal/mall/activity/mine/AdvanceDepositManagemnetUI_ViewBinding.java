/*
 * Binds the back button, balance text, tab layout and view pager of AdvanceDepositManagemnetUI by
 * resource id, and nulls them on unbind.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;

public class AdvanceDepositManagemnetUI_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null.
   */
  private AdvanceDepositManagemnetUI target;

  public AdvanceDepositManagemnetUI_ViewBinding(AdvanceDepositManagemnetUI target) {
    // The one-argument form searches the activity's full decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdvanceDepositManagemnetUI_ViewBinding(AdvanceDepositManagemnetUI target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view has
    // the wrong type.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_advance_deposti_managment_money = Utils.findRequiredViewAsType(source, R.id.tv_advance_deposti_managment_money, "field 'tv_advance_deposti_managment_money'", TextView.class);
    target.xTablayout_advance_deposti_managment = Utils.findRequiredViewAsType(source, R.id.xTablayout_advance_deposti_managment, "field 'xTablayout_advance_deposti_managment'", XTabLayout.class);
    target.viewpager_advance_deposti_managment = Utils.findRequiredViewAsType(source, R.id.viewpager_advance_deposti_managment, "field 'viewpager_advance_deposti_managment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AdvanceDepositManagemnetUI target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_advance_deposti_managment_money = null;
    target.xTablayout_advance_deposti_managment = null;
    target.viewpager_advance_deposti_managment = null;
  }
}
