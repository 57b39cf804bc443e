/*
 * Connects a HomeContentFrag's view fields to the views of an inflated layout and sends clicks on
 * two of those views to the fragment's onBindClick. The constructor looks up each view by id in
 * the source tree, checks its type and assigns it to the matching field. It also keeps the two
 * clickable views in its own fields so their listeners can be removed later. unbind must be called
 * at most once after construction: it nulls every bound field, detaches both listeners and clears
 * the target, and a second call throws.
 */
package com.su.coal.mall.activity.home.frag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.to.aboomy.banner.Banner;

public class HomeContentFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private HomeContentFrag target;

  /**
   * Kept so unbind can still reach the tv_demand view after the fragment's own field has been
   * nulled.
   */
  private View view7f090428;

  /**
   * Same role as the field above, for the rl_demand view.
   */
  private View view7f0902fc;

  public HomeContentFrag_ViewBinding(final HomeContentFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_demand, "field 'mTvDemand' and method 'onBindClick'");
    // castView checks that the view is a BaseImageView, so a layout using another type fails here
    // at bind time instead of later.
    target.mTvDemand = Utils.castView(view, R.id.tv_demand, "field 'mTvDemand'", BaseImageView.class);
    view7f090428 = view;
    // The debouncing listener ignores clicks that arrive right after an earlier one, so a quick
    // double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_demand, "field 'mRlDemand' and method 'onBindClick'");
    target.mRlDemand = Utils.castView(view, R.id.rl_demand, "field 'mRlDemand'", RelativeLayout.class);
    view7f0902fc = view;
    // Both clickable views share onBindClick, so that method has to tell them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    // The remaining views get fields only, with lookup and type check done in one call and no
    // listener attached.
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", Banner.class);
    target.notice_flipper = Utils.findRequiredViewAsType(source, R.id.notice_flipper, "field 'notice_flipper'", ViewFlipper.class);
    target.rlv_home_for_your_choice = Utils.findRequiredViewAsType(source, R.id.rlv_home_for_your_choice, "field 'rlv_home_for_your_choice'", RecyclerView.class);
    target.rlv_energy_storage = Utils.findRequiredViewAsType(source, R.id.rlv_energy_storage, "field 'rlv_energy_storage'", RecyclerView.class);
    target.rlv_home_good_customer_service = Utils.findRequiredViewAsType(source, R.id.rlv_home_good_customer_service, "field 'rlv_home_good_customer_service'", RecyclerView.class);
    target.rlv_home_recommendation = Utils.findRequiredViewAsType(source, R.id.rlv_home_recommendation, "field 'rlv_home_recommendation'", RecyclerView.class);
    target.ll_ui_home_frag_content = Utils.findRequiredViewAsType(source, R.id.ll_ui_home_frag_content, "field 'll_ui_home_frag_content'", LinearLayout.class);
    target.ll_home_frag_content_affiche = Utils.findRequiredViewAsType(source, R.id.ll_home_frag_content_affiche, "field 'll_home_frag_content_affiche'", LinearLayout.class);
    target.tv_logistics_transportation = Utils.findRequiredViewAsType(source, R.id.tv_logistics_transportation, "field 'tv_logistics_transportation'", TextView.class);
    target.tv_merchant_has_been_settled = Utils.findRequiredViewAsType(source, R.id.tv_merchant_has_been_settled, "field 'tv_merchant_has_been_settled'", TextView.class);
    target.tv_home_frag_coal_information = Utils.findRequiredViewAsType(source, R.id.tv_home_frag_coal_information, "field 'tv_home_frag_coal_information'", TextView.class);
    target.id_home_for_your_choice_more = Utils.findRequiredViewAsType(source, R.id.id_home_for_your_choice_more, "field 'id_home_for_your_choice_more'", TextView.class);
    target.tv_home_good_customer_service_more = Utils.findRequiredViewAsType(source, R.id.tv_home_good_customer_service_more, "field 'tv_home_good_customer_service_more'", TextView.class);
    target.tv_coal_mall_home = Utils.findRequiredViewAsType(source, R.id.tv_coal_mall_home, "field 'tv_coal_mall_home'", TextView.class);
    target.tv_energy_storage_more = Utils.findRequiredViewAsType(source, R.id.tv_energy_storage_more, "field 'tv_energy_storage_more'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeContentFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.mTvDemand = null;
    target.mRlDemand = null;
    target.home_banner = null;
    target.notice_flipper = null;
    target.rlv_home_for_your_choice = null;
    target.rlv_energy_storage = null;
    target.rlv_home_good_customer_service = null;
    target.rlv_home_recommendation = null;
    target.ll_ui_home_frag_content = null;
    target.ll_home_frag_content_affiche = null;
    target.tv_logistics_transportation = null;
    target.tv_merchant_has_been_settled = null;
    target.tv_home_frag_coal_information = null;
    target.id_home_for_your_choice_more = null;
    target.tv_home_good_customer_service_more = null;
    target.tv_coal_mall_home = null;
    target.tv_energy_storage_more = null;

    // Each anonymous listener captures the fragment, so removing them stops these views from
    // calling into it after unbinding.
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
  }
}
