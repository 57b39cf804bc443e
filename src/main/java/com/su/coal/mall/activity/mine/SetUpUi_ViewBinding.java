/*
 * Binds SetUpUi's annotated fields to views in its layout and routes the clicks of ten of those
 * views to onBindClick. The constructor looks up each view once and assigns it to the target's
 * field. For each clickable view it also keeps the view in a field here and attaches a debouncing
 * listener. unbind reverses this by nulling the target's view fields and detaching each stored
 * listener, and it can succeed only once per binding.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

/**
 * The target is held only between construction and unbind, and a null target marks the binding as
 * cleared.
 */
public class SetUpUi_ViewBinding implements Unbinder {
  private SetUpUi target;

  /**
   * Each view field keeps one clickable view so that unbind can remove its listener after the
   * target's own fields are nulled.
   */
  private View view2131296363;

  private View view2131297268;

  private View view2131296774;

  private View view2131297314;

  private View view2131296772;

  private View view2131296844;

  private View view2131296841;

  private View view2131296405;

  private View view2131296805;

  private View view2131296821;

  /**
   * Uses the activity's decor view as the search root, so any view in its window can be found.
   */
  public SetUpUi_ViewBinding(SetUpUi target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, if its id is missing from the layout. A layout
   * that drops one of these ids therefore fails at bind time instead of later.
   */
  public SetUpUi_ViewBinding(final SetUpUi target, View source) {
    this.target = target;

    View view;
    // Views that have no click handler are found and cast in one step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // A clickable view is found first and then cast separately, so one lookup serves both the
    // field and the listener. The description names both uses so that an error message points at
    // the right member.
    view = Utils.findRequiredView(source, R.id.back_finsh, "field 'mBackFinsh' and method 'onBindClick'");
    target.mBackFinsh = Utils.castView(view, R.id.back_finsh, "field 'mBackFinsh'", ImageView.class);
    view2131296363 = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards the clicked view to
    // onBindClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The title-bar views below only fill fields; no handlers are attached to them.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_change_user_pwd, "field 'mLlMineChangeUserPwd' and method 'onBindClick'");
    target.mLlMineChangeUserPwd = Utils.castView(view, R.id.ll_mine_change_user_pwd, "field 'mLlMineChangeUserPwd'", LinearLayout.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'mLlUserAgreement' and method 'onBindClick'");
    target.mLlUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'mLlUserAgreement'", LinearLayout.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_agreement, "field 'mLlPrivacyAgreement' and method 'onBindClick'");
    target.mLlPrivacyAgreement = Utils.castView(view, R.id.ll_privacy_agreement, "field 'mLlPrivacyAgreement'", LinearLayout.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close_account, "field 'mLlCloseAccount' and method 'onBindClick'");
    target.mLlCloseAccount = Utils.castView(view, R.id.ll_close_account, "field 'mLlCloseAccount'", LinearLayout.class);
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The cache-size and version text views get listeners as well, matching the @OnClick list,
    // even though onBindClick has no case for them.
    view = Utils.findRequiredView(source, R.id.tv_clear_cache_num, "field 'mTvClearCacheNum' and method 'onBindClick'");
    target.mTvClearCacheNum = Utils.castView(view, R.id.tv_clear_cache_num, "field 'mTvClearCacheNum'", BaseTextView.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'mLlClearCache' and method 'onBindClick'");
    target.mLlClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'mLlClearCache'", LinearLayout.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crrutent_code, "field 'mTvCrrutentCode' and method 'onBindClick'");
    target.mTvCrrutentCode = Utils.castView(view, R.id.tv_crrutent_code, "field 'mTvCrrutentCode'", BaseTextView.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_current_code, "field 'mLlUpdateCurrentCode' and method 'onBindClick'");
    target.mLlUpdateCurrentCode = Utils.castView(view, R.id.ll_update_current_code, "field 'mLlUpdateCurrentCode'", LinearLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_log_out, "field 'mButtonLogOut' and method 'onBindClick'");
    target.mButtonLogOut = Utils.castView(view, R.id.button_log_out, "field 'mButtonLogOut'", Button.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before anything else. A second call then fails
    // the null check and throws instead of nulling the fields again.
    SetUpUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to its views. This list must match
    // the fields set in the constructor, or stale views stay referenced.
    target.mTitle = null;
    target.mBackFinsh = null;
    target.mTvLeft = null;
    target.mIvLeft = null;
    target.mLlLeft = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mLlRight = null;
    target.mRlTitle = null;
    target.mLlMineChangeUserPwd = null;
    target.mLlUserAgreement = null;
    target.mLlPrivacyAgreement = null;
    target.mLlCloseAccount = null;
    target.mTvClearCacheNum = null;
    target.mLlClearCache = null;
    target.mTvCrrutentCode = null;
    target.mLlUpdateCurrentCode = null;
    target.mButtonLogOut = null;

    // Removing each listener drops that anonymous listener's captured reference to the target, and
    // then the stored view itself is released.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
