/*
 * Binds RichTextUI's back button, plain TextView and RichEditText from a root view into its
 * fields, and clears all three on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must be set first. tv_xiangqing must really be a RichEditText, or binding
 * fails.
 */
package com.su.coal.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;
import com.su.coal.mall.R;

public class RichTextUI_ViewBinding implements Unbinder {
  private RichTextUI target;

  public RichTextUI_ViewBinding(RichTextUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public RichTextUI_ViewBinding(RichTextUI target, View source) {
    this.target = target;

    // Each lookup fails with the field name if the id is absent or the view has the wrong class.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_rich_text = Utils.findRequiredViewAsType(source, R.id.tv_rich_text, "field 'tv_rich_text'", TextView.class);
    target.tv_xiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tv_xiangqing'", RichEditText.class);
  }

  @Override
  public void unbind() {
    RichTextUI target = this.target;
    // unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_rich_text = null;
    target.tv_xiangqing = null;
  }
}
