/*
 * Carries one evaluation entry: author name and image, content text, a city string and an
 * anonymity flag, each read and written only through its plain accessor.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class EvaluateBean implements Serializable {

    private String userName;
    private String userImage;
    private String evlContent;
    private String ipCity;
    /**
     * isAnonymity is a primitive int, so an entry whose value was never set reads as 0, the same
     * as an explicit 0.
     */
    private int isAnonymity;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getEvlContent() {
        return evlContent;
    }

    public void setEvlContent(String evlContent) {
        this.evlContent = evlContent;
    }

    public String getIpCity() {
        return ipCity;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public int getIsAnonymity() {
        return isAnonymity;
    }

    public void setIsAnonymity(int isAnonymity) {
        this.isAnonymity = isAnonymity;
    }
}
