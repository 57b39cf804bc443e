/*
 * ButterKnife binder for AfficheListAdapter.ViewHolder. The constructor fills its three TextView
 * fields (time, content, details) from the row view by id. unbind clears them and can succeed only
 * once.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class AfficheListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfficheListAdapter.ViewHolder target;

  public AfficheListAdapter$ViewHolder_ViewBinding(AfficheListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or it is not a TextView; the field name goes into the
    // message.
    target.tv_item_affiche_time = Utils.findRequiredViewAsType(source, R.id.tv_item_affiche_time, "field 'tv_item_affiche_time'", TextView.class);
    target.tv_item_affiche_content = Utils.findRequiredViewAsType(source, R.id.tv_item_affiche_content, "field 'tv_item_affiche_content'", TextView.class);
    target.tv_item_affiche_detials = Utils.findRequiredViewAsType(source, R.id.tv_item_affiche_detials, "field 'tv_item_affiche_detials'", TextView.class);
  }

  @Override
  public void unbind() {
    AfficheListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_affiche_time = null;
    target.tv_item_affiche_content = null;
    target.tv_item_affiche_detials = null;
  }
}
