/*
 * Holds nine string fields for one highway record, each with a plain getter and setter and no
 * validation. Like CoalTypeBean, it has no base class and is not Serializable. Every field starts
 * as null until its setter is called.
 */
package com.su.coal.mall.bean;

public class HighwayBean {
    private String id;
    private String carBrand;
    private String proName;
    /**
     * Weight is text, not a number, and no unit or format is enforced here.
     */
    private String totalWeight;
    /**
     * endPrice and priceTotal are separate strings, and nothing here derives one from the other or
     * keeps them consistent, so callers must set both.
     */
    private String endPrice;
    private String priceTotal;
    private String updateTime;
    private String fahuodi;
    private String shouhuodi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * fahuodi and shouhuodi are free text, with no check that they are non-empty or differ from
     * each other.
     */
    public String getFahuodi() {
        return fahuodi;
    }

    public void setFahuodi(String fahuodi) {
        this.fahuodi = fahuodi;
    }

    public String getShouhuodi() {
        return shouhuodi;
    }

    public void setShouhuodi(String shouhuodi) {
        this.shouhuodi = shouhuodi;
    }
}
