/*
 * Connects ContractInformationUI to its layout. The constructor finds the back icon, title, eight
 * edit fields and save button by ID and stores them in the screen's fields. It also routes clicks
 * on the back icon and the save button to the screen's onBindClick. The two clickable views are
 * kept here as well, so unbind can detach their listeners after clearing the screen's fields.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class ContractInformationUI_ViewBinding implements Unbinder {
  private ContractInformationUI target;

  /**
   * Held separately from the screen's fields because unbind nulls those first and still needs
   * these views to remove the listeners.
   */
  private View ivBackView;
  private View tvSaveView;

  /**
   * Needs setContentView to have run, since the lookups start from the window's decor view.
   */
  public ContractInformationUI_ViewBinding(ContractInformationUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractInformationUI_ViewBinding(final ContractInformationUI target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one. It then
    // passes the clicked view to onBindClick, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", BaseEditText.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", BaseEditText.class);
    target.mEdtLegalPerson = Utils.findRequiredViewAsType(source, R.id.edt_legal_person, "field 'mEdtLegalPerson'", BaseEditText.class);
    target.mEdtDutyParagraph = Utils.findRequiredViewAsType(source, R.id.edt_duty_paragraph, "field 'mEdtDutyParagraph'", BaseEditText.class);
    target.mEdtDepositBank = Utils.findRequiredViewAsType(source, R.id.edt_deposit_bank, "field 'mEdtDepositBank'", BaseEditText.class);
    target.mEdtBankAccount = Utils.findRequiredViewAsType(source, R.id.edt_bank_account, "field 'mEdtBankAccount'", BaseEditText.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", BaseEditText.class);
    target.mEdtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'mEdtContactPhone'", BaseEditText.class);
    // The save button is wired the same way as the back icon, sharing the one onBindClick entry
    // point.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onBindClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", BaseTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContractInformationUI target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEdtName = null;
    target.mEdtAddress = null;
    target.mEdtLegalPerson = null;
    target.mEdtDutyParagraph = null;
    target.mEdtDepositBank = null;
    target.mEdtBankAccount = null;
    target.mEdtContactName = null;
    target.mEdtContactPhone = null;
    target.mTvSave = null;

    // Removing the listeners lets these views drop the anonymous listeners, which hold the screen
    // through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
