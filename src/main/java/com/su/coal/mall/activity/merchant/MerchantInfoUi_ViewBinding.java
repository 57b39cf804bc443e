/*
 * Binds MerchantInfoUi's thirteen view fields from the window and sends clicks on the back icon
 * and the more-info text to onBindClick. It keeps those two views so that unbind can detach their
 * listeners; unbind nulls each bound field and throws if it is called twice.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantInfoUi_ViewBinding implements Unbinder {
  private MerchantInfoUi target;

  private View ivBackView;

  private View tvInfoMoreView;

  /**
   * Searches from the window's decor view, so it must run after setContentView or the required
   * lookups throw.
   */
  @UiThread
  public MerchantInfoUi_ViewBinding(MerchantInfoUi target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required: a missing view, or one of another class, throws IllegalStateException
   * naming the field, so the layout must contain all thirteen.
   */
  @UiThread
  public MerchantInfoUi_ViewBinding(final MerchantInfoUi target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    // A debounced listener that passes the clicked view, so onBindClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", BaseImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", BaseTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", BaseTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", BaseTextView.class);
    // The more-info text gets the same forwarding listener as the back icon; what its click does
    // is decided entirely by onBindClick.
    view = Utils.findRequiredView(source, R.id.tv_info_more, "field 'mTvInfoMore' and method 'onBindClick'");
    target.mTvInfoMore = Utils.castView(view, R.id.tv_info_more, "field 'mTvInfoMore'", BaseTextView.class);
    tvInfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvMerName = Utils.findRequiredViewAsType(source, R.id.tv_merName, "field 'mTvMerName'", BaseTextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", BaseTextView.class);
    target.mTvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'mTvContacts'", BaseTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", BaseTextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", BaseTextView.class);
    target.mIvLicence = Utils.findRequiredViewAsType(source, R.id.iv_licence, "field 'mIvLicence'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInfoUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields first, then detaches the listeners, so the binding no longer
    // reaches the activity and the views no longer reach it through the listeners.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvInfo = null;
    target.mTvInfoMore = null;
    target.mTvMerName = null;
    target.mTvCode = null;
    target.mTvContacts = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mIvLicence = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInfoMoreView.setOnClickListener(null);
    tvInfoMoreView = null;
  }
}
