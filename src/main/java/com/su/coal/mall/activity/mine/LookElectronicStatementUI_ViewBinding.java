/*
 * Butter Knife binding for LookElectronicStatementUI. The constructor looks up the back button,
 * the empty-state text and the image list by id and assigns them to the activity fields. unbind
 * sets those fields back to null.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class LookElectronicStatementUI_ViewBinding implements Unbinder {
  private LookElectronicStatementUI target;

  public LookElectronicStatementUI_ViewBinding(LookElectronicStatementUI target) {
    // Looks under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LookElectronicStatementUI_ViewBinding(LookElectronicStatementUI target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of the wrong class.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_no_electronic_statament = Utils.findRequiredViewAsType(source, R.id.tv_no_electronic_statament, "field 'tv_no_electronic_statament'", TextView.class);
    target.mrlv_electronic_statament = Utils.findRequiredViewAsType(source, R.id.mrlv_electronic_statament, "field 'mrlv_electronic_statament'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookElectronicStatementUI target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_no_electronic_statament = null;
    target.mrlv_electronic_statament = null;
  }
}
