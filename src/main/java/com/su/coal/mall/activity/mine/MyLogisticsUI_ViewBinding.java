/*
 * Binds the logistics screen's left icon, tab strip and MyViewPager into its fields, and attaches
 * a debounced listener on back_finsh that calls onBindClick. The back view is held only in
 * view7f09006b, not in a field, so that unbind can remove the listener after clearing the fields.
 * A second unbind throws.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.MyViewPager;

public class MyLogisticsUI_ViewBinding implements Unbinder {
  private MyLogisticsUI target;

  private View view7f09006b;

  public MyLogisticsUI_ViewBinding(MyLogisticsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLogisticsUI_ViewBinding(final MyLogisticsUI target, View source) {
    this.target = target;

    View view;
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mXTablayoutMyContractList = Utils.findRequiredViewAsType(source, R.id.xTablayout_my_contract_list, "field 'mXTablayoutMyContractList'", XTabLayout.class);
    // Requiring MyViewPager means the layout must declare that class at this id; a plain ViewPager
    // there makes binding throw.
    target.mViewpagerMyContractList = Utils.findRequiredViewAsType(source, R.id.viewpager_my_contract_list, "field 'mViewpagerMyContractList'", MyViewPager.class);
    // Looked up only to attach the listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.back_finsh, "method 'onBindClick'");
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLogisticsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mXTablayoutMyContractList = null;
    target.mViewpagerMyContractList = null;

    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
