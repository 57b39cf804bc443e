/*
 * Connects a HighwayFrag to the views in its layout: the constructor looks up each required view
 * in source by id, stores it in the fragment's field, and routes clicks on the two clickable views
 * to the fragment's onBindClick. unbind reverses this by nulling every field and removing both
 * click listeners. The binding keeps the fragment and the two clickable views only so unbind can
 * reach them. unbind can run once; a second call throws.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class HighwayFrag_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fragment's fields; set to null by unbind, which is how a second
   * unbind is detected.
   */
  private HighwayFrag target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f0901a1;

  private View view7f0901a3;

  public HighwayFrag_ViewBinding(final HighwayFrag target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error raised when the id is missing from source
    // or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_coal, "field 'mIvCoal' and method 'onBindClick'");
    target.mIvCoal = Utils.castView(view, R.id.iv_coal, "field 'mIvCoal'", BaseImageView.class);
    view7f0901a1 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before onBindClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_coal_type, "field 'mIvCoalType' and method 'onBindClick'");
    // The view under iv_coal_type is cast to BaseTextView, so the layout must hold a BaseTextView
    // or a subclass under that id, or binding fails here.
    target.mIvCoalType = Utils.castView(view, R.id.iv_coal_type, "field 'mIvCoalType'", BaseTextView.class);
    view7f0901a3 = view;
    // Both clickable views share onBindClick, which has to tell them apart by the view it is
    // given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", BaseEditText.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mSrlFrag = Utils.findRequiredViewAsType(source, R.id.srl_frag, "field 'mSrlFrag'", SmartRefreshLayout.class);
    target.mEdtSearchCoal = Utils.findRequiredViewAsType(source, R.id.edt_search_coal, "field 'mEdtSearchCoal'", BaseEditText.class);
    target.mMrlvCoal = Utils.findRequiredViewAsType(source, R.id.mrlv_coal, "field 'mMrlvCoal'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    // Every lookup is required, so the layout must contain each of these ids; one missing id stops
    // the whole binding with an error.
    target.llDataNull2 = Utils.findRequiredViewAsType(source, R.id.ll_data_null2, "field 'llDataNull2'", LinearLayout.class);
    target.mLlDataNull = Utils.findRequiredViewAsType(source, R.id.ll_data_null, "field 'mLlDataNull'", LinearLayout.class);
    target.mLlNotOpen = Utils.findRequiredViewAsType(source, R.id.ll_not_open, "field 'mLlNotOpen'", LinearLayout.class);
    target.mTvDataNull1 = Utils.findRequiredViewAsType(source, R.id.tv_data_null1, "field 'mTvDataNull1'", BaseTextView.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HighwayFrag target = this.target;
    // Guards against a double unbind, which would otherwise null fields that may already belong to
    // a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCoal = null;
    target.mTvName = null;
    target.mIvCoalType = null;
    target.mEdtSearch = null;
    target.mRlvList = null;
    target.mSrlFrag = null;
    target.mEdtSearchCoal = null;
    target.mMrlvCoal = null;
    target.mDrawerLayout = null;
    target.llDataNull2 = null;
    target.mLlDataNull = null;
    target.mLlNotOpen = null;
    target.mTvDataNull1 = null;
    target.mLlInfo = null;

    // Removing the listeners stops these views from keeping the listener, and through it the
    // fragment, alive after unbind.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
