/*
 * Connects the onboarding screen's annotated fields to views in a layout and detaches them again.
 * A constructor looks up each of the fifteen ids in a source view, casts it to the field's type
 * and stores it on the target screen; the one-argument form uses the screen's own window as the
 * source. unbind reverses this by setting each field to null, and refuses to run twice. The
 * popup's close icon is not among these fields.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class MerchatHasBeenSettledUI_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: non-null until unbind runs.
   */
  private MerchatHasBeenSettledUI target;

  public MerchatHasBeenSettledUI_ViewBinding(MerchatHasBeenSettledUI target) {
    // Uses the window's decor view as the root, so every id must be present somewhere in the
    // screen's content.
    this(target, target.getWindow().getDecorView());
  }

  public MerchatHasBeenSettledUI_ViewBinding(MerchatHasBeenSettledUI target, View source) {
    this.target = target;

    // Each lookup needs the id to exist with the given view type; the quoted text names the field
    // so a missing or mistyped view can be reported against it.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.et_merchat_beean_settled_firm_name = Utils.findRequiredViewAsType(source, R.id.et_merchat_beean_settled_firm_name, "field 'et_merchat_beean_settled_firm_name'", EditText.class);
    target.et_legal_representative_of_the_enterprise = Utils.findRequiredViewAsType(source, R.id.et_legal_representative_of_the_enterprise, "field 'et_legal_representative_of_the_enterprise'", EditText.class);
    target.et_deposit_bank = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank, "field 'et_deposit_bank'", EditText.class);
    target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'", EditText.class);
    target.et_enterprise_id_number = Utils.findRequiredViewAsType(source, R.id.et_enterprise_id_number, "field 'et_enterprise_id_number'", EditText.class);
    target.et_local_mailbox = Utils.findRequiredViewAsType(source, R.id.et_local_mailbox, "field 'et_local_mailbox'", EditText.class);
    target.et_enterprise_mailbox = Utils.findRequiredViewAsType(source, R.id.et_enterprise_mailbox, "field 'et_enterprise_mailbox'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_contacts_people = Utils.findRequiredViewAsType(source, R.id.et_contacts_people, "field 'et_contacts_people'", EditText.class);
    target.et_merchat_beean_settled_desc_address = Utils.findRequiredViewAsType(source, R.id.et_merchat_beean_settled_desc_address, "field 'et_merchat_beean_settled_desc_address'", EditText.class);
    target.et_merchat_beean_settled_desc = Utils.findRequiredViewAsType(source, R.id.et_merchat_beean_settled_desc, "field 'et_merchat_beean_settled_desc'", EditText.class);
    target.ck_merchat_beean_setteld_desc = Utils.findRequiredViewAsType(source, R.id.ck_merchat_beean_setteld_desc, "field 'ck_merchat_beean_setteld_desc'", CheckBox.class);
    target.tv_merchat_beean_setteld_desc = Utils.findRequiredViewAsType(source, R.id.tv_merchat_beean_setteld_desc, "field 'tv_merchat_beean_setteld_desc'", TextView.class);
    target.button_mechat_beean_settled_sumbit = Utils.findRequiredViewAsType(source, R.id.button_mechat_beean_settled_sumbit, "field 'button_mechat_beean_settled_sumbit'", Button.class);
  }

  @Override
  public void unbind() {
    MerchatHasBeenSettledUI target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the screen once unbound.
    this.target = null;

    // Nulling each field drops the references to the views, letting them be released with the
    // screen.
    target.backFinsh = null;
    target.et_merchat_beean_settled_firm_name = null;
    target.et_legal_representative_of_the_enterprise = null;
    target.et_deposit_bank = null;
    target.et_bank_account = null;
    target.et_enterprise_id_number = null;
    target.et_local_mailbox = null;
    target.et_enterprise_mailbox = null;
    target.et_phone = null;
    target.et_contacts_people = null;
    target.et_merchat_beean_settled_desc_address = null;
    target.et_merchat_beean_settled_desc = null;
    target.ck_merchat_beean_setteld_desc = null;
    target.tv_merchat_beean_setteld_desc = null;
    target.button_mechat_beean_settled_sumbit = null;
  }
}
