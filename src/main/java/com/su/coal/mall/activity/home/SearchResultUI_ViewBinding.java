/*
 * Generated ButterKnife binder for SearchResultUI: it looks up each annotated view by id and
 * assigns it to the matching package-private field of the activity. The one-argument constructor
 * binds against the window's decor view, and the two-argument one against any given root view.
 * unbind reverses the work by setting every bound field back to null, and it can be called once
 * per binding.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.EditTextWithDelView;

public class SearchResultUI_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; its being null marks the binding as already cleared.
   */
  private SearchResultUI target;

  @UiThread
  public SearchResultUI_ViewBinding(SearchResultUI target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultUI_ViewBinding(SearchResultUI target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or the view has a
    // different type, and the quoted field name is used in that failure message.
    target.rlv_search_result_list = Utils.findRequiredViewAsType(source, R.id.rlv_search_result_list, "field 'rlv_search_result_list'", RecyclerView.class);
    target.tv_good_all_search_result = Utils.findRequiredViewAsType(source, R.id.tv_good_all_search_result, "field 'tv_good_all_search_result'", TextView.class);
    target.tv_popup_public_screen_reset = Utils.findRequiredViewAsType(source, R.id.tv_popup_public_screen_reset, "field 'tv_popup_public_screen_reset'", TextView.class);
    target.tv_popup_public_screen_ok = Utils.findRequiredViewAsType(source, R.id.tv_popup_public_screen_ok, "field 'tv_popup_public_screen_ok'", TextView.class);
    target.et_minimum_unit_price_range = Utils.findRequiredViewAsType(source, R.id.et_minimum_unit_price_range, "field 'et_minimum_unit_price_range'", EditText.class);
    target.et_maximum_unit_price_range = Utils.findRequiredViewAsType(source, R.id.et_maximum_unit_price_range, "field 'et_maximum_unit_price_range'", EditText.class);
    target.et_minimum_quantity_of_heat = Utils.findRequiredViewAsType(source, R.id.et_minimum_quantity_of_heat, "field 'et_minimum_quantity_of_heat'", EditText.class);
    target.et_the_highest_heat = Utils.findRequiredViewAsType(source, R.id.et_the_highest_heat, "field 'et_the_highest_heat'", EditText.class);
    target.et_moisture = Utils.findRequiredViewAsType(source, R.id.et_moisture, "field 'et_moisture'", EditText.class);
    target.et_sulfur_content = Utils.findRequiredViewAsType(source, R.id.et_sulfur_content, "field 'et_sulfur_content'", EditText.class);
    target.ll_screen_area_city = Utils.findRequiredViewAsType(source, R.id.ll_screen_area_city, "field 'll_screen_area_city'", LinearLayout.class);
    target.tv_screen_area_city = Utils.findRequiredViewAsType(source, R.id.tv_screen_area_city, "field 'tv_screen_area_city'", TextView.class);
    target.et_search_contet_result = Utils.findRequiredViewAsType(source, R.id.et_search_contet_result, "field 'et_search_contet_result'", EditTextWithDelView.class);
    target.tv_price_the_sorting_search_result = Utils.findRequiredViewAsType(source, R.id.tv_price_the_sorting_search_result, "field 'tv_price_the_sorting_search_result'", TextView.class);
    target.tv_heat_the_sorting_search_result = Utils.findRequiredViewAsType(source, R.id.tv_heat_the_sorting_search_result, "field 'tv_heat_the_sorting_search_result'", TextView.class);
    target.ll_search_cacel_result = Utils.findRequiredViewAsType(source, R.id.ll_search_cacel_result, "field 'll_search_cacel_result'", LinearLayout.class);
    target.ll_search_result_list_data = Utils.findRequiredViewAsType(source, R.id.ll_search_result_list_data, "field 'll_search_result_list_data'", LinearLayout.class);
    target.ll_filtrate_search_result = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_search_result, "field 'll_filtrate_search_result'", LinearLayout.class);
    target.ll_search_result = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'll_search_result'", RelativeLayout.class);
    target.rl_null_search_result = Utils.findRequiredViewAsType(source, R.id.rl_null_search_result, "field 'rl_null_search_result'", RelativeLayout.class);
    // Every bound view comes from the activity's own layout; popup views such as ll_colse are not
    // bound here and are looked up by the activity itself.
    target.fl_public_screen = Utils.findRequiredViewAsType(source, R.id.fl_public_screen, "field 'fl_public_screen'", FrameLayout.class);
    target.srl_search_result_list_data = Utils.findRequiredViewAsType(source, R.id.srl_search_result_list_data, "field 'srl_search_result_list_data'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultUI target = this.target;
    // A second unbind throws instead of silently running again, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views once the binding is no
    // longer needed.
    target.rlv_search_result_list = null;
    target.tv_good_all_search_result = null;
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
    target.et_search_contet_result = null;
    target.tv_price_the_sorting_search_result = null;
    target.tv_heat_the_sorting_search_result = null;
    target.ll_search_cacel_result = null;
    target.ll_search_result_list_data = null;
    target.ll_filtrate_search_result = null;
    target.ll_search_result = null;
    target.rl_null_search_result = null;
    target.fl_public_screen = null;
    target.srl_search_result_list_data = null;
  }
}
