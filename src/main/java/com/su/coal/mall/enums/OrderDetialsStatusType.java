/*
 * Derives order-detail display values from the status code of a MyOrderListBean stored on the
 * constant through setMyOrderListBean. That call has to come before the getters, or they fall back
 * to their defaults. The title, the description, the grouped code from isShowOk and the drawable
 * are all switched on the same status string, "1" to "4". As with any enum constant, the stored
 * bean is shared by every user of that constant.
 */
package com.su.coal.mall.enums;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.MyOrderListBean;

public enum OrderDetialsStatusType {
    ALLORDER,
    TOBECONFIRMED,
    TRANSIT,
    COMPLETEDORDER;

    public void setMyOrderListBean(MyOrderListBean myOrderListBean) {
        this.myOrderListBean = myOrderListBean;
    }

    private MyOrderListBean myOrderListBean;


    public String getOrderStatusTitle() {

        // Codes start at "1" here. "0", anything above "4", a null status or a missing bean yields
        // the empty string.
        if (myOrderListBean != null && myOrderListBean.getOrderStatus() != null) {
            switch (myOrderListBean.getOrderStatus()) {
                case "1":
                    return "待确认";
                case "2":
                    return "运输中";
                case "3":
                    return "已完成";
                case "4":
                    return "已取消";

            }
        }

        return "";
    }

    /**
     * Collapses the four codes into three groups: "1" gives "1", "2" gives "2", and both "3" and
     * "4" give "3". A missing bean, a null status or any other code gives the empty string.
     */
    public String isShowOk() {
        if (myOrderListBean != null && myOrderListBean.getOrderStatus() != null) {
            switch (myOrderListBean.getOrderStatus()) {
                case "1":
                    return "1";
                case "2":
                    return "2";
                case "3":
                case "4":
                    return "3";

            }
        }
        return "";
    }

    public String getOrderStatusDescTitle() {
        if (myOrderListBean != null && myOrderListBean.getOrderStatus() != null) {
            switch (myOrderListBean.getOrderStatus()) {
                case "1":
                    return "等待客服人员进行审核，审核通过之后进行发货";
                case "2":
                    return "订单正在运输中，请耐心等待";
                case "3":
                    return "订单已经完成啦";
                case "4":
                    return "订单已取消啦";
            }
        }

        return "";
    }

    public Integer getOrderUIImage() {
         // Starts from a default drawable, which codes "3" and "4", unknown codes and a missing
         // bean all keep. Only "1" and "2" replace it.
         Integer imageResource = R.drawable.icon_yiwancheng_dingdan;
        if (myOrderListBean != null && myOrderListBean.getOrderStatus() != null) {
            switch (myOrderListBean.getOrderStatus()) {
                case "1":
                    imageResource = R.drawable.icon_daiqueren_dingdan;
                    break;
                case "2":
                    imageResource = R.drawable.icon_yunshuzhong_dingdan;
                    break;
            }
        }
        return imageResource;
    }

}
