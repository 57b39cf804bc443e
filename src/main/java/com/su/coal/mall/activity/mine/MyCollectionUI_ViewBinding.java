/*
 * Butter Knife binding for MyCollectionUI. It fills the back-button and list fields from the
 * layout by id, and clears them on unbind.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class MyCollectionUI_ViewBinding implements Unbinder {
  private MyCollectionUI target;

  public MyCollectionUI_ViewBinding(MyCollectionUI target) {
    // Looks under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionUI_ViewBinding(MyCollectionUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.mrlv_my_collections = Utils.findRequiredViewAsType(source, R.id.mrlv_my_collections, "field 'mrlv_my_collections'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectionUI target = this.target;
    // unbind works only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.mrlv_my_collections = null;
  }
}
