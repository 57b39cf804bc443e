/*
 * Holds one record of stock and warning values as eleven String fields, filled through setters and
 * read through getters. No method computes anything, toString prints every field, and any field
 * never set reads as null.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so Java's default one is used and every field here starts as null
 * until its setter runs.
 */
public class InventoryWarningBean extends MyBaseBean implements Serializable{
    private String coalTypeId;
    private String coalTypeName;
    private String companyId;
    private String dailyUser;
    private String id;
    private String preUsedDay;
    /**
     * stockCount, useStockCount, warningStockCount, preUsedDay and warningDay are all text, and
     * nothing here compares stock to its warning level. Any such check must parse these values
     * first, since string order ranks "900" above "1000".
     */
    private String stockCount;
    private String useStockCount;
    private String userId;
    private String warningDay;
    private String warningStockCount;

    @Override
    public String toString() {
        // Prints all eleven fields in the same order they are declared, each wrapped in single
        // quotes, so a null field shows as 'null'.
        return "InventoryWarningBean{" +
                "coalTypeId='" + coalTypeId + '\'' +
                ", coalTypeName='" + coalTypeName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", dailyUser='" + dailyUser + '\'' +
                ", id='" + id + '\'' +
                ", preUsedDay='" + preUsedDay + '\'' +
                ", stockCount='" + stockCount + '\'' +
                ", useStockCount='" + useStockCount + '\'' +
                ", userId='" + userId + '\'' +
                ", warningDay='" + warningDay + '\'' +
                ", warningStockCount='" + warningStockCount + '\'' +
                '}';
    }

    public String getCoalTypeId() {
        return coalTypeId;
    }

    public void setCoalTypeId(String coalTypeId) {
        this.coalTypeId = coalTypeId;
    }

    public String getCoalTypeName() {
        return coalTypeName;
    }

    public void setCoalTypeName(String coalTypeName) {
        this.coalTypeName = coalTypeName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDailyUser() {
        return dailyUser;
    }

    public void setDailyUser(String dailyUser) {
        this.dailyUser = dailyUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPreUsedDay() {
        return preUsedDay;
    }

    public void setPreUsedDay(String preUsedDay) {
        this.preUsedDay = preUsedDay;
    }

    public String getStockCount() {
        return stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public String getUseStockCount() {
        return useStockCount;
    }

    public void setUseStockCount(String useStockCount) {
        this.useStockCount = useStockCount;
    }

    /**
     * userId is a String here, while WaiterVoListDTO stores its userId as an int, so matching the
     * two needs a conversion.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWarningDay() {
        return warningDay;
    }

    public void setWarningDay(String warningDay) {
        this.warningDay = warningDay;
    }

    public String getWarningStockCount() {
        return warningStockCount;
    }

    public void setWarningStockCount(String warningStockCount) {
        this.warningStockCount = warningStockCount;
    }
}
