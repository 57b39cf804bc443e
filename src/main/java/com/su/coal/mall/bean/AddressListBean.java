/*
 * Holds one receiving address as plain fields with getters and setters: id, contact name and
 * phone, province, city and area names, the detailed address, and the addressFlag default marker.
 * Because it is Serializable, the whole object can be put into an Intent or Bundle extra.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

/**
 * Receiving address. addressFlag 2 marks the default address, 1 any other.
 */
public class AddressListBean implements Serializable {

    /**
     * Being an int, it reads 0 until it is set.
     */
    private int id;
    private String receivingName;
    private String receivingPhone;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String detailedAddress;
    /**
     * Test for the default address by comparing with 2; an unset flag reads 0, which is neither of
     * the two values.
     */
    private int addressFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceivingName() {
        return receivingName;
    }

    public void setReceivingName(String receivingName) {
        this.receivingName = receivingName;
    }

    public String getReceivingPhone() {
        return receivingPhone;
    }

    public void setReceivingPhone(String receivingPhone) {
        this.receivingPhone = receivingPhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public int getAddressFlag() {
        return addressFlag;
    }

    public void setAddressFlag(int addressFlag) {
        this.addressFlag = addressFlag;
    }
}
