/*
 * Holds one warehouse entry: numeric id, name, image, address, intro and a detail string, all
 * passed through plain accessors.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class StorageListBean implements Serializable {

    /**
     * A primitive int defaults to 0, so an unset id reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    private int id;
    private String wareName;
    private String wareImg;
    private String wareAddress;
    private String wareIntro;
    /**
     * houseDetail is one string, so any structure inside it has to be parsed by the caller.
     */
    private String houseDetail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWareName() {
        return wareName;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }

    public String getWareImg() {
        return wareImg;
    }

    public void setWareImg(String wareImg) {
        this.wareImg = wareImg;
    }

    public String getWareAddress() {
        return wareAddress;
    }

    public void setWareAddress(String wareAddress) {
        this.wareAddress = wareAddress;
    }

    public String getWareIntro() {
        return wareIntro;
    }

    public void setWareIntro(String wareIntro) {
        this.wareIntro = wareIntro;
    }

    public String getHouseDetail() {
        return houseDetail;
    }

    public void setHouseDetail(String houseDetail) {
        this.houseDetail = houseDetail;
    }
}
