/*
 * Connects AddDemandUI to its layout. Each bound field is looked up by id in the source view and
 * cast to its declared type, and the five clickable views get listeners that forward to
 * onBindClick. unbind undoes this once, nulling the fields and removing the listeners, and a
 * second call throws. The one-argument constructor uses the activity window's decor view as the
 * source.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class AddDemandUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private AddDemandUI target;

  /**
   * The clickable views are held only so unbind can detach their listeners.
   */
  private View tvCoalTypeView;

  private View tvTimeView;

  private View ivSubmitView;

  private View backFinshView;

  private View ivBackHomeView;

  public AddDemandUI_ViewBinding(AddDemandUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with a message naming the field or method if the id is missing or has the
   * wrong type, so a layout change that drops one of these ids fails at bind time.
   */
  public AddDemandUI_ViewBinding(final AddDemandUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_coal_type, "field 'mTvCoalType' and method 'onBindClick'");
    target.mTvCoalType = Utils.castView(view, R.id.tv_coal_type, "field 'mTvCoalType'", BaseTextView.class);
    tvCoalTypeView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on a later
    // main-thread pass, then forwards the click to onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mEdtTon = Utils.findRequiredViewAsType(source, R.id.edt_ton, "field 'mEdtTon'", BaseEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onBindClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", BaseTextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", BaseEditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", BaseEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'mIvSubmit' and method 'onBindClick'");
    target.mIvSubmit = Utils.castView(view, R.id.iv_submit, "field 'mIvSubmit'", BaseImageView.class);
    ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mLlDemandSuccess = Utils.findRequiredViewAsType(source, R.id.ll_demand_success, "field 'mLlDemandSuccess'", LinearLayout.class);
    // The two back views have no field, only the click handler, so they are kept only in the
    // listener-holding fields.
    view = Utils.findRequiredView(source, R.id.back_finsh, "method 'onBindClick'");
    backFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_home, "method 'onBindClick'");
    ivBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDemandUI target = this.target;
    // This guard makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoalType = null;
    target.mEdtTon = null;
    target.mTvTime = null;
    target.mEdtName = null;
    target.mEdtPhone = null;
    target.mIvSubmit = null;
    target.mLlDemandSuccess = null;

    // Each listener is cleared before its view reference is dropped, so the views stop pointing
    // back at the activity.
    tvCoalTypeView.setOnClickListener(null);
    tvCoalTypeView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
    backFinshView.setOnClickListener(null);
    backFinshView = null;
    ivBackHomeView.setOnClickListener(null);
    ivBackHomeView = null;
  }
}
