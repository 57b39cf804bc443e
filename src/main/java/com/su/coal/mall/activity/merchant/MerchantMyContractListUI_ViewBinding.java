/*
 * Binds MerchantMyContractListUI's three injected views to the widgets with matching ids, and
 * releases them again on unbind. The one-argument constructor searches the activity's decor view;
 * the two-argument one searches any given root. unbind may run once per instance.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;

public class MerchantMyContractListUI_ViewBinding implements Unbinder {
  private MerchantMyContractListUI target;

  public MerchantMyContractListUI_ViewBinding(MerchantMyContractListUI target) {
    // The decor view is the window's root, so every id in the activity layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMyContractListUI_ViewBinding(MerchantMyContractListUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.xTablayout_my_contract_list = Utils.findRequiredViewAsType(source, R.id.xTablayout_my_contract_list, "field 'xTablayout_my_contract_list'", XTabLayout.class);
    target.viewpager_my_contract_list = Utils.findRequiredViewAsType(source, R.id.viewpager_my_contract_list, "field 'viewpager_my_contract_list'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MerchantMyContractListUI target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.xTablayout_my_contract_list = null;
    target.viewpager_my_contract_list = null;
  }
}
