/*
 * Looks up the back arrow and the notice text view by id in the source view, failing at bind time
 * if either one is missing or has the wrong type, and stores them in AfficheDetialsUI's fields.
 * unbind nulls both fields and throws if it is called twice. The one-argument form binds against
 * the window's decor view.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class AfficheDetialsUI_ViewBinding implements Unbinder {
  private AfficheDetialsUI target;

  public AfficheDetialsUI_ViewBinding(AfficheDetialsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfficheDetialsUI_ViewBinding(AfficheDetialsUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_affiche_detials = Utils.findRequiredViewAsType(source, R.id.tv_affiche_detials, "field 'tv_affiche_detials'", TextView.class);
  }

  @Override
  public void unbind() {
    AfficheDetialsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_affiche_detials = null;
  }
}
