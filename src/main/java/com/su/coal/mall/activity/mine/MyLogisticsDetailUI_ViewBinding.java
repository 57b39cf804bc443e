/*
 * Binds the title, back button and left icon of the logistics detail screen, and sends back-button
 * clicks through a DebouncingOnClickListener to the screen's onBindClick. The back view is kept in
 * view7f09006b so that unbind can detach the listener as well as clear the fields. unbind may run
 * only once.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class MyLogisticsDetailUI_ViewBinding implements Unbinder {
  private MyLogisticsDetailUI target;

  private View view7f09006b;

  public MyLogisticsDetailUI_ViewBinding(MyLogisticsDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLogisticsDetailUI_ViewBinding(final MyLogisticsDetailUI target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The back view is looked up once and then cast, because it serves both the mBackFinsh field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.back_finsh, "field 'mBackFinsh' and method 'onBindClick'");
    target.mBackFinsh = Utils.castView(view, R.id.back_finsh, "field 'mBackFinsh'", ImageView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyLogisticsDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBackFinsh = null;
    target.mIvLeft = null;

    // Removing the listener drops the anonymous listener's reference to the old target.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
