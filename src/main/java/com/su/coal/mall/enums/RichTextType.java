/*
 * Identifies which rich-text page to show and gives each constant a fixed title through setTitle.
 * For the user-level page it also picks a level icon from a UserInfoBean stored on the constant.
 * That bean is one value per constant, shared by every caller.
 */
package com.su.coal.mall.enums;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.UserInfoBean;

public enum RichTextType {
    USERAGREEMENT,
    PRICACEAGREEMENT,
    USERLEVEL,//用户等级
    MERCHATBEEANSETTELD,//入驻须知
    STORAGEMORE;//查看更多


    /**
     * Public and also reachable through its getter and setter, so it can be replaced from anywhere
     * without going through setDataDTOBean.
     */
    public UserInfoBean dataDTOBean;


    public UserInfoBean getDataDTOBean() {
        return dataDTOBean;
    }

    public void setDataDTOBean(UserInfoBean dataDTOBean) {
        this.dataDTOBean = dataDTOBean;
    }

    /**
     * Only returns the title for this constant and sets nothing. The default branch is unreachable
     * while every constant has a case.
     */
    public String setTitle() {
        switch (this) {
            case MERCHATBEEANSETTELD:
                return "入驻须知";
            case USERAGREEMENT:
                return "用户协议";
            case PRICACEAGREEMENT:
                return "隐私协议";
            case USERLEVEL:
                return "用户等级";
            case STORAGEMORE:
                return "查看更多";
            default:
                return "";
        }
    }

    /**
     * Levels "0" and "1" share one icon. A level outside "0" to "5" returns 0 rather than a
     * drawable. A missing bean or a null level falls back to icon_pt3.
     */
    public int getUserLevelIcon() {
        if (dataDTOBean != null && dataDTOBean.getUserLevel() != null) {
            switch (dataDTOBean.getUserLevel()) {
                case "0":
                    return R.drawable.icon_pt3;
                case "1":
                    return R.drawable.icon_pt3;
                case "2":
                    return R.drawable.icon_st1;
                case "3":
                    return R.drawable.icon_st3;
                case "4":
                    return R.drawable.icon_st6;
                case "5":
                    return R.drawable.icon_st5;
                default:
                    return 0;
            }
        }
        return R.drawable.icon_pt3;
    }
}
