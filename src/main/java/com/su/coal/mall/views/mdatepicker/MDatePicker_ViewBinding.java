/*
 * Binds the same header texts, five picker wheels and container as the time-only binding into an
 * MDatePicker's fields. It also binds two texts for the start and end times. Lookups run under a
 * root view, which defaults to the target window's decor view. unbind releases every bound field
 * and refuses a second call.
 */
package com.su.coal.mall.views.mdatepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class MDatePicker_ViewBinding implements Unbinder {
  private MDatePicker target;

  public MDatePicker_ViewBinding(MDatePicker target) {
    // Defaults the root to the decor view, so every id below must exist somewhere in the window's
    // view tree at bind time.
    this(target, target.getWindow().getDecorView());
  }

  public MDatePicker_ViewBinding(MDatePicker target, View source) {
    this.target = target;

    target.tvDialogTopCancel = Utils.findRequiredViewAsType(source, R.id.tvDialogTopCancel, "field 'tvDialogTopCancel'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogTopConfirm = Utils.findRequiredViewAsType(source, R.id.tvDialogTopConfirm, "field 'tvDialogTopConfirm'", TextView.class);
    // These two fields come from snake_case ids, unlike the camelCase ids around them, so renaming
    // either layout id means editing this line or the next.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.mpvDialogYear = Utils.findRequiredViewAsType(source, R.id.mpvDialogYear, "field 'mpvDialogYear'", MPickerView.class);
    target.mpvDialogMonth = Utils.findRequiredViewAsType(source, R.id.mpvDialogMonth, "field 'mpvDialogMonth'", MPickerView.class);
    target.mpvDialogDay = Utils.findRequiredViewAsType(source, R.id.mpvDialogDay, "field 'mpvDialogDay'", MPickerView.class);
    target.mpvDialogHour = Utils.findRequiredViewAsType(source, R.id.mpvDialogHour, "field 'mpvDialogHour'", MPickerView.class);
    target.mpvDialogMinute = Utils.findRequiredViewAsType(source, R.id.mpvDialogMinute, "field 'mpvDialogMinute'", MPickerView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MDatePicker target = this.target;
    // The target is read into a local first so that this.target can be cleared before the fields
    // are. A repeat call therefore finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTopCancel = null;
    target.tvDialogTitle = null;
    target.tvDialogTopConfirm = null;
    // Nulling these fields releases the target's references to the views, so the layout can be
    // collected once the dialog is gone.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mpvDialogYear = null;
    target.mpvDialogMonth = null;
    target.mpvDialogDay = null;
    target.mpvDialogHour = null;
    target.mpvDialogMinute = null;
    target.llDialog = null;
  }
}
