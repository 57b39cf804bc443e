/*
 * One row of the notice list, with an id, title, short synopsis and creation time. The time is
 * kept as the string it arrives as and is never parsed as a date. The id is an int and reads 0
 * until set.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class AfficheListBean implements Serializable {

    private int id;
    private String noticeTitle;
    private String noticeSynopsis;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeSynopsis() {
        return noticeSynopsis;
    }

    public void setNoticeSynopsis(String noticeSynopsis) {
        this.noticeSynopsis = noticeSynopsis;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
