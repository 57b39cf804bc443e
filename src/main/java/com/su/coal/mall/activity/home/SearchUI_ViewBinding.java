/*
 * Connects SearchUI's @BindView fields to the views in its layout, and releases them again in
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws with the field name
 * in its message when the id is missing or the view has another type.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.EditTextWithDelView;
import com.su.coal.mall.views.WordFlowView;

public class SearchUI_ViewBinding implements Unbinder {
  private SearchUI target;

  public SearchUI_ViewBinding(SearchUI target) {
    // The activity form searches from the window's decor view, so every id must be in the content
    // set by loadXml.
    this(target, target.getWindow().getDecorView());
  }

  public SearchUI_ViewBinding(SearchUI target, View source) {
    this.target = target;

    target.tv_search_cacel = Utils.findRequiredViewAsType(source, R.id.tv_search_cacel, "field 'tv_search_cacel'", TextView.class);
    target.ll_clear_search_history = Utils.findRequiredViewAsType(source, R.id.ll_clear_search_history, "field 'll_clear_search_history'", LinearLayout.class);
    target.ll_search_history_layout = Utils.findRequiredViewAsType(source, R.id.ll_search_history_layout, "field 'll_search_history_layout'", LinearLayout.class);
    target.et_search_contet = Utils.findRequiredViewAsType(source, R.id.et_search_contet, "field 'et_search_contet'", EditTextWithDelView.class);
    target.mWordflowView = Utils.findRequiredViewAsType(source, R.id.wfv_search_history, "field 'mWordflowView'", WordFlowView.class);
  }

  @Override
  public void unbind() {
    SearchUI target = this.target;
    // Clearing target first makes a second unbind throw instead of running again; nulling the
    // fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search_cacel = null;
    target.ll_clear_search_history = null;
    target.ll_search_history_layout = null;
    target.et_search_contet = null;
    target.mWordflowView = null;
  }
}
