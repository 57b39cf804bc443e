/*
 * Looks up the back button, message list and refresh layout of a MyMeesageUI screen under a root
 * view and stores them in its fields; unbind() later clears those fields and the stored screen,
 * and may run only once.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class MyMeesageUI_ViewBinding implements Unbinder {
  private MyMeesageUI target;

  /**
   * Uses the window's decor view as the search root, so it must run after the screen's content
   * view is set, or the required lookups throw.
   */
  public MyMeesageUI_ViewBinding(MyMeesageUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMeesageUI_ViewBinding(MyMeesageUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.mrlv_message_list = Utils.findRequiredViewAsType(source, R.id.mrlv_message_list, "field 'mrlv_message_list'", RecyclerView.class);
    target.srl_ui_message = Utils.findRequiredViewAsType(source, R.id.srl_ui_message, "field 'srl_ui_message'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMeesageUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.mrlv_message_list = null;
    target.srl_ui_message = null;
  }
}
