/*
 * Holds a merchant's profile details, all as strings: identity, image, audit time, organization,
 * contact person and phone, address and a licence image value. Accessors only read and write
 * fields, with no checks, trimming or formatting.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class MerchantInfoBean extends MyBaseBean implements Serializable {


    /**
     * Id is a String here while MerchantCenterBean keeps its id as an int, so moving an id between
     * the two needs an explicit conversion.
     */
    private String id;
    private String merImage;
    private String merName;
    private String auditTime;
    private String organization;
    private String merPersonName;
    /**
     * Stored as free text; no format or length check is applied, so an empty or malformed number
     * passes through unchanged.
     */
    private String merPersonPhone;
    private String merAddress;
    private String businessLicenseImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getMerPersonName() {
        return merPersonName;
    }

    public void setMerPersonName(String merPersonName) {
        this.merPersonName = merPersonName;
    }

    public String getMerPersonPhone() {
        return merPersonPhone;
    }

    public void setMerPersonPhone(String merPersonPhone) {
        this.merPersonPhone = merPersonPhone;
    }

    public String getMerAddress() {
        return merAddress;
    }

    public void setMerAddress(String merAddress) {
        this.merAddress = merAddress;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }
}
