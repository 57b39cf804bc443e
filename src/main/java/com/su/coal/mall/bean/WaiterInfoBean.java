/*
 * Serializable holder for one contact person's details: name, phone, two image strings, a
 * province, city and area, and a numeric score. Each field is read and written through a plain
 * getter and setter pair, with no checks or conversion.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class WaiterInfoBean implements Serializable {

    private String waiterName;
    private String waiterPhone;
    private String waiterImg;
    /**
     * Kept apart from waiterImg: each has its own accessor pair, and setting one leaves the other
     * unchanged.
     */
    private String waiterImage;
    private String province;
    private String city;
    private String area;
    /**
     * A primitive double, so a score that was never set reads as 0.0 rather than null.
     */
    private double waiterScore;

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public String getWaiterPhone() {
        return waiterPhone;
    }

    public void setWaiterPhone(String waiterPhone) {
        this.waiterPhone = waiterPhone;
    }

    public String getWaiterImg() {
        return waiterImg;
    }

    public void setWaiterImg(String waiterImg) {
        this.waiterImg = waiterImg;
    }

    public String getWaiterImage() {
        return waiterImage;
    }

    public void setWaiterImage(String waiterImage) {
        this.waiterImage = waiterImage;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public double getWaiterScore() {
        return waiterScore;
    }

    public void setWaiterScore(double waiterScore) {
        this.waiterScore = waiterScore;
    }
}
