/*
 * Binds MerchantLogisticsUI's back button, tab strip and pager from the window and forwards clicks
 * on back_finsh to onBindClick; unbind nulls the three fields and removes that listener.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.MyViewPager;

public class MerchantLogisticsUI_ViewBinding implements Unbinder {
  private MerchantLogisticsUI target;

  private View backFinshView;

  @UiThread
  public MerchantLogisticsUI_ViewBinding(MerchantLogisticsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantLogisticsUI_ViewBinding(final MerchantLogisticsUI target, View source) {
    this.target = target;

    View view;
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mXTablayoutMyContractList = Utils.findRequiredViewAsType(source, R.id.xTablayout_my_contract_list, "field 'mXTablayoutMyContractList'", XTabLayout.class);
    target.mViewpagerMyContractList = Utils.findRequiredViewAsType(source, R.id.viewpager_my_contract_list, "field 'mViewpagerMyContractList'", MyViewPager.class);
    // back_finsh has no field in the activity, only a click method, so the view is kept here only
    // to clear its listener in unbind; the lookup is still required and throws if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.back_finsh, "method 'onBindClick'");
    backFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantLogisticsUI target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mXTablayoutMyContractList = null;
    target.mViewpagerMyContractList = null;

    // Detaching the listener removes the view's path back to the activity through this binding's
    // anonymous listener.
    backFinshView.setOnClickListener(null);
    backFinshView = null;
  }
}
