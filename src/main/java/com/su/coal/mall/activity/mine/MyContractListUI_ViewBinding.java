/*
 * Finds the contract list screen's back button, tab strip and view pager by id and stores them in
 * its fields; construction fails if any view is missing or of the wrong type. unbind clears those
 * fields and may run only once, since a second call finds the target already null and throws.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;

public class MyContractListUI_ViewBinding implements Unbinder {
  private MyContractListUI target;

  public MyContractListUI_ViewBinding(MyContractListUI target) {
    // Resolves the views against the window's decor view, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyContractListUI_ViewBinding(MyContractListUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.xTablayout_my_contract_list = Utils.findRequiredViewAsType(source, R.id.xTablayout_my_contract_list, "field 'xTablayout_my_contract_list'", XTabLayout.class);
    target.viewpager_my_contract_list = Utils.findRequiredViewAsType(source, R.id.viewpager_my_contract_list, "field 'viewpager_my_contract_list'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyContractListUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.xTablayout_my_contract_list = null;
    target.viewpager_my_contract_list = null;
  }
}
