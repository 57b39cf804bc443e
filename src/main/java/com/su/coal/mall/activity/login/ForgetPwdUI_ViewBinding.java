/*
 * Connects ForgetPwdUI to its layout by finding each of its seven views by id, checking its type
 * and storing it in the matching field. The constructor fills the fields, and unbind later sets
 * them to null and drops the reference to the screen. A second unbind throws instead of clearing
 * again.
 */
package com.su.coal.mall.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.EditTextWithDelView;

public class ForgetPwdUI_ViewBinding implements Unbinder {
  private ForgetPwdUI target;

  public ForgetPwdUI_ViewBinding(ForgetPwdUI target) {
    // Searches the window's decor view, so setContentView must already have run or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdUI_ViewBinding(ForgetPwdUI target, View source) {
    // The screen is kept only so that unbind can clear its fields later.
    this.target = target;

    // findRequiredViewAsType fails fast with the quoted field name when the id is missing or the
    // view has another type.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditTextWithDelView.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditTextWithDelView.class);
    target.et_forget_pwd_one = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_one, "field 'et_forget_pwd_one'", EditTextWithDelView.class);
    target.et_forget_pwd_two = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_two, "field 'et_forget_pwd_two'", EditTextWithDelView.class);
    target.button_forget_pwd_ok = Utils.findRequiredViewAsType(source, R.id.button_forget_pwd_ok, "field 'button_forget_pwd_ok'", Button.class);
    target.tv_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd_code, "field 'tv_forget_pwd_code'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    ForgetPwdUI target = this.target;
    // The null target marks bindings as already cleared, so a repeat call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; clearing the view fields lets the
    // views be released with the screen.
    this.target = null;

    target.backFinsh = null;
    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.et_forget_pwd_one = null;
    target.et_forget_pwd_two = null;
    target.button_forget_pwd_ok = null;
    target.tv_forget_pwd_code = null;
  }
}
