/*
 * Binds WebViewUI's back button, container layout and right-side image from a root view into its
 * fields, and sets them to null on unbind. The one-argument constructor uses the window's decor
 * view as the root. Each lookup requires the view to exist with the given type.
 */
package com.su.coal.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class WebViewUI_ViewBinding implements Unbinder {
  private WebViewUI target;

  public WebViewUI_ViewBinding(WebViewUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewUI_ViewBinding(WebViewUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    // iv_right is the one binding that MyWebUI's binder lacks.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebViewUI target = this.target;
    // Guards against a second unbind, which would otherwise null fields twice unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.mLinearLayout = null;
    target.iv_right = null;
  }
}
