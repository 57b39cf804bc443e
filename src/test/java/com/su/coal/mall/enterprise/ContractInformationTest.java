/*
 * Opens ContractInformationUI from the Mine tab as the BUYER user and waits for the company's
 * stored fields to fill the form, then saves twice. The first save, with a blank contact phone,
 * must be refused with the contact_phone_input hint. The second writes the phone and the deposit
 * bank into company 1's contractInfo object and closes the screen.
 */
package com.su.coal.mall.enterprise;


import com.google.gson.JsonObject;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.ContractInformationUI;
import com.su.coal.mall.mine.MineAppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The company's contract information: shown, a missing field refused, then saved. */
public class ContractInformationTest extends MineAppTest {

    @Test
    public void editAndSave() {
        ContractInformationUI info = fromMine(BUYER, R.id.ll_mine_Contract_information, ContractInformationUI.class);
        waitFor(() -> "太原恒达能源有限公司".equals(text(info, R.id.edt_name)));
        assertEquals("0502120009300012345", text(info, R.id.edt_bank_account));

        // A single space is refused just like an empty field would be.
        type(info, R.id.edt_contact_phone, " ");
        click(info, R.id.tv_save);
        waitForToast(info.getString(R.string.contact_phone_input));
        type(info, R.id.edt_contact_phone, "13800000009");
        type(info, R.id.edt_deposit_bank, "中国建设银行太原分行");
        click(info, R.id.tv_save);
        waitForToast(info.getString(R.string.save_succeeded));
        assertTrue(info.isFinishing());
        JsonObject saved = api.store().find("companies", "id", "1").getAsJsonObject("contractInfo");
        assertEquals("13800000009", saved.get("personPhone").getAsString());
        assertEquals("中国建设银行太原分行", saved.get("comBank").getAsString());
    }
}
