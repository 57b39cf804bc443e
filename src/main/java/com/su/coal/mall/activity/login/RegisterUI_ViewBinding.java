/*
 * Connects RegisterUI's six view fields to the views of its layout and later clears them again.
 * The one-argument constructor searches the window's decor view, so it works only after the
 * content view is set. Each lookup throws if its id is missing or the view has another type. No
 * click listeners are set here, because RegisterUI attaches its own in initOnClick.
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

public class RegisterUI_ViewBinding implements Unbinder {
  private RegisterUI target;

  public RegisterUI_ViewBinding(RegisterUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterUI_ViewBinding(RegisterUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.et_register_phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditTextWithDelView.class);
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditTextWithDelView.class);
    target.et_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'et_register_pwd'", EditTextWithDelView.class);
    target.button_register_ok = Utils.findRequiredViewAsType(source, R.id.button_register_ok, "field 'button_register_ok'", Button.class);
    target.tv_register_code = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tv_register_code'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    RegisterUI target = this.target;
    // unbind works once: a second call finds target null and throws. Nulling the fields afterwards
    // drops the screen's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.et_register_phone = null;
    target.et_register_code = null;
    target.et_register_pwd = null;
    target.button_register_ok = null;
    target.tv_register_code = null;
  }
}
