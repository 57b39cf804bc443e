/*
 * Holds popup content and popup type as two strings with plain getters and setters, extends
 * MyBaseBean and is Serializable.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class AppDialogBean extends MyBaseBean implements Serializable {
    private String popupContent;
    private String popupType;
    public String getPopupContent() {
        return popupContent;
    }
    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }
    public String getPopupType() {
        return popupType;
    }
    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    /**
     * A null field prints as quoted null text: with content "Hi" and no type set, the result is
     * AppDialogBean{popupContent='Hi', popupType='null'}.
     */
    @Override
    public String toString() {
        return "AppDialogBean{" +
                "popupContent='" + popupContent + '\'' +
                ", popupType='" + popupType + '\'' +
                '}';
    }
}
