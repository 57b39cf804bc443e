/*
 * Binds the four views that the news screen declares with @BindView. Each view is looked up by id
 * and assigned to the activity's field, and unbind clears those fields again.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class HomeCoalIndoermationUI_ViewBinding implements Unbinder {
  private HomeCoalIndoermationUI target;

  public HomeCoalIndoermationUI_ViewBinding(HomeCoalIndoermationUI target) {
    // Without a source view, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeCoalIndoermationUI_ViewBinding(HomeCoalIndoermationUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.rlv_home_coal_indeormation_hot = Utils.findRequiredViewAsType(source, R.id.rlv_home_coal_indeormation_hot, "field 'rlv_home_coal_indeormation_hot'", RecyclerView.class);
    target.rlv_recommendation_list_two = Utils.findRequiredViewAsType(source, R.id.rlv_recommendation_list_two, "field 'rlv_recommendation_list_two'", RecyclerView.class);
    target.srl_home_coal_indoermation = Utils.findRequiredViewAsType(source, R.id.srl_home_coal_indoermation, "field 'srl_home_coal_indoermation'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeCoalIndoermationUI target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.rlv_home_coal_indeormation_hot = null;
    target.rlv_recommendation_list_two = null;
    target.srl_home_coal_indoermation = null;
  }
}
