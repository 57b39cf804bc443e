/*
 * Carries one record of five string fields, each with a plain getter and setter and no validation,
 * extending MyBaseBean and marked Serializable.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

//余额消耗历程
public class ConsumptionHsitoryBean extends MyBaseBean implements Serializable {

    /**
     * Time is stored as unparsed text in whatever format it was set with.
     */
    private String createTime;
    private String typeName;
    private String usedCount;
    private String userId;
    private String warningId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The used count is kept as text, and nothing here parses it, so callers must turn it into a
     * number themselves and handle null or non-numeric values.
     */
    public String getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(String usedCount) {
        this.usedCount = usedCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWarningId() {
        return warningId;
    }

    public void setWarningId(String warningId) {
        this.warningId = warningId;
    }
}
