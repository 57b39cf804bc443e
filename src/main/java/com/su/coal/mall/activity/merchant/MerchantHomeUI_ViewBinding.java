/*
 * Binds the views of the MerchantHomeUI layout into the activity's fields and routes clicks on
 * nine of them to target.onBindClick. The constructor looks up each id under one root view and
 * casts it to the field's declared type. For each clickable view it also keeps the view in a
 * private field and attaches a debounced listener. unbind() reverses both steps: it nulls every
 * field it set on the activity and removes the nine listeners, and it may run only once per
 * binding.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.EditTextWithDelView;

public class MerchantHomeUI_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MerchantHomeUI target;

  /**
   * Each *View field below keeps one clickable view only so that unbind can clear its listener;
   * the activity's own field for the same view is nulled separately.
   */
  private View rlBackView;

  private View llMerchantView;

  private View tvDefaultTheSortingView;

  private View tvPriceTheSortingView;

  private View tvHeatTheSortingView;

  private View llClassiftyScreenView;

  private View tvPopupPublicScreenResetView;

  private View tvPopupPublicScreenOkView;

  private View llScreenAreaCityView;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole window;
   * the layout must already be set or the required lookups fail.
   */
  @UiThread
  public MerchantHomeUI_ViewBinding(MerchantHomeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is required: a missing id makes Utils throw
   * IllegalStateException with the description string in its message, and a view of the wrong
   * class makes castView throw, so dropping or retyping any of these ids in the layout fails here
   * instead of leaving a null field.
   */
  @UiThread
  public MerchantHomeUI_ViewBinding(final MerchantHomeUI target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first so the same View can be cast into the activity
    // field, stored for unbind and given a listener; the description names both the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onBindClick'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The listener only forwards the clicked view to onBindClick, so one handler serves all nine
    // sources and must tell them apart by view id; DebouncingOnClickListener drops a repeat click
    // that arrives before its posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which does the lookup and the cast in one
    // call and keeps no extra reference here.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditTextWithDelView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", BaseImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", BaseTextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant, "field 'mLlMerchant' and method 'onBindClick'");
    target.mLlMerchant = Utils.castView(view, R.id.ll_merchant, "field 'mLlMerchant'", LinearLayout.class);
    llMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The three sort options share the same handler as every other clickable view here, so the
    // clicked view's id is the only thing that separates them.
    view = Utils.findRequiredView(source, R.id.tv_default_the_sorting, "field 'mTvDefaultTheSorting' and method 'onBindClick'");
    target.mTvDefaultTheSorting = Utils.castView(view, R.id.tv_default_the_sorting, "field 'mTvDefaultTheSorting'", BaseTextView.class);
    tvDefaultTheSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_the_sorting, "field 'mTvPriceTheSorting' and method 'onBindClick'");
    target.mTvPriceTheSorting = Utils.castView(view, R.id.tv_price_the_sorting, "field 'mTvPriceTheSorting'", BaseTextView.class);
    tvPriceTheSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_heat_the_sorting, "field 'mTvHeatTheSorting' and method 'onBindClick'");
    target.mTvHeatTheSorting = Utils.castView(view, R.id.tv_heat_the_sorting, "field 'mTvHeatTheSorting'", BaseTextView.class);
    tvHeatTheSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classifty_screen, "field 'mLlClassiftyScreen' and method 'onBindClick'");
    target.mLlClassiftyScreen = Utils.castView(view, R.id.ll_classifty_screen, "field 'mLlClassiftyScreen'", LinearLayout.class);
    llClassiftyScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The list and its pull-to-refresh container are bound without listeners; no adapter or
    // refresh callback is set here.
    target.mRlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'mRlvData'", RecyclerView.class);
    target.mSrlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'mSrlData'", SmartRefreshLayout.class);
    // Reset and confirm of the filter panel are looked up under the same root, so the panel's
    // views must already be part of this window's hierarchy when binding runs.
    view = Utils.findRequiredView(source, R.id.tv_popup_public_screen_reset, "field 'tv_popup_public_screen_reset' and method 'onBindClick'");
    target.tv_popup_public_screen_reset = Utils.castView(view, R.id.tv_popup_public_screen_reset, "field 'tv_popup_public_screen_reset'", TextView.class);
    tvPopupPublicScreenResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_public_screen_ok, "field 'tv_popup_public_screen_ok' and method 'onBindClick'");
    target.tv_popup_public_screen_ok = Utils.castView(view, R.id.tv_popup_public_screen_ok, "field 'tv_popup_public_screen_ok'", TextView.class);
    tvPopupPublicScreenOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // These six filter inputs are bound without listeners, and nothing here reads their text.
    target.et_minimum_unit_price_range = Utils.findRequiredViewAsType(source, R.id.et_minimum_unit_price_range, "field 'et_minimum_unit_price_range'", EditText.class);
    target.et_maximum_unit_price_range = Utils.findRequiredViewAsType(source, R.id.et_maximum_unit_price_range, "field 'et_maximum_unit_price_range'", EditText.class);
    target.et_minimum_quantity_of_heat = Utils.findRequiredViewAsType(source, R.id.et_minimum_quantity_of_heat, "field 'et_minimum_quantity_of_heat'", EditText.class);
    target.et_the_highest_heat = Utils.findRequiredViewAsType(source, R.id.et_the_highest_heat, "field 'et_the_highest_heat'", EditText.class);
    target.et_moisture = Utils.findRequiredViewAsType(source, R.id.et_moisture, "field 'et_moisture'", EditText.class);
    target.et_sulfur_content = Utils.findRequiredViewAsType(source, R.id.et_sulfur_content, "field 'et_sulfur_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_screen_area_city, "field 'll_screen_area_city' and method 'onBindClick'");
    target.ll_screen_area_city = Utils.castView(view, R.id.ll_screen_area_city, "field 'll_screen_area_city'", LinearLayout.class);
    llScreenAreaCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_screen_area_city = Utils.findRequiredViewAsType(source, R.id.tv_screen_area_city, "field 'tv_screen_area_city'", TextView.class);
    target.fl_public_screen = Utils.findRequiredViewAsType(source, R.id.fl_public_screen, "field 'fl_public_screen'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHomeUI target = this.target;
    // A second call throws instead of silently doing nothing, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity holds no views after unbinding; any
    // later use of these fields in the activity would hit null.
    target.mRlBack = null;
    target.mEdtSearch = null;
    target.mRlTitle = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvNum = null;
    target.mLlMerchant = null;
    target.mTvDefaultTheSorting = null;
    target.mTvPriceTheSorting = null;
    target.mTvHeatTheSorting = null;
    target.mLlClassiftyScreen = null;
    target.mRlvData = null;
    target.mSrlData = null;
    target.tv_popup_public_screen_reset = null;
    target.tv_popup_public_screen_ok = null;
    target.et_minimum_unit_price_range = null;
    target.et_maximum_unit_price_range = null;
    target.et_minimum_quantity_of_heat = null;
    target.et_the_highest_heat = null;
    target.et_moisture = null;
    target.et_sulfur_content = null;
    target.ll_screen_area_city = null;
    target.tv_screen_area_city = null;
    target.fl_public_screen = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, and then the stored view is dropped too.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llMerchantView.setOnClickListener(null);
    llMerchantView = null;
    tvDefaultTheSortingView.setOnClickListener(null);
    tvDefaultTheSortingView = null;
    tvPriceTheSortingView.setOnClickListener(null);
    tvPriceTheSortingView = null;
    tvHeatTheSortingView.setOnClickListener(null);
    tvHeatTheSortingView = null;
    llClassiftyScreenView.setOnClickListener(null);
    llClassiftyScreenView = null;
    tvPopupPublicScreenResetView.setOnClickListener(null);
    tvPopupPublicScreenResetView = null;
    tvPopupPublicScreenOkView.setOnClickListener(null);
    tvPopupPublicScreenOkView = null;
    llScreenAreaCityView.setOnClickListener(null);
    llScreenAreaCityView = null;
  }
}
