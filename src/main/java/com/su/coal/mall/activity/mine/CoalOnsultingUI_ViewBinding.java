/*
 * Attaches the views of a CoalOnsultingUI screen to its fields and later detaches them. The
 * constructor looks up seven views by id inside a source view and assigns each one to the matching
 * field. unbind clears the same seven fields and may only be called once per instance.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class CoalOnsultingUI_ViewBinding implements Unbinder {
  private CoalOnsultingUI target;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's
   * hierarchy can be found.
   */
  public CoalOnsultingUI_ViewBinding(CoalOnsultingUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoalOnsultingUI_ViewBinding(CoalOnsultingUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field when the id is absent
    // or the view is not of the given class. A layout missing any of these ids therefore stops
    // binding at that line.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.et_coal_onsulting_content = Utils.findRequiredViewAsType(source, R.id.et_coal_onsulting_content, "field 'et_coal_onsulting_content'", EditText.class);
    target.tv_coal_onsuliting_function_question = Utils.findRequiredViewAsType(source, R.id.tv_coal_onsuliting_function_question, "field 'tv_coal_onsuliting_function_question'", TextView.class);
    target.tv_coal_onsuliting_product_question = Utils.findRequiredViewAsType(source, R.id.tv_coal_onsuliting_product_question, "field 'tv_coal_onsuliting_product_question'", TextView.class);
    target.tv_coal_onsuliting_pay_question = Utils.findRequiredViewAsType(source, R.id.tv_coal_onsuliting_pay_question, "field 'tv_coal_onsuliting_pay_question'", TextView.class);
    target.tv_coal_onsuliting_rest = Utils.findRequiredViewAsType(source, R.id.tv_coal_onsuliting_rest, "field 'tv_coal_onsuliting_rest'", TextView.class);
    target.button_coal_onsulting_submit = Utils.findRequiredViewAsType(source, R.id.button_coal_onsulting_submit, "field 'button_coal_onsulting_submit'", Button.class);
  }

  @Override
  public void unbind() {
    CoalOnsultingUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes any later unbind call throw. The field resets
    // below then drop the activity's references to its views.
    this.target = null;

    target.backFinsh = null;
    target.et_coal_onsulting_content = null;
    target.tv_coal_onsuliting_function_question = null;
    target.tv_coal_onsuliting_product_question = null;
    target.tv_coal_onsuliting_pay_question = null;
    target.tv_coal_onsuliting_rest = null;
    target.button_coal_onsulting_submit = null;
  }
}
