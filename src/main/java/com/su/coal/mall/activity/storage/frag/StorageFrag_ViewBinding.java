/*
 * ButterKnife binder for StorageFrag. The constructor looks up four required views in source by id
 * and stores each in the matching target field with its expected type. unbind nulls those fields
 * and drops the target, so the binding can be cleared once only.
 */
package com.su.coal.mall.activity.storage.frag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;

public class StorageFrag_ViewBinding implements Unbinder {
  private StorageFrag target;

  public StorageFrag_ViewBinding(StorageFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.xTablayout_storage = Utils.findRequiredViewAsType(source, R.id.xTablayout_storage, "field 'xTablayout_storage'", XTabLayout.class);
    target.viewpager_storage = Utils.findRequiredViewAsType(source, R.id.viewpager_storage, "field 'viewpager_storage'", ViewPager.class);
    target.rl_storage_messages = Utils.findRequiredViewAsType(source, R.id.rl_storage_messages, "field 'rl_storage_messages'", RelativeLayout.class);
    target.tv_red_point_message = Utils.findRequiredViewAsType(source, R.id.tv_red_point_message, "field 'tv_red_point_message'", TextView.class);
  }

  @Override
  public void unbind() {
    StorageFrag target = this.target;
    // A second unbind call fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout_storage = null;
    target.viewpager_storage = null;
    target.rl_storage_messages = null;
    target.tv_red_point_message = null;
  }
}
