/*
 * Binds MerchantApplyStatusUI's five view fields to its layout. Clicks on the back image and the
 * apply-again text both go to onBindClick, which tells them apart by id. The two clickable views
 * are kept in their own fields so that unbind can remove their listeners; the title and panels get
 * no listener. The one-argument constructor searches the window decor view, so the content view
 * must already be set, and any missing or mistyped id throws.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantApplyStatusUI_ViewBinding implements Unbinder {
  private MerchantApplyStatusUI target;

  private View ivBackView;

  private View tvApplyAgainView;

  public MerchantApplyStatusUI_ViewBinding(MerchantApplyStatusUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantApplyStatusUI_ViewBinding(final MerchantApplyStatusUI target, View source) {
    this.target = target;

    View view;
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
    target.mLlIng = Utils.findRequiredViewAsType(source, R.id.ll_ing, "field 'mLlIng'", LinearLayout.class);
    // The local view variable is reused here. ivBackView was saved before the reassignment, so
    // unbind can still remove both listeners.
    view = Utils.findRequiredView(source, R.id.tv_apply_again, "field 'mTvApplyAgain' and method 'onBindClick'");
    target.mTvApplyAgain = Utils.castView(view, R.id.tv_apply_again, "field 'mTvApplyAgain'", BaseTextView.class);
    tvApplyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mLlFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'mLlFail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerchantApplyStatusUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlIng = null;
    target.mTvApplyAgain = null;
    target.mLlFail = null;

    // Both listeners are cleared after the fields, because the two view fields held here are the
    // last references this class keeps to those views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvApplyAgainView.setOnClickListener(null);
    tvApplyAgainView = null;
  }
}
