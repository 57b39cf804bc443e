/*
 * Wires CustomerManagementUI's five view fields to its layout and forwards back-image clicks to
 * onBindClick. The back view is also kept in ivBackView so that unbind can remove the listener set
 * here; the other views get no listener. A lookup throws when an id is missing or has the wrong
 * type. The one-argument constructor searches the window decor view, so the content view must
 * already be set.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class CustomerManagementUI_ViewBinding implements Unbinder {
  private CustomerManagementUI target;

  private View ivBackView;

  public CustomerManagementUI_ViewBinding(CustomerManagementUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerManagementUI_ViewBinding(final CustomerManagementUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    // The listener passes the clicked view to onBindClick, which switches on its id. ButterKnife's
    // debouncing ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", BaseEditText.class);
    target.mRlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'mRlvData'", RecyclerView.class);
    target.mSrlFrag = Utils.findRequiredViewAsType(source, R.id.srl_frag, "field 'mSrlFrag'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerManagementUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEdtSearch = null;
    target.mRlvData = null;
    target.mSrlFrag = null;

    // The listener is removed after the fields are cleared, because ivBackView is the last
    // reference to that view held here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
