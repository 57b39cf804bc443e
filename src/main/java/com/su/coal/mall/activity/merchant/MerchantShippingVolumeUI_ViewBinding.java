/*
 * Injects MerchantShippingVolumeUI's views and click handlers, found by id under a root view, and
 * undoes both on unbind. Six views are clickable: each click listener forwards to the activity's
 * single onClick(View), which must tell them apart by id. The binding holds those six views itself
 * so unbind can detach their listeners after the activity's fields are nulled. Construct once
 * after the layout is set; call unbind at most once.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantShippingVolumeUI_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MerchantShippingVolumeUI target;

  /**
   * Kept only for the clickable views so unbind can remove their listeners; the plain bindings
   * need no such field.
   */
  private View ivCoalView;
  private View ivCoalTypeView;
  private View tvCompanyView;
  private View tvDateView;
  private View ivCertifiedView;
  private View backFinshView;

  public MerchantShippingVolumeUI_ViewBinding(MerchantShippingVolumeUI target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call its onClick.
   */
  public MerchantShippingVolumeUI_ViewBinding(final MerchantShippingVolumeUI target, View source) {
    this.target = target;

    // One local reused for each clickable view: found once, stored, and given a listener before
    // the next lookup overwrites it.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", BaseTextView.class);
    // Found untyped first so the same View can both fill the typed field and receive a listener;
    // castView then checks the type, throwing on mismatch.
    view = Utils.findRequiredView(source, R.id.iv_coal, "field 'ivCoal' and method 'onClick'");
    target.ivCoal = Utils.castView(view, R.id.iv_coal, "field 'ivCoal'", BaseImageView.class);
    ivCoalView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick passes the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coal_type, "field 'ivCoalType' and method 'onClick'");
    target.ivCoalType = Utils.castView(view, R.id.iv_coal_type, "field 'ivCoalType'", BaseTextView.class);
    ivCoalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", BaseEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", BaseTextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound by typed lookup alone, with no listener and no saved reference.
    target.tvCarTotal = Utils.findRequiredViewAsType(source, R.id.tv_car_total, "field 'tvCarTotal'", BaseTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", BaseTextView.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_num_unit, "field 'tvNumUnit'", BaseTextView.class);
    target.tvActualQuantityHint = Utils.findRequiredViewAsType(source, R.id.tv_actual_quantity_hint, "field 'tvActualQuantityHint'", BaseTextView.class);
    target.tvActualQuantity = Utils.findRequiredViewAsType(source, R.id.tv_actual_quantity, "field 'tvActualQuantity'", BaseTextView.class);
    target.tvPurchasedUnit = Utils.findRequiredViewAsType(source, R.id.tv_purchased_unit, "field 'tvPurchasedUnit'", BaseTextView.class);
    target.tvPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tvPriceHint'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", BaseTextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", BaseTextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws if the id is absent from the layout, so every view listed here
    // must exist in the activity's layout.
    target.mrlvUiVolumeEnquiry = Utils.findRequiredViewAsType(source, R.id.mrlv_ui_volume_enquiry, "field 'mrlvUiVolumeEnquiry'", RecyclerView.class);
    target.srlVolumeEnquiry = Utils.findRequiredViewAsType(source, R.id.srl_volume_enquiry, "field 'srlVolumeEnquiry'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.edtSearchCoal = Utils.findRequiredViewAsType(source, R.id.edt_search_coal, "field 'edtSearchCoal'", BaseEditText.class);
    target.mrlvCoal = Utils.findRequiredViewAsType(source, R.id.mrlv_coal, "field 'mrlvCoal'", RecyclerView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llDataNull1 = Utils.findRequiredViewAsType(source, R.id.ll_data_null1, "field 'llDataNull1'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_data_null, "field 'llDataNull'", LinearLayout.class);
    target.llDataNull2 = Utils.findRequiredViewAsType(source, R.id.ll_data_null2, "field 'llDataNull2'", LinearLayout.class);
    // Same pattern as ivCoal: typed field, saved view, debounced listener routed to onClick.
    view = Utils.findRequiredView(source, R.id.iv_certified, "field 'ivCertified' and method 'onClick'");
    target.ivCertified = Utils.castView(view, R.id.iv_certified, "field 'ivCertified'", BaseImageView.class);
    ivCertifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCertified = Utils.findRequiredViewAsType(source, R.id.ll_certified, "field 'llCertified'", LinearLayout.class);
    target.cbToday = Utils.findRequiredViewAsType(source, R.id.cb_today, "field 'cbToday'", CheckBox.class);
    target.cbWeek = Utils.findRequiredViewAsType(source, R.id.cb_week, "field 'cbWeek'", CheckBox.class);
    target.cbMonth = Utils.findRequiredViewAsType(source, R.id.cb_month, "field 'cbMonth'", CheckBox.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    // back_finsh has a click handler but no field on the activity, so only the listener is
    // attached and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_finsh, "method 'onClick'");
    backFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first, so a repeat call hits the guard
    // below.
    MerchantShippingVolumeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvName = null;
    target.ivCoal = null;
    target.ivCoalType = null;
    target.edtSearch = null;
    target.tvCompany = null;
    target.tvCarTotal = null;
    target.tvNum = null;
    target.tvNumUnit = null;
    target.tvActualQuantityHint = null;
    target.tvActualQuantity = null;
    target.tvPurchasedUnit = null;
    target.tvPriceHint = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.tvDate = null;
    target.mrlvUiVolumeEnquiry = null;
    target.srlVolumeEnquiry = null;
    target.drawerLayout = null;
    target.edtSearchCoal = null;
    target.mrlvCoal = null;
    target.llInfo = null;
    target.llDataNull1 = null;
    target.llTitle = null;
    target.llDataNull = null;
    target.llDataNull2 = null;
    target.ivCertified = null;
    target.llCertified = null;
    target.cbToday = null;
    target.cbWeek = null;
    target.cbMonth = null;
    target.rgTime = null;

    // Each of the six clickable views has its listener removed, since those listeners hold the
    // activity through target; the saved reference is then dropped.
    ivCoalView.setOnClickListener(null);
    ivCoalView = null;
    ivCoalTypeView.setOnClickListener(null);
    ivCoalTypeView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivCertifiedView.setOnClickListener(null);
    ivCertifiedView = null;
    // back_finsh is detached last, mirroring its binding as the last clickable view in the
    // constructor.
    backFinshView.setOnClickListener(null);
    backFinshView = null;
  }
}
