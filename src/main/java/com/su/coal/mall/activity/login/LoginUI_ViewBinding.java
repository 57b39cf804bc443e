/*
 * Connects LoginUI to its layout by finding each of its ten views by id, checking its type and
 * storing it in the matching field, including the hidden title and the agreement checkbox. The
 * constructor fills the fields, and unbind sets them all to null and drops the reference to the
 * screen. Calling unbind a second time throws, so each binding object can be cleared only once.
 * The ids and types used here must match the layout loaded in LoginUI.loadXml and the types
 * declared on the fields.
 */
package com.su.coal.mall.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.EditTextWithDelView;

public class LoginUI_ViewBinding implements Unbinder {
  private LoginUI target;

  public LoginUI_ViewBinding(LoginUI target) {
    // Uses the window's decor view as the search root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginUI_ViewBinding(LoginUI target, View source) {
    // The screen reference is stored only for unbind; it is nulled there to release the screen.
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    // The title view is bound even though LoginUI only hides it, so the layout must still contain
    // it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_login_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_login_user_agreement, "field 'tv_login_user_agreement'", TextView.class);
    target.tv_login_privacy_agreement = Utils.findRequiredViewAsType(source, R.id.tv_login_privacy_agreement, "field 'tv_login_privacy_agreement'", TextView.class);
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditTextWithDelView.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditTextWithDelView.class);
    target.button_login_ok = Utils.findRequiredViewAsType(source, R.id.button_login_ok, "field 'button_login_ok'", Button.class);
    target.tv_login_register_account = Utils.findRequiredViewAsType(source, R.id.tv_login_register_account, "field 'tv_login_register_account'", BaseTextView.class);
    target.tv_login_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_login_forget_pwd, "field 'tv_login_forget_pwd'", BaseTextView.class);
    // The checkbox is bound last, but its order here has no effect because each lookup is
    // separate.
    target.ck_login_user_agree = Utils.findRequiredViewAsType(source, R.id.ck_login_user_agree, "field 'ck_login_user_agree'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginUI target = this.target;
    // A null target means unbind already ran, and a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.title = null;
    target.tv_login_user_agreement = null;
    target.tv_login_privacy_agreement = null;
    target.et_login_phone = null;
    target.et_login_pwd = null;
    target.button_login_ok = null;
    target.tv_login_register_account = null;
    target.tv_login_forget_pwd = null;
    // Every field bound in the constructor is cleared here; a field added there without a line
    // here would keep its view.
    target.ck_login_user_agree = null;
  }
}
