/*
 * Holds one balance record: amount, state, description and creation time, all strings passed
 * through plain accessors.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class RecordAndExpendBean implements Serializable {

    /**
     * The amount is text, so parse it before summing. new BigDecimal("20.50") keeps both decimal
     * places exactly, whereas a double sum of several amounts can drift.
     */
    private String recordAmount;
    private String recordState;
    private String recordDesc;
    private String createTime;

    public String getRecordAmount() {
        return recordAmount;
    }

    public void setRecordAmount(String recordAmount) {
        this.recordAmount = recordAmount;
    }

    public String getRecordState() {
        return recordState;
    }

    public void setRecordState(String recordState) {
        this.recordState = recordState;
    }

    public String getRecordDesc() {
        return recordDesc;
    }

    public void setRecordDesc(String recordDesc) {
        this.recordDesc = recordDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
