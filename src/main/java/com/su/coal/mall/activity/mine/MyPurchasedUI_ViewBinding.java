/*
 * Connects a MyPurchasedUI screen to its layout: it finds each widget under a root view, casts it
 * to the expected type and stores it in the screen's field, and gives six views a click listener
 * that hands the clicked view to the screen's onClick. Those six views are also kept here, because
 * unbind() needs them to remove the listeners after clearing the fields and the screen reference.
 * The back button is bound only for its click and gets no field. Construction must follow the
 * layout being set, and unbind() may run just once.
 */
package com.su.coal.mall.activity.mine;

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

public class MyPurchasedUI_ViewBinding implements Unbinder {
  private MyPurchasedUI target;

  /**
   * Each holds a view whose listener this class installed, so unbind() can remove it;
   * backFinshClick is the only one with no matching field on the screen.
   */
  private View backFinshClick;
  private View ivCoalClick;
  private View tvCompanyClick;
  private View tvDateClick;
  private View ivCertifiedClick;
  private View ivCoalTypeClick;

  public MyPurchasedUI_ViewBinding(MyPurchasedUI target) {
    // Searches from the window's decor view, so the content view must already be set; any required
    // id missing from it makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; removing them in unbind()
   * drops those captured references.
   */
  public MyPurchasedUI_ViewBinding(final MyPurchasedUI target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", BaseTextView.class);
    View view;
    // For a view that is both a field and a click source, it is fetched once untyped and then
    // cast, so the same object is stored, remembered for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_coal, "field 'ivCoal' and method 'onClick'");
    // castView throws if the view found under iv_coal is not a BaseImageView, naming the field in
    // its message.
    target.ivCoal = Utils.castView(view, R.id.iv_coal, "field 'ivCoal'", BaseImageView.class);
    ivCoalClick = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the clicked view
    // to the screen's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coal_type, "field 'ivCoalType' and method 'onClick'");
    // This id is cast to BaseTextView, not an image type, so the layout must hold a text view
    // here.
    target.ivCoalType = Utils.castView(view, R.id.iv_coal_type, "field 'ivCoalType'", BaseTextView.class);
    ivCoalTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", BaseEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", BaseTextView.class);
    tvCompanyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    tvDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The enquiry list and its refresh layout are plain lookups with no listener; the screen
    // attaches any behaviour itself.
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
    view = Utils.findRequiredView(source, R.id.iv_certified, "field 'ivCertified' and method 'onClick'");
    target.ivCertified = Utils.castView(view, R.id.iv_certified, "field 'ivCertified'", BaseImageView.class);
    ivCertifiedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCertified = Utils.findRequiredViewAsType(source, R.id.ll_certified, "field 'llCertified'", LinearLayout.class);
    // The three check boxes and their radio group are only looked up; no selection handling is
    // wired here.
    target.cbToday = Utils.findRequiredViewAsType(source, R.id.cb_today, "field 'cbToday'", CheckBox.class);
    target.cbWeek = Utils.findRequiredViewAsType(source, R.id.cb_week, "field 'cbWeek'", CheckBox.class);
    target.cbMonth = Utils.findRequiredViewAsType(source, R.id.cb_month, "field 'cbMonth'", CheckBox.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    // The description names only the method because back_finsh has no field; the view is kept
    // solely in backFinshClick.
    view = Utils.findRequiredView(source, R.id.back_finsh, "method 'onClick'");
    backFinshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPurchasedUI target = this.target;
    // A second call finds target already null and throws, which also keeps the listener removal
    // below from reaching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the screen stop holding its views after teardown.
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

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the screen through the captured target.
    ivCoalClick.setOnClickListener(null);
    ivCoalClick = null;
    ivCoalTypeClick.setOnClickListener(null);
    ivCoalTypeClick = null;
    tvCompanyClick.setOnClickListener(null);
    tvCompanyClick = null;
    tvDateClick.setOnClickListener(null);
    tvDateClick = null;
    ivCertifiedClick.setOnClickListener(null);
    ivCertifiedClick = null;
    backFinshClick.setOnClickListener(null);
    backFinshClick = null;
  }
}
