/*
 * Connects MerchantCenterUi's annotated fields to views found under a source view and routes
 * clicks on twelve of them to onBindClick. For every clickable id, the constructor looks the view
 * up, casts it to BaseImageView or BaseTextView, keeps it in a private field and sets a
 * DebouncingOnClickListener on it. The six display-only views are looked up and cast in one step
 * and get no listener. unbind reverses this by clearing the target's fields and every stored
 * listener. It may run only once, because a second call finds target null and throws.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantCenterUi_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MerchantCenterUi target;

  /**
   * These twelve references are kept only so that unbind can remove the listeners it set on them.
   */
  private View ivBackView;
  private View ivIconView;
  private View tvMineAllContractView;
  private View tvMineToBeAnView;
  private View tvMineInExecutionView;
  private View tvMineToCancelView;
  private View tvMineToCompleteView;
  private View tvMineLogisticsView;
  private View tvMineSettlementManagementView;
  private View tvMineVolumeEnquiryView;
  private View tvManageView;
  private View tvSalesTrendsView;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  public MerchantCenterUi_ViewBinding(MerchantCenterUi target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted descriptions name the field and the method for the error that Utils raises when a
   * required view is missing or has the wrong type.
   */
  public MerchantCenterUi_ViewBinding(final MerchantCenterUi target, View source) {
    this.target = target;

    View view;
    // A clickable view is found as a plain View first, cast to the field's type, stored for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    // The listener forwards the clicked view to onBindClick, which switches on its id; every
    // clickable view below repeats this pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // A display-only view is looked up and cast in one call, and gets neither a stored reference
    // nor a listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon' and method 'onBindClick'");
    target.mIvIcon = Utils.castView(view, R.id.iv_icon, "field 'mIvIcon'", BaseImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", BaseTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_all_contract, "field 'mTvMineAllContract' and method 'onBindClick'");
    target.mTvMineAllContract = Utils.castView(view, R.id.tv_mine_all_contract, "field 'mTvMineAllContract'", BaseTextView.class);
    tvMineAllContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_to_be_an, "field 'mTvMineToBeAn' and method 'onBindClick'");
    target.mTvMineToBeAn = Utils.castView(view, R.id.tv_mine_to_be_an, "field 'mTvMineToBeAn'", BaseTextView.class);
    tvMineToBeAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The badge views that setUI fills and hides are bound without listeners, so tapping a badge
    // does nothing.
    target.mTvMineToBeAnNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_to_be_an_num, "field 'mTvMineToBeAnNum'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_in_execution, "field 'mTvMineInExecution' and method 'onBindClick'");
    target.mTvMineInExecution = Utils.castView(view, R.id.tv_mine_in_execution, "field 'mTvMineInExecution'", BaseTextView.class);
    tvMineInExecutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvMineInExecutionNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_in_execution_num, "field 'mTvMineInExecutionNum'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_to_cancel, "field 'mTvMineToCancel' and method 'onBindClick'");
    target.mTvMineToCancel = Utils.castView(view, R.id.tv_mine_to_cancel, "field 'mTvMineToCancel'", BaseTextView.class);
    tvMineToCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvMineToCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_to_cancel_num, "field 'mTvMineToCancelNum'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_to_complete, "field 'mTvMineToComplete' and method 'onBindClick'");
    target.mTvMineToComplete = Utils.castView(view, R.id.tv_mine_to_complete, "field 'mTvMineToComplete'", BaseTextView.class);
    tvMineToCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_logistics, "field 'mTvMineLogistics' and method 'onBindClick'");
    target.mTvMineLogistics = Utils.castView(view, R.id.tv_mine_logistics, "field 'mTvMineLogistics'", BaseTextView.class);
    tvMineLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_settlement_management, "field 'mTvMineSettlementManagement' and method 'onBindClick'");
    target.mTvMineSettlementManagement = Utils.castView(view, R.id.tv_mine_settlement_management, "field 'mTvMineSettlementManagement'", BaseTextView.class);
    tvMineSettlementManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_volume_enquiry, "field 'mTvMineVolumeEnquiry' and method 'onBindClick'");
    target.mTvMineVolumeEnquiry = Utils.castView(view, R.id.tv_mine_volume_enquiry, "field 'mTvMineVolumeEnquiry'", BaseTextView.class);
    tvMineVolumeEnquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onBindClick'");
    target.mTvManage = Utils.castView(view, R.id.tv_manage, "field 'mTvManage'", BaseTextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_trends, "field 'mTvSalesTrends' and method 'onBindClick'");
    target.mTvSalesTrends = Utils.castView(view, R.id.tv_sales_trends, "field 'mTvSalesTrends'", BaseTextView.class);
    tvSalesTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantCenterUi target = this.target;
    // Guards against a second unbind; binding and unbinding must happen as a pair, once each.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Nulls all eighteen view fields so the activity no longer references the views after
    // unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvMineAllContract = null;
    target.mTvMineToBeAn = null;
    target.mTvMineToBeAnNum = null;
    target.mTvMineInExecution = null;
    target.mTvMineInExecutionNum = null;
    target.mTvMineToCancel = null;
    target.mTvMineToCancelNum = null;
    target.mTvMineToComplete = null;
    target.mTvMineLogistics = null;
    target.mTvMineSettlementManagement = null;
    target.mTvMineVolumeEnquiry = null;
    target.mTvManage = null;
    target.mTvSalesTrends = null;

    // Removing each listener drops its reference to the activity, and the stored view is then
    // released as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    tvMineAllContractView.setOnClickListener(null);
    tvMineAllContractView = null;
    tvMineToBeAnView.setOnClickListener(null);
    tvMineToBeAnView = null;
    tvMineInExecutionView.setOnClickListener(null);
    tvMineInExecutionView = null;
    tvMineToCancelView.setOnClickListener(null);
    tvMineToCancelView = null;
    tvMineToCompleteView.setOnClickListener(null);
    tvMineToCompleteView = null;
    tvMineLogisticsView.setOnClickListener(null);
    tvMineLogisticsView = null;
    tvMineSettlementManagementView.setOnClickListener(null);
    tvMineSettlementManagementView = null;
    tvMineVolumeEnquiryView.setOnClickListener(null);
    tvMineVolumeEnquiryView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    tvSalesTrendsView.setOnClickListener(null);
    tvSalesTrendsView = null;
  }
}
