/*
 * Fills the tvType CheckBox of a PopupCoalTypeAdapter row holder from the row view when
 * ButterKnife.bind runs, and clears it again in unbind().
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class PopupCoalTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopupCoalTypeAdapter.ViewHolder target;

  public PopupCoalTypeAdapter$ViewHolder_ViewBinding(PopupCoalTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_select_type_content, "field 'tvType'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PopupCoalTypeAdapter.ViewHolder target = this.target;
    // Target is nulled before the field, so a second unbind() call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
