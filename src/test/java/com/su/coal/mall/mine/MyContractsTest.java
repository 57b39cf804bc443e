/*
 * Checks the buyer's contracts, listed by state across the pager's tabs. A contract waiting for
 * the buyer's signature opens its details, and from there its text and its signing page, both in
 * the web screen. An executing contract opens its waybills and its statement images. A second test
 * rebuilds the list after a rotation, starting on the to-sign tab.
 */
package com.su.coal.mall.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.mine.CheckTheLogisticsUI;
import com.su.coal.mall.activity.mine.ContractDetialsUI;
import com.su.coal.mall.activity.mine.LookElectronicStatementUI;
import com.su.coal.mall.activity.mine.MyContractListUI;
import com.su.coal.mall.bean.MyContractListBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My contracts by state, a contract's details and text, signing it, and its statement. */
public class MyContractsTest extends MineAppTest {

    @Test
    public void signConfirmedContractAndViewStatementOfExecutingOne() {
        // The Mine tab's in-execution entry opens the contract list.
        MyContractListUI contracts = fromMine(BUYER, R.id.tv_mine_in_execution, MyContractListUI.class);
        // Tab 2 (待签章) holds the confirmed contract waiting for the buyer's signature.
        RecyclerView toSign = rows(page(contracts, R.id.viewpager_my_contract_list, 2), R.id.rlv_mine_contract_list, 1);
        assertTrue(shown(toSign).contains("合同编号：HT202403100002"));
        click(toSign.getChildAt(0).findViewById(R.id.button_look_detials_contract));
        ContractDetialsUI details = next(contracts, ContractDetialsUI.class);
        View screen = details.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.tv_contract_number).equals("合同编号：HT202403100002"));
        assertEquals("用户待签署", text(screen, R.id.tv_contract_detials_title));

        click(details, R.id.tv_look_detials_desc);
        Intent text = started(details, MyWebUI.class);
        // The contract text opens in the web screen at a URL built from the contract number.
        assertEquals("https://esign.example/view/HT202403100002", text.getStringExtra("findUrl"));
        click(details, R.id.tv_go_to_sign_detials);
        Intent sign = started(details, MyWebUI.class);
        assertEquals("签署合同", sign.getStringExtra("findName"));
        assertTrue(sign.getStringExtra("findUrl").contains("HT202403100002"));
        // Opening the signing page does not change contract 2 in the store; it stays at status 2.
        assertEquals("2", api.store().find("contracts", "id", "2").get("contractStatus").getAsString());

        // Tab 3 (执行中): the statement images of the executing contract.
        RecyclerView executing = rows(page(contracts, R.id.viewpager_my_contract_list, 3), R.id.rlv_mine_contract_list, 1);
        // The row's logistics button opens that contract's waybills.
        click(executing.getChildAt(0).findViewById(R.id.button_check_the_logistics));
        Intent logistics = started(contracts, CheckTheLogisticsUI.class);
        // The waybill screen receives the whole row bean as a serializable extra, and its contract
        // number is the executing contract's.
        assertEquals("HT202403100003", ((MyContractListBean) logistics.getSerializableExtra("bean")).getContractNo());
        click(executing.getChildAt(0).findViewById(R.id.button_look_detials_contract));
        ContractDetialsUI running = next(contracts, ContractDetialsUI.class);
        waitFor(() -> text(running, R.id.tv_contract_number).equals("合同编号：HT202403100003"));
        click(running, R.id.tv_look_electronic_statement);
        LookElectronicStatementUI statement = next(running, LookElectronicStatementUI.class);
        // The statement screen is ready once its list shows two rows.
        rows(statement.getWindow().getDecorView(), R.id.mrlv_electronic_statament, 2);
    }

    /** After a rotation the tab pages still list their contracts. */
    @Test
    public void rotatedPagesKeepTheirContracts() {
        logIn(BUYER);
        // The position extra makes the list start on tab 2, the tab the readiness check waits for.
        Intent toSign = new Intent().putExtra("position", 2);
        MyContractListUI contracts = recreated(MyContractListUI.class, toSign,
                c -> page(c, R.id.viewpager_my_contract_list, 2) != null);
        // The page is looked up again after the rebuild, so the rows come from the current
        // fragment.
        RecyclerView list = rows(page(contracts, R.id.viewpager_my_contract_list, 2), R.id.rlv_mine_contract_list, 1);
        assertTrue(shown(list).contains("合同编号：HT202403100002"));
    }
}
