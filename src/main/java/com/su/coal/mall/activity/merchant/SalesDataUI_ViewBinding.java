/*
 * Connects SalesDataUI to its layout by finding each required id under a root view and assigning
 * it to the matching field. Taps go through debouncing listeners to onBindClick. unbind clears the
 * fields and detaches both listeners.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

/**
 * Binds SalesDataUI's five view fields. iv_back and tv_time get click listeners.
 */
public class SalesDataUI_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  private SalesDataUI target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvTimeView;

  public SalesDataUI_ViewBinding(SalesDataUI target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SalesDataUI_ViewBinding(final SalesDataUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onBindClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", BaseTextView.class);
    tvTimeView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap opens the date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mRlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'mRlvData'", RecyclerView.class);
    target.mSrlFrag = Utils.findRequiredViewAsType(source, R.id.srl_frag, "field 'mSrlFrag'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SalesDataUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mRlvData = null;
    target.mSrlFrag = null;

    // Removing the listeners releases their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
