/*
 * Binds MyWebUI's back button and web container from a root view into the activity's fields.
 * unbind nulls them. The one-argument constructor uses the window's decor view as the root, so
 * setContentView must already have run.
 */
package com.su.coal.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class MyWebUI_ViewBinding implements Unbinder {
  private MyWebUI target;

  public MyWebUI_ViewBinding(MyWebUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebUI_ViewBinding(MyWebUI target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWebUI target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.mLinearLayout = null;
  }
}
