/*
 * Fills the fragment's two view fields from the inflated layout by id and clears them again on
 * unbind.
 */
package com.su.coal.mall.activity.classify.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class ClassiftyContentFrag_ViewBinding implements Unbinder {
  private ClassiftyContentFrag target;

  public ClassiftyContentFrag_ViewBinding(ClassiftyContentFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.rlv_class_frag_content = Utils.findRequiredViewAsType(source, R.id.rlv_class_frag_content, "field 'rlv_class_frag_content'", RecyclerView.class);
    target.srl_classitfy_frag_content = Utils.findRequiredViewAsType(source, R.id.srl_classitfy_frag_content, "field 'srl_classitfy_frag_content'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassiftyContentFrag target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_class_frag_content = null;
    target.srl_classitfy_frag_content = null;
  }
}
