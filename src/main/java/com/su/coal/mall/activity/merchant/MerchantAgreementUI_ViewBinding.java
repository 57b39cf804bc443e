/*
 * Binds MerchantAgreementUI's back image, title and rich-text field to its layout, and sends
 * back-image clicks to onBindClick. The one-argument constructor searches the window decor view,
 * so the content view must already be set. A missing or mistyped id throws.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantAgreementUI_ViewBinding implements Unbinder {
  private MerchantAgreementUI target;

  private View ivBackView;

  public MerchantAgreementUI_ViewBinding(MerchantAgreementUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAgreementUI_ViewBinding(final MerchantAgreementUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    // The found view is cast for the field and also kept in ivBackView, so that unbind can detach
    // the listener without another lookup.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    target.mTvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'mTvXiangqing'", RichEditText.class);
  }

  @Override
  public void unbind() {
    MerchantAgreementUI target = this.target;
    // A second unbind throws because target is already null. Field nulling and listener removal
    // run only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvXiangqing = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
