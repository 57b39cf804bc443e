/*
 * Looks up the nickname screen's back button, right title text and delete-capable edit field by
 * id, and writes them into its fields. unbind clears those fields and the target, so a second call
 * throws.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.EditTextWithDelView;

/**
 * Binds the back button, the title bar's right text and the nickname field of ChangeUserNickNameUI.
 */
public class ChangeUserNickNameUI_ViewBinding implements Unbinder {
  private ChangeUserNickNameUI target;

  public ChangeUserNickNameUI_ViewBinding(ChangeUserNickNameUI target) {
    // The window's decor view is used as the root, so the activity's whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserNickNameUI_ViewBinding(ChangeUserNickNameUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The view must really be an EditTextWithDelView; a missing id or another type throws, and the
    // error names the field.
    target.etdw_mine_change_user_nick_name = Utils.findRequiredViewAsType(source, R.id.etdw_mine_change_user_nick_name, "field 'etdw_mine_change_user_nick_name'", EditTextWithDelView.class);
  }

  @Override
  public void unbind() {
    ChangeUserNickNameUI target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_right = null;
    target.etdw_mine_change_user_nick_name = null;
  }
}
