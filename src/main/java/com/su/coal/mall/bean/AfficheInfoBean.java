/*
 * Holds a notice's content text with a getter and setter; it is Serializable for passing in
 * extras.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class AfficheInfoBean implements Serializable {

    private String noticeContent;

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }
}
