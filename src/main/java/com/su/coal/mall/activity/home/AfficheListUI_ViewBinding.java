/*
 * Looks up the back arrow and the notice RecyclerView by id in the source view, failing at bind
 * time if either one is missing or has the wrong type, and stores them in AfficheListUI's fields.
 * unbind nulls both fields and throws if it is called twice. The one-argument form binds against
 * the window's decor view.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class AfficheListUI_ViewBinding implements Unbinder {
  private AfficheListUI target;

  public AfficheListUI_ViewBinding(AfficheListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfficheListUI_ViewBinding(AfficheListUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.mrlv_affiche_list = Utils.findRequiredViewAsType(source, R.id.mrlv_affiche_list, "field 'mrlv_affiche_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfficheListUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.mrlv_affiche_list = null;
  }
}
