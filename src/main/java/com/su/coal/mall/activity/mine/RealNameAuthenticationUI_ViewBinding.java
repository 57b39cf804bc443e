/*
 * Binds the four views of RealNameAuthenticationUI, the back image, the submit button and the name
 * and card inputs, to the activity's fields by id. The one-argument constructor uses the window's
 * decor view as the search root, and unbind clears the fields and the target so that a second call
 * fails.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class RealNameAuthenticationUI_ViewBinding implements Unbinder {
  private RealNameAuthenticationUI target;

  public RealNameAuthenticationUI_ViewBinding(RealNameAuthenticationUI target) {
    // Delegates to the two-argument constructor, with the decor view standing in as the root for
    // all four lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationUI_ViewBinding(RealNameAuthenticationUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so a layout change shows up at bind time.
    target.button_real_name_authentcation_submit = Utils.findRequiredViewAsType(source, R.id.button_real_name_authentcation_submit, "field 'button_real_name_authentcation_submit'", Button.class);
    target.et_realname_authencation_name = Utils.findRequiredViewAsType(source, R.id.et_realname_authencation_name, "field 'et_realname_authencation_name'", EditText.class);
    target.et_realname_authencation_card = Utils.findRequiredViewAsType(source, R.id.et_realname_authencation_card, "field 'et_realname_authencation_card'", EditText.class);
  }

  @Override
  public void unbind() {
    RealNameAuthenticationUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    // Nulling the fields releases the views held by the activity after unbinding.
    target.backFinsh = null;
    target.button_real_name_authentcation_submit = null;
    target.et_realname_authencation_name = null;
    target.et_realname_authencation_card = null;
  }
}
