/*
 * Butter Knife binding for the password-change screen: it finds each view that ChangeUserPwdUI
 * marks with @BindView in a source view, stores it in the activity's package-private fields, and
 * clears those fields again on unbind.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.EditTextWithDelView;

/**
 * description： 修改密码
 */
public class ChangeUserPwdUI_ViewBinding implements Unbinder {
  private ChangeUserPwdUI target;

  public ChangeUserPwdUI_ViewBinding(ChangeUserPwdUI target) {
    // Uses the window's decor view as the lookup root, so it only finds the views once the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserPwdUI_ViewBinding(ChangeUserPwdUI target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the layout as the given type; the quoted field name is
    // used in the error message when it does not.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.etwd_change_user_pwd_code = Utils.findRequiredViewAsType(source, R.id.etwd_change_user_pwd_code, "field 'etwd_change_user_pwd_code'", EditTextWithDelView.class);
    target.etwd_change_user_new_pwd = Utils.findRequiredViewAsType(source, R.id.etwd_change_user_new_pwd, "field 'etwd_change_user_new_pwd'", EditTextWithDelView.class);
    target.etwd_change_user_new_pwd_ok = Utils.findRequiredViewAsType(source, R.id.etwd_change_user_new_pwd_ok, "field 'etwd_change_user_new_pwd_ok'", EditTextWithDelView.class);
    target.button_change_user_pwd_submit = Utils.findRequiredViewAsType(source, R.id.button_change_user_pwd_submit, "field 'button_change_user_pwd_submit'", Button.class);
    target.tv_change_pwd_phone = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_phone, "field 'tv_change_pwd_phone'", TextView.class);
    target.tv_change_pwd_code = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_code, "field 'tv_change_pwd_code'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    ChangeUserPwdUI target = this.target;
    // A second unbind call throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.backFinsh = null;
    target.etwd_change_user_pwd_code = null;
    target.etwd_change_user_new_pwd = null;
    target.etwd_change_user_new_pwd_ok = null;
    target.button_change_user_pwd_submit = null;
    target.tv_change_pwd_phone = null;
    target.tv_change_pwd_code = null;
  }
}
