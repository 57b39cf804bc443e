/*
 * Wires the views of a laid-out MDatePickerTime into its fields and later clears them. One
 * constructor searches the target's window decor view, and the other searches any root view passed
 * in. Both fill three header texts, five picker wheels and the container. unbind only works after
 * a successful bind and only once, because it drops the stored target before nulling the fields.
 */
package com.su.coal.mall.views.mdatepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class MDatePickerTime_ViewBinding implements Unbinder {
  private MDatePickerTime target;

  public MDatePickerTime_ViewBinding(MDatePickerTime target) {
    // Uses the whole window view tree as the search root, so the dialog's content must already be
    // set or the lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public MDatePickerTime_ViewBinding(MDatePickerTime target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has a different type. The
    // quoted string names the field in that error message.
    target.tvDialogTopCancel = Utils.findRequiredViewAsType(source, R.id.tvDialogTopCancel, "field 'tvDialogTopCancel'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogTopConfirm = Utils.findRequiredViewAsType(source, R.id.tvDialogTopConfirm, "field 'tvDialogTopConfirm'", TextView.class);
    target.mpvDialogYear = Utils.findRequiredViewAsType(source, R.id.mpvDialogYear, "field 'mpvDialogYear'", MPickerView.class);
    target.mpvDialogMonth = Utils.findRequiredViewAsType(source, R.id.mpvDialogMonth, "field 'mpvDialogMonth'", MPickerView.class);
    target.mpvDialogDay = Utils.findRequiredViewAsType(source, R.id.mpvDialogDay, "field 'mpvDialogDay'", MPickerView.class);
    target.mpvDialogHour = Utils.findRequiredViewAsType(source, R.id.mpvDialogHour, "field 'mpvDialogHour'", MPickerView.class);
    target.mpvDialogMinute = Utils.findRequiredViewAsType(source, R.id.mpvDialogMinute, "field 'mpvDialogMinute'", MPickerView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MDatePickerTime target = this.target;
    // A second call ends up here because the line below clears the reference before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTopCancel = null;
    target.tvDialogTitle = null;
    target.tvDialogTopConfirm = null;
    target.mpvDialogYear = null;
    target.mpvDialogMonth = null;
    target.mpvDialogDay = null;
    target.mpvDialogHour = null;
    target.mpvDialogMinute = null;
    target.llDialog = null;
  }
}
