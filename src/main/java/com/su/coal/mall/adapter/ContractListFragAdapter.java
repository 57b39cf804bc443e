/*
 * Binds contract list rows for either a merchant or a buyer view, chosen by the string given to
 * setTo. Each row shows a status label and a matching timestamp picked by the contract status
 * code, plus the contract number, merchant, goods, quantity in tons and transport mode. The detail
 * button opens the merchant or buyer detail screen, and buyer rows also wire the logistics button.
 * Both screens receive the row's bean and the adapter's current status filter in a bundle, under
 * the keys "bean" and "contract_list".
 */
package com.su.coal.mall.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.merchant.MerchantMyContractDetailUI;
import com.su.coal.mall.activity.mine.CheckTheLogisticsUI;
import com.su.coal.mall.activity.mine.ContractDetialsUI;
import com.su.coal.mall.bean.MyContractListBean;
import com.su.coal.mall.enums.ContractStatusType;
import com.su.coal.mall.utils.ActivityUtil;

import java.util.List;

//用户订单,合同列表
public class ContractListFragAdapter extends BaseQuickAdapter<MyContractListBean, BaseViewHolder> {
    /**
     * The status filter passed on to the opened screens; it stays at all contracts until
     * setContractStatusType is called.
     */
    private ContractStatusType contractStatusType = ContractStatusType.ALLCONTRACT;

    public ContractListFragAdapter(int layoutResId) {
        super(layoutResId);
    }


    public ContractListFragAdapter(int layoutResId, @Nullable List<MyContractListBean> data) {
        super(layoutResId, data);
    }

    public ContractListFragAdapter(@Nullable List<MyContractListBean> data) {
        super(data);
    }

    /**
     * Read when a button is clicked, not at bind time, so a change here affects rows already on
     * screen without a rebind.
     */
    public void setContractStatusType(ContractStatusType contractStatusType) {
        this.contractStatusType = contractStatusType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyContractListBean item) {
        TextView tv_contract_number = ((TextView) helper.getView(R.id.tv_contract_number));
        TextView tv_contract_states = ((TextView) helper.getView(R.id.tv_contract_states));
        TextView tv_first_party = ((TextView) helper.getView(R.id.tv_first_party));
        TextView tv_product_name = ((TextView) helper.getView(R.id.tv_product_name));
        TextView tv_month_purchasing_quantity = ((TextView) helper.getView(R.id.tv_month_purchasing_quantity));
        TextView tv_mode_of_transportation = ((TextView) helper.getView(R.id.tv_mode_of_transportation));
        TextView tvContractType = helper.getView(R.id.tv_contract_type);
        TextView tv_contract_time = helper.getView(R.id.tv_contract_time);
        Button button_check_the_logistics = ((Button) helper.getView(R.id.button_check_the_logistics));
        // Statuses "0" to "5" each set a label and the timestamp for that stage: generation,
        // confirmation, execution or finish time, and cancelled contracts reuse the finish time.
        // An empty or unlisted status leaves both views with the text they already hold.
        if (!TextUtils.isEmpty(item.getContractStatus())) {
            switch (item.getContractStatus()) {
                case "0":
                    tv_contract_states.setText("待确认");
                    tv_contract_time.setText("提交时间：" + ActivityUtil.getInstance().getStringData(item.getGenerateTime()));
                    break;
                case "1":
                    tv_contract_states.setText("用户待签署");
                    tv_contract_time.setText("确认时间：" + ActivityUtil.getInstance().getStringData(item.getAffirmTime()));
                    break;
                case "2":
                    tv_contract_states.setText("商户待签署");
                    tv_contract_time.setText("确认时间：" + ActivityUtil.getInstance().getStringData(item.getAffirmTime()));
                    break;
                case "3":
                    tv_contract_states.setText("执行中");
                    tv_contract_time.setText("执行时间：" + ActivityUtil.getInstance().getStringData(item.getExecuteTime()));
                    break;
                case "4":
                    tv_contract_states.setText("已完成");
                    tv_contract_time.setText("完成时间：" + ActivityUtil.getInstance().getStringData(item.getFinishTime()));
                    break;
                case "5":
                    tv_contract_states.setText("已取消");
                    tv_contract_time.setText("取消时间：" + ActivityUtil.getInstance().getStringData(item.getFinishTime()));
                    break;
            }
        }
        // Type "1" shows the long-term label and any other value shows the monthly one;
        // getContractType must not return null here.
        tvContractType.setText(item.getContractType().equals("1") ? "长协合同" : "月度合同");

        Button button_lookDetialsContract = (Button) helper.getView(R.id.button_look_detials_contract);
        tv_contract_number.setText("合同编号：" + item.getContractNo());
        tv_first_party.setText("甲方：" + item.getMerchantName());
        tv_product_name.setText(item.getGoodsName());
        // The buy count goes through the shared number formatter before the ton unit is appended.
        tv_month_purchasing_quantity.setText(ActivityUtil.getInstance().getStringDataNum(item.getBuyCount()) + "吨");
        tv_mode_of_transportation.setText(item.getCarriageType());
        button_lookDetialsContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only the exact string "Merchant" selects the merchant detail screen; null or any
                // other value opens the buyer's screen.
                if (toStr != null && "Merchant".equals(toStr)) {
                    intent.setClass(mContext, MerchantMyContractDetailUI.class);
                } else {
                    intent.setClass(mContext, ContractDetialsUI.class);
                }
                Bundle bundle = new Bundle();
                // The listener captures the final item parameter, so a click sends the bean this
                // row was last bound with.
                bundle.putSerializable("bean", item);
                // The filter comes from the field at the moment of the click.
                bundle.putSerializable("contract_list", contractStatusType);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // On the buyer's rows the logistics button opens the contract's waybills, with the same
        // two extras; code 85 serves only the buyer, so the merchant's rows get no listener.
        if ("Merchant".equals(toStr)) {
            return;
        }
        button_check_the_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CheckTheLogisticsUI.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                bundle.putSerializable("contract_list", contractStatusType);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Checked both at bind time and at click time; it stays null until setTo is called, which
     * gives buyer behaviour.
     */
    String toStr;

    public void setTo(String toStr) {
        this.toStr = toStr;
    }
}
