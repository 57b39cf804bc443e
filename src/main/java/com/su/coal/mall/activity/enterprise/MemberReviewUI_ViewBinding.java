/*
 * Looks up MemberReviewUI's four view fields by id and routes back-icon clicks to onBindClick
 * through DebouncingOnClickListener. The one-argument constructor roots the lookups at the
 * activity window's decor view, while the two-argument form accepts any root that contains these
 * ids. unbind nulls the fields, detaches the listener from the stored back view, and throws
 * IllegalStateException if it is called a second time.
 */
package com.su.coal.mall.activity.enterprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MemberReviewUI_ViewBinding implements Unbinder {
  private MemberReviewUI target;

  /**
   * Retained so unbind can remove the back icon's click listener.
   */
  private View ivBackView;

  public MemberReviewUI_ViewBinding(MemberReviewUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberReviewUI_ViewBinding(final MemberReviewUI target, View source) {
    this.target = target;

    View view;
    // The lookup throws with a message naming the field and method if the id is missing; castView
    // then checks that the view is a BaseImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    // Repeat taps are ignored until the listener re-enables itself, so back() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    target.mRlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'mRlvData'", RecyclerView.class);
    target.mSrlFrag = Utils.findRequiredViewAsType(source, R.id.srl_frag, "field 'mSrlFrag'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberReviewUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlvData = null;
    target.mSrlFrag = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
