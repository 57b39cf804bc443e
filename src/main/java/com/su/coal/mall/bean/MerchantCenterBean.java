/*
 * Holds summary figures for a merchant's home view: counts as ints plus name, image and audit-time
 * strings, set and read through plain accessors.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class MerchantCenterBean extends MyBaseBean implements Serializable {


    private int id;
    /**
     * The three int counts default to 0 on a fresh instance, so an unset count and a real zero
     * look the same to readers.
     */
    private int affirmCount;
    /**
     * Kept as the text it was given; nothing here parses or formats it.
     */
    private String auditTime;
    private int executeCount;
    private String merImage;
    private String merName;
    private int signedCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAffirmCount() {
        return affirmCount;
    }

    public void setAffirmCount(int affirmCount) {
        this.affirmCount = affirmCount;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public int getExecuteCount() {
        return executeCount;
    }

    public void setExecuteCount(int executeCount) {
        this.executeCount = executeCount;
    }

    public String getMerImage() {
        return merImage;
    }

    public void setMerImage(String merImage) {
        this.merImage = merImage;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public int getSignedCount() {
        return signedCount;
    }

    public void setSignedCount(int signedCount) {
        this.signedCount = signedCount;
    }
}
