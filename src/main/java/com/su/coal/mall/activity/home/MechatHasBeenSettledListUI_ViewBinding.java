/*
 * Connects three views of the merchant-list screen to its fields by id, and clears them again. The
 * constructor fills the target's fields. unbind nulls them and drops the target, so it can be
 * called only once per binding.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

/**
 * Binds the back button, the title bar's right text and the list of MechatHasBeenSettledListUI.
 */
public class MechatHasBeenSettledListUI_ViewBinding implements Unbinder {
  private MechatHasBeenSettledListUI target;

  public MechatHasBeenSettledListUI_ViewBinding(MechatHasBeenSettledListUI target) {
    // For an activity the whole window's decor view is the search root, so any id in its layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MechatHasBeenSettledListUI_ViewBinding(MechatHasBeenSettledListUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.mrlv_mechat_has_been_settled_list = Utils.findRequiredViewAsType(source, R.id.mrlv_mechat_has_been_settled_list, "field 'mrlv_mechat_has_been_settled_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MechatHasBeenSettledListUI target = this.target;
    // Calling unbind a second time fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_right = null;
    target.mrlv_mechat_has_been_settled_list = null;
  }
}
