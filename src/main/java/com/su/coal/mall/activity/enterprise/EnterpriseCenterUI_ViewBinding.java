/*
 * Looks up EnterpriseCenterUI's six view fields by id and routes clicks on the back icon and the
 * review entry to onBindClick through DebouncingOnClickListener. The one-argument constructor uses
 * the activity window's decor view as the root for the lookups. The two clickable views are kept
 * so that unbind can detach their listeners after nulling the fields. A second unbind throws
 * IllegalStateException.
 */
package com.su.coal.mall.activity.enterprise;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class EnterpriseCenterUI_ViewBinding implements Unbinder {
  private EnterpriseCenterUI target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivBackView;

  private View llVerifyView;

  public EnterpriseCenterUI_ViewBinding(EnterpriseCenterUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCenterUI_ViewBinding(final EnterpriseCenterUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent; castView then
    // checks that the view is a BaseImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a burst of taps calls onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    target.mRlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'mRlvData'", RecyclerView.class);
    target.mSrlFrag = Utils.findRequiredViewAsType(source, R.id.srl_frag, "field 'mSrlFrag'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_verify, "field 'mLlVerify' and method 'onBindClick'");
    target.mLlVerify = Utils.castView(view, R.id.ll_verify, "field 'mLlVerify'", LinearLayout.class);
    llVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mIvNewMsg = Utils.findRequiredViewAsType(source, R.id.iv_new_msg, "field 'mIvNewMsg'", BaseImageView.class);
  }

  @Override
  public void unbind() {
    EnterpriseCenterUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call fails at the null check
    // above.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlvData = null;
    target.mSrlFrag = null;
    target.mLlVerify = null;
    target.mIvNewMsg = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold the
    // target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVerifyView.setOnClickListener(null);
    llVerifyView = null;
  }
}
