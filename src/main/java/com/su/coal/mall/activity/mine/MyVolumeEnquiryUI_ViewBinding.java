/*
 * Connects MyVolumeEnquiryUI's @BindView fields to their views. The constructor looks up each id
 * in the given root view, or in the activity's decor view when none is given, and stores the typed
 * view in the matching field. unbind nulls those same fields and can run only once per binding.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.EditTextWithDelView;

public class MyVolumeEnquiryUI_ViewBinding implements Unbinder {
  private MyVolumeEnquiryUI target;

  /**
   * Binds against the activity's decor view, so every id must exist somewhere in the window's
   * content.
   */
  public MyVolumeEnquiryUI_ViewBinding(MyVolumeEnquiryUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVolumeEnquiryUI_ViewBinding(MyVolumeEnquiryUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ll_search_cacel_result = Utils.findRequiredViewAsType(source, R.id.ll_search_cacel_result, "field 'll_search_cacel_result'", LinearLayout.class);
    target.ll_ui_volume_enquiry = Utils.findRequiredViewAsType(source, R.id.ll_ui_volume_enquiry, "field 'll_ui_volume_enquiry'", LinearLayout.class);
    target.ll_volume_enquiry_screen = Utils.findRequiredViewAsType(source, R.id.ll_volume_enquiry_screen, "field 'll_volume_enquiry_screen'", LinearLayout.class);
    target.et_search_volume = Utils.findRequiredViewAsType(source, R.id.et_search_volume, "field 'et_search_volume'", EditTextWithDelView.class);
    target.xTablayout_good_customer_more = Utils.findRequiredViewAsType(source, R.id.xTablayout_good_customer_more, "field 'xTablayout_good_customer_more'", XTabLayout.class);
    target.viewpager_good_customer_more = Utils.findRequiredViewAsType(source, R.id.viewpager_good_customer_more, "field 'viewpager_good_customer_more'", ViewPager.class);
    target.fl_volumue_screen = Utils.findRequiredViewAsType(source, R.id.fl_volumue_screen, "field 'fl_volumue_screen'", FrameLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_popup_public_screen_reset = Utils.findRequiredViewAsType(source, R.id.tv_popup_public_screen_reset, "field 'tv_popup_public_screen_reset'", TextView.class);
    target.tv_popup_public_screen_ok = Utils.findRequiredViewAsType(source, R.id.tv_popup_public_screen_ok, "field 'tv_popup_public_screen_ok'", TextView.class);
    target.et_minimum_unit_price_range = Utils.findRequiredViewAsType(source, R.id.et_minimum_unit_price_range, "field 'et_minimum_unit_price_range'", EditText.class);
    target.et_maximum_unit_price_range = Utils.findRequiredViewAsType(source, R.id.et_maximum_unit_price_range, "field 'et_maximum_unit_price_range'", EditText.class);
  }

  @Override
  public void unbind() {
    MyVolumeEnquiryUI target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call hits this check and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search_cacel_result = null;
    target.ll_ui_volume_enquiry = null;
    target.ll_volume_enquiry_screen = null;
    target.et_search_volume = null;
    target.xTablayout_good_customer_more = null;
    target.viewpager_good_customer_more = null;
    target.fl_volumue_screen = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_popup_public_screen_reset = null;
    target.tv_popup_public_screen_ok = null;
    target.et_minimum_unit_price_range = null;
    target.et_maximum_unit_price_range = null;
  }
}
