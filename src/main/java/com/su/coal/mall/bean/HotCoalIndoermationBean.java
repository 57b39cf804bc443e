/*
 * Holds one information article: numeric id, title, image reference, detail text, view count and
 * creation time, all passed through plain accessors.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class HotCoalIndoermationBean implements Serializable {

    /**
     * A primitive int defaults to 0, so an unset id cannot be told apart from a real id of 0.
     */
    private int id;
    private String infoTitle;
    private String infoImg;
    private String infoDetail;
    /**
     * The view count is kept as a String. To add or sort by it, parse it first:
     * Integer.parseInt("120") gives 120, while a null or non-digit value throws
     * NumberFormatException.
     */
    private String infoPageView;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public String getInfoDetail() {
        return infoDetail;
    }

    public void setInfoDetail(String infoDetail) {
        this.infoDetail = infoDetail;
    }

    public String getInfoPageView() {
        return infoPageView;
    }

    public void setInfoPageView(String infoPageView) {
        this.infoPageView = infoPageView;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
