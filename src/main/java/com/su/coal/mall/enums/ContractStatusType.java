/*
 * Turns a contract's status code into display text. A caller first stores a MyContractListBean on
 * a constant with setMyContractListBean, then reads a short title and a longer description, both
 * chosen from the bean's contract status string. Each enum constant is a single shared instance,
 * so the stored bean is whichever one was set last on that constant, and every later caller sees
 * it.
 */
package com.su.coal.mall.enums;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.MyContractListBean;

public enum ContractStatusType {
    ALLCONTRACT,
    TOBEAN,
    INEXECUTION,
    CANCELED,
    COMPLETEED;

    public void setMyContractListBean(MyContractListBean myContractListBean) {
        this.myContractListBean = myContractListBean;
    }

    private MyContractListBean myContractListBean;


    public String getOrderStatusTitle() {

        // Status codes are strings "0" to "5". A missing bean, a null status or any other code
        // falls through to the empty string.
        if (myContractListBean != null && myContractListBean.getContractStatus() != null) {
            switch (myContractListBean.getContractStatus()) {
                case "0":
                    return "待确认";
                case "1":
                    return "用户待签署";
                case "2":
                    return "商户待签署";
                case "3":
                    return "执行中";
                case "4":
                    return "已完成";
                case "5":
                    return "已取消";

            }
        }

        return "";
    }

    /**
     * Returns the empty string whatever bean is stored.
     */
    public String isShowOk() {
        return "";
    }

    public String getOrderStatusDescTitle() {
        if (myContractListBean != null && myContractListBean.getContractStatus() != null) {
            switch (myContractListBean.getContractStatus()) {
                case "0":
                    return "您的合同已提交，请等待系统确认";
                case "1":
                    return "您的合同已确认，请您尽快签署合同";
                case "2":
                    return "您已签署完成，请等待平台签署合同";
                case "3":
                    return "您的合同正在执行中";
                case "4":
                    return "您的合同已履行完成";
                case "5":
                    return "您的合同已取消";
            }
        }

        return "";
    }

    /**
     * Returns the same drawable for every status, and also when no bean is set.
     */
    public Integer getOrderUIImage() {
        return R.drawable.icon_yiwancheng_dingdan;
    }

}
