/*
 * Carries one merchant's listing data: enterprise and merchant naming, an image string, a
 * sold-goods count kept as text, and the goods list shown with it. Fields are filled only through
 * setters and start as null.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantBean extends MyBaseBean implements Serializable {


    private String enterId;
    private String enterImage;
    private String enterName;

    private String merName;
    /**
     * Held as a String, so any arithmetic or sorting on it needs parsing first, and null or
     * non-numeric text has to be handled by the caller.
     */
    private String salesGoodsNum;
    private List<HomeBean.CoalGoodsVoListDTO> goodsVoList;

    public String getEnterId() {
        return enterId;
    }

    public void setEnterId(String enterId) {
        this.enterId = enterId;
    }

    public String getEnterImage() {
        return enterImage;
    }

    public void setEnterImage(String enterImage) {
        this.enterImage = enterImage;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getSalesGoodsNum() {
        return salesGoodsNum;
    }

    public void setSalesGoodsNum(String salesGoodsNum) {
        this.salesGoodsNum = salesGoodsNum;
    }

    public List<HomeBean.CoalGoodsVoListDTO> getGoodsVoList() {
        return goodsVoList;
    }

    public void setGoodsVoList(List<HomeBean.CoalGoodsVoListDTO> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }
}
