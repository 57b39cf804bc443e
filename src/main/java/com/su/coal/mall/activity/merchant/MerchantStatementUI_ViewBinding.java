/*
 * Connects MerchantStatementUI to its layout by finding each required view under a root view and
 * storing it in the activity's annotated fields. Clicks on iv_back and iv_screen are sent to
 * onBindClick through debouncing listeners. The one-argument constructor uses the activity
 * window's decor view as the root. unbind clears the fields and both listeners, and a second call
 * throws IllegalStateException.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantStatementUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MerchantStatementUI target;

  /**
   * Kept so unbind can detach the click listener from this view later.
   */
  private View ivBackView;

  private View ivScreenView;

  public MerchantStatementUI_ViewBinding(MerchantStatementUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantStatementUI_ViewBinding(final MerchantStatementUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names the field and method given here when the
    // root has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before passing a
    // click on to onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'mIvScreen' and method 'onBindClick'");
    target.mIvScreen = Utils.castView(view, R.id.iv_screen, "field 'mIvScreen'", BaseImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mRlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'mRlvData'", RecyclerView.class);
    target.mSrlFrag = Utils.findRequiredViewAsType(source, R.id.srl_frag, "field 'mSrlFrag'", SmartRefreshLayout.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", BaseEditText.class);
    target.mLlDataNull = Utils.findRequiredViewAsType(source, R.id.ll_data_null, "field 'mLlDataNull'", LinearLayout.class);
    target.mTvDataNull1 = Utils.findRequiredViewAsType(source, R.id.tv_data_null1, "field 'mTvDataNull1'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    MerchantStatementUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind fails at the check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvScreen = null;
    target.mRlvData = null;
    target.mSrlFrag = null;
    target.mEdtName = null;
    target.mLlDataNull = null;
    target.mTvDataNull1 = null;

    // Detaching the listener drops the reference it holds to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
  }
}
