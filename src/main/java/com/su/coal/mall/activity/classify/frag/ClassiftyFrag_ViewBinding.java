/*
 * Connects ClassiftyFrag's @BindView fields to the views of its inflated layout. The constructor
 * looks up every such field's id under the given root view and assigns it straight to the
 * fragment, checking the type where the field is more specific than View. unbind sets all of those
 * fields back to null and drops the fragment, so no view is reached through this object or the
 * fragment afterwards. The popup's views are not handled here; ClassiftyFrag finds them in the
 * popup's own inflated view.
 */
package com.su.coal.mall.activity.classify.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.CategoryTabStripUI;

public class ClassiftyFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private ClassiftyFrag target;

  /**
   * source is the root of the inflated ui_classify layout; each lookup fails with the quoted field
   * name if its id is absent, and the typed lookups also fail when the view has another class.
   */
  public ClassiftyFrag_ViewBinding(ClassiftyFrag target, View source) {
    this.target = target;

    target.category_strip_classifty = Utils.findRequiredViewAsType(source, R.id.category_strip_classifty, "field 'category_strip_classifty'", CategoryTabStripUI.class);
    target.viewpager_classifty = Utils.findRequiredViewAsType(source, R.id.viewpager_classifty, "field 'viewpager_classifty'", ViewPager.class);
    target.tv_default_the_sorting = Utils.findRequiredViewAsType(source, R.id.tv_default_the_sorting, "field 'tv_default_the_sorting'", TextView.class);
    target.tv_search_classfity = Utils.findRequiredViewAsType(source, R.id.tv_search_classfity, "field 'tv_search_classfity'", TextView.class);
    // view1, view2 and view3 are declared as plain View, so they use the untyped lookup with no
    // cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv_price_the_sorting = Utils.findRequiredViewAsType(source, R.id.tv_price_the_sorting, "field 'tv_price_the_sorting'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tv_heat_the_sorting = Utils.findRequiredViewAsType(source, R.id.tv_heat_the_sorting, "field 'tv_heat_the_sorting'", TextView.class);
    target.ll_classifty_screen = Utils.findRequiredViewAsType(source, R.id.ll_classifty_screen, "field 'll_classifty_screen'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.rl_classifty_messages = Utils.findRequiredViewAsType(source, R.id.rl_classifty_messages, "field 'rl_classifty_messages'", RelativeLayout.class);
    target.tv_red_point_message = Utils.findRequiredViewAsType(source, R.id.tv_red_point_message, "field 'tv_red_point_message'", TextView.class);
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
    target.fl_public_screen = Utils.findRequiredViewAsType(source, R.id.fl_public_screen, "field 'fl_public_screen'", FrameLayout.class);
    target.ll_ui_classifty = Utils.findRequiredViewAsType(source, R.id.ll_ui_classifty, "field 'll_ui_classifty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassiftyFrag target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding keeps nothing even
    // if the fragment lives on.
    this.target = null;

    // After this the fragment's view fields are null, so code such as onEvent or setEvent that
    // still touches them would fail with a NullPointerException.
    target.category_strip_classifty = null;
    target.viewpager_classifty = null;
    target.tv_default_the_sorting = null;
    target.tv_search_classfity = null;
    target.view1 = null;
    target.tv_price_the_sorting = null;
    target.view2 = null;
    target.tv_heat_the_sorting = null;
    target.ll_classifty_screen = null;
    target.view3 = null;
    target.rl_classifty_messages = null;
    target.tv_red_point_message = null;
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
    target.ll_ui_classifty = null;
  }
}
