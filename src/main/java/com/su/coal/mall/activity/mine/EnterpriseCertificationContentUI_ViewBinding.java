/*
 * Binds the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. Each lookup is required and typed, so a missing id or a wrong view class fails at
 * construction. unbind nulls every bound field and the held activity, and a second call throws.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class EnterpriseCertificationContentUI_ViewBinding implements Unbinder {
  /**
   * Bound activity; null marks bindings as already cleared.
   */
  private EnterpriseCertificationContentUI target;

  public EnterpriseCertificationContentUI_ViewBinding(EnterpriseCertificationContentUI target) {
    // The decor view is the whole window, so every id in the content layout is reachable; the
    // layout must already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCertificationContentUI_ViewBinding(EnterpriseCertificationContentUI target,
                                                      View source) {
    this.target = target;

    // The quoted description names the field in Butter Knife's error when the view is missing or
    // has another type.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.iv_trading_certificate = Utils.findRequiredViewAsType(source, R.id.iv_trading_certificate, "field 'iv_trading_certificate'", ImageView.class);
    target.iv_licence_for_opening_accounts = Utils.findRequiredViewAsType(source, R.id.iv_licence_for_opening_accounts, "field 'iv_licence_for_opening_accounts'", ImageView.class);
    target.iv_certificate_of_authorization = Utils.findRequiredViewAsType(source, R.id.iv_certificate_of_authorization, "field 'iv_certificate_of_authorization'", ImageView.class);
    target.button_uncertified_enterprise_sumbit = Utils.findRequiredViewAsType(source, R.id.button_uncertified_enterprise_sumbit, "field 'button_uncertified_enterprise_sumbit'", Button.class);
    target.et_merchat_beean_settled_firm_name = Utils.findRequiredViewAsType(source, R.id.et_merchat_beean_settled_firm_name, "field 'et_merchat_beean_settled_firm_name'", EditText.class);
    target.et_legal_representative_of_the_enterprise = Utils.findRequiredViewAsType(source, R.id.et_legal_representative_of_the_enterprise, "field 'et_legal_representative_of_the_enterprise'", EditText.class);
    target.et_deposit_bank = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank, "field 'et_deposit_bank'", EditText.class);
    target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'", EditText.class);
    target.et_enterprise_id_number = Utils.findRequiredViewAsType(source, R.id.et_enterprise_id_number, "field 'et_enterprise_id_number'", EditText.class);
    target.et_local_mailbox = Utils.findRequiredViewAsType(source, R.id.et_local_mailbox, "field 'et_local_mailbox'", EditText.class);
    target.et_enterprise_mailbox = Utils.findRequiredViewAsType(source, R.id.et_enterprise_mailbox, "field 'et_enterprise_mailbox'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_contacts_people = Utils.findRequiredViewAsType(source, R.id.et_contacts_people, "field 'et_contacts_people'", EditText.class);
    target.et_merchat_beean_settled_desc = Utils.findRequiredViewAsType(source, R.id.et_merchat_beean_settled_desc, "field 'et_merchat_beean_settled_desc'", EditText.class);
    target.et_merchat_beean_settled_desc_address = Utils.findRequiredViewAsType(source, R.id.et_merchat_beean_settled_desc_address, "field 'et_merchat_beean_settled_desc_address'", EditText.class);
  }

  @Override
  public void unbind() {
    EnterpriseCertificationContentUI target = this.target;
    // Guards against double unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Each view field is set to null so the activity no longer refers to the views after
    // unbinding.
    target.backFinsh = null;
    target.iv_trading_certificate = null;
    target.iv_licence_for_opening_accounts = null;
    target.iv_certificate_of_authorization = null;
    target.button_uncertified_enterprise_sumbit = null;
    target.et_merchat_beean_settled_firm_name = null;
    target.et_legal_representative_of_the_enterprise = null;
    target.et_deposit_bank = null;
    target.et_bank_account = null;
    target.et_enterprise_id_number = null;
    target.et_local_mailbox = null;
    target.et_enterprise_mailbox = null;
    target.et_phone = null;
    target.et_contacts_people = null;
    target.et_merchat_beean_settled_desc = null;
    target.et_merchat_beean_settled_desc_address = null;
  }
}
