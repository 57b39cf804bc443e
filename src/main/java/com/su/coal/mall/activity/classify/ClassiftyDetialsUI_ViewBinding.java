/*
 * Binds the fields of the ClassiftyDetialsUI screen to widgets in its layout, and sends clicks on
 * the merchant and service rows to the screen's onBindClick. The constructor looks up every view
 * by id in one pass and stores each in the matching field of the target. It keeps its own
 * references to the two clickable views so that unbind can detach their listeners. unbind clears
 * all of this and may run only once per binding.
 */
package com.su.coal.mall.activity.classify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.to.aboomy.banner.Banner;

/**
 * Uses ButterKnife's Unbinder contract: the caller holds this object after construction and calls
 * unbind when the screen's views go away.
 */
public class ClassiftyDetialsUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it doubles as the flag that tells unbind whether
   * the bindings are already cleared.
   */
  private ClassiftyDetialsUI target;

  /**
   * Held apart from target.ll_merchant because unbind nulls the target's fields before it removes
   * this view's listener.
   */
  private View llMerchantClickView;

  private View llServiceClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups below throw.
   */
  public ClassiftyDetialsUI_ViewBinding(ClassiftyDetialsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and any missing id or wrong widget type throws at once. In that
   * case the target keeps the fields set so far and no click listeners are attached.
   */
  public ClassiftyDetialsUI_ViewBinding(final ClassiftyDetialsUI target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the exception message. The view is cast to the
    // given class, so the layout must declare that widget type or a subclass of it.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_place_an_order_immediately = Utils.findRequiredViewAsType(source, R.id.tv_place_an_order_immediately, "field 'tv_place_an_order_immediately'", TextView.class);
    target.tv_classifty_goods_detials_price = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_detials_price, "field 'tv_classifty_goods_detials_price'", TextView.class);
    target.tv_classifty_goods_detials_inventory = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_detials_inventory, "field 'tv_classifty_goods_detials_inventory'", TextView.class);
    target.tv_classifty_goods_carriage = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_carriage, "field 'tv_classifty_goods_carriage'", TextView.class);
    target.tv_classifty_goods_detials_title = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_detials_title, "field 'tv_classifty_goods_detials_title'", TextView.class);
    target.tv_classifty_goods_detials_calorific_value = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_detials_calorific_value, "field 'tv_classifty_goods_detials_calorific_value'", TextView.class);
    target.tv_classifty_goods_total_moisture = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_total_moisture, "field 'tv_classifty_goods_total_moisture'", TextView.class);
    target.tv_classifty_goods_detials_ash_content = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_detials_ash_content, "field 'tv_classifty_goods_detials_ash_content'", TextView.class);
    target.tv_classifty_goods_total_sulphur = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_total_sulphur, "field 'tv_classifty_goods_total_sulphur'", TextView.class);
    target.tv_classifty_goods_detials_volatiles = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_detials_volatiles, "field 'tv_classifty_goods_detials_volatiles'", TextView.class);
    target.tv_classifty_goods_ash_fusion_point = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_ash_fusion_point, "field 'tv_classifty_goods_ash_fusion_point'", TextView.class);
    target.tv_classifty_goods_service_name = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_service_name, "field 'tv_classifty_goods_service_name'", TextView.class);
    target.iv_classifty_goods_service_img = Utils.findRequiredViewAsType(source, R.id.iv_classifty_goods_service_img, "field 'iv_classifty_goods_service_img'", ImageView.class);
    target.tv_classifty_goods_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_service_phone, "field 'tv_classifty_goods_service_phone'", TextView.class);
    target.tv_classifty_goods_storage = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_storage, "field 'tv_classifty_goods_storage'", TextView.class);
    target.tv_classifty_goods_server = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_server, "field 'tv_classifty_goods_server'", TextView.class);
    target.tv_classifty_goods_invoice = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_invoice, "field 'tv_classifty_goods_invoice'", TextView.class);
    target.tv_classifty_goods_detials = Utils.findRequiredViewAsType(source, R.id.tv_classifty_goods_detials, "field 'tv_classifty_goods_detials'", TextView.class);
    target.tv_classifty_detialss_add_shoppingcart = Utils.findRequiredViewAsType(source, R.id.tv_classifty_detialss_add_shoppingcart, "field 'tv_classifty_detialss_add_shoppingcart'", TextView.class);
    target.banner_classifty_goods_detials_img = Utils.findRequiredViewAsType(source, R.id.banner_classifty_goods_detials_img, "field 'banner_classifty_goods_detials_img'", Banner.class);
    target.tv_banner_num = Utils.findRequiredViewAsType(source, R.id.tv_banner_num, "field 'tv_banner_num'", TextView.class);
    target.iv_classitfy_detials_goods_phone = Utils.findRequiredViewAsType(source, R.id.iv_classitfy_detials_goods_phone, "field 'iv_classitfy_detials_goods_phone'", ImageView.class);
    target.iv_goods_detials_img_sq = Utils.findRequiredViewAsType(source, R.id.iv_goods_detials_img_sq, "field 'iv_goods_detials_img_sq'", ImageView.class);
    target.iv_recommendation_img_cart = Utils.findRequiredViewAsType(source, R.id.iv_recommendation_img_cart, "field 'iv_recommendation_img_cart'", ImageView.class);
    target.button_signing_of_electronic_contracts = Utils.findRequiredViewAsType(source, R.id.button_signing_of_electronic_contracts, "field 'button_signing_of_electronic_contracts'", Button.class);
    // These fields use the app's own BaseTextView and BaseImageView types, so plain TextView or
    // ImageView entries in the layout would fail the cast.
    target.tv_product_detials_collection = Utils.findRequiredViewAsType(source, R.id.tv_product_detials_collection, "field 'tv_product_detials_collection'", BaseTextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", BaseImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", BaseTextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", BaseTextView.class);
    // The view is fetched once and then both cast into the field and given a listener, so the
    // field and the click target are the same object. The message names both uses for the error
    // case.
    view = Utils.findRequiredView(source, R.id.ll_merchant, "field 'll_merchant' and method 'onBindClick'");
    target.ll_merchant = Utils.castView(view, R.id.ll_merchant, "field 'll_merchant'", LinearLayout.class);
    llMerchantClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap calls onBindClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, so onBindClick can tell the merchant row from the
        // service row by its id.
        target.onBindClick(clicked);
      }
    });
    // The same local variable is reused for the second clickable row, which is wired up in the
    // same way as ll_merchant.
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'mLlService' and method 'onBindClick'");
    target.mLlService = Utils.castView(view, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
    llServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so the nulling below works on the local
    // and any later call sees null and throws.
    ClassiftyDetialsUI target = this.target;
    // A second unbind on the same instance throws instead of doing nothing, which exposes
    // double-teardown bugs in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the screen's references to its widgets. Code in the target that
    // reads these fields after unbind gets null.
    target.backFinsh = null;
    target.iv_right = null;
    target.tv_place_an_order_immediately = null;
    target.tv_classifty_goods_detials_price = null;
    target.tv_classifty_goods_detials_inventory = null;
    target.tv_classifty_goods_carriage = null;
    target.tv_classifty_goods_detials_title = null;
    target.tv_classifty_goods_detials_calorific_value = null;
    target.tv_classifty_goods_total_moisture = null;
    target.tv_classifty_goods_detials_ash_content = null;
    target.tv_classifty_goods_total_sulphur = null;
    target.tv_classifty_goods_detials_volatiles = null;
    target.tv_classifty_goods_ash_fusion_point = null;
    target.tv_classifty_goods_service_name = null;
    target.iv_classifty_goods_service_img = null;
    target.tv_classifty_goods_service_phone = null;
    target.tv_classifty_goods_storage = null;
    target.tv_classifty_goods_server = null;
    target.tv_classifty_goods_invoice = null;
    target.tv_classifty_goods_detials = null;
    target.tv_classifty_detialss_add_shoppingcart = null;
    target.banner_classifty_goods_detials_img = null;
    target.tv_banner_num = null;
    target.iv_classitfy_detials_goods_phone = null;
    target.iv_goods_detials_img_sq = null;
    target.iv_recommendation_img_cart = null;
    target.button_signing_of_electronic_contracts = null;
    target.tv_product_detials_collection = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_num = null;
    target.ll_merchant = null;
    target.mLlService = null;

    // Listeners are removed through the views kept here, since target.ll_merchant and
    // target.mLlService are already null. This also releases the anonymous listeners, which
    // capture target.
    llMerchantClickView.setOnClickListener(null);
    llMerchantClickView = null;
    llServiceClickView.setOnClickListener(null);
    llServiceClickView = null;
  }
}
