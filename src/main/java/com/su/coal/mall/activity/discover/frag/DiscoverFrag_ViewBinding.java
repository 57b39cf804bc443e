/*
 * Looks up DiscoverFrag's three RecyclerView fields by id in the given root view and assigns them;
 * findRequiredViewAsType throws if an id is missing or the view has another type. unbind nulls the
 * fields and works only once, because the cleared target makes a second call throw
 * IllegalStateException.
 */
package com.su.coal.mall.activity.discover.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class DiscoverFrag_ViewBinding implements Unbinder {
  private DiscoverFrag target;

  public DiscoverFrag_ViewBinding(DiscoverFrag target, View source) {
    this.target = target;

    target.rlv_one = Utils.findRequiredViewAsType(source, R.id.rlv_one, "field 'rlv_one'", RecyclerView.class);
    target.rlv_two = Utils.findRequiredViewAsType(source, R.id.rlv_two, "field 'rlv_two'", RecyclerView.class);
    target.rlv_three = Utils.findRequiredViewAsType(source, R.id.rlv_three, "field 'rlv_three'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_one = null;
    target.rlv_two = null;
    target.rlv_three = null;
  }
}
