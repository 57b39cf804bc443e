/*
 * Describes one statement record: its id, names, several URL-like strings, numeric state fields,
 * an owning user id and begin and end times. It only carries data; no method reads one field to
 * set another, so keeping state and stateNo, or the URL strings, consistent is up to whoever fills
 * it.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class MerchantStatementBean extends MyBaseBean implements Serializable {


    private int id;
    private String name;
    private String comName;
    private String staUrl;
    private String fddUrl;
    private String fddUrlP;
    /**
     * The primitive ints state, sysUserId, signState and id all start at 0, so an instance built
     * without setters reports 0 for each rather than null.
     */
    private int state;
    /**
     * Text form held next to the int state; setState does not update it, nor does setStateNo
     * update state.
     */
    private String stateNo;
    private int sysUserId;
    /**
     * Times are plain strings with no parsing, so nothing checks that beginTime comes before
     * endTime.
     */
    private String beginTime;
    private String endTime;
    private String fddDownload;
    private String fddView;
    private int signState;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFddDownload() {
        return fddDownload;
    }

    public void setFddDownload(String fddDownload) {
        this.fddDownload = fddDownload;
    }

    public String getFddUrl() {
        return fddUrl;
    }

    public void setFddUrl(String fddUrl) {
        this.fddUrl = fddUrl;
    }

    public String getFddUrlP() {
        return fddUrlP;
    }

    public void setFddUrlP(String fddUrlP) {
        this.fddUrlP = fddUrlP;
    }

    public String getFddView() {
        return fddView;
    }

    public void setFddView(String fddView) {
        this.fddView = fddView;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public String getStaUrl() {
        return staUrl;
    }

    public void setStaUrl(String staUrl) {
        this.staUrl = staUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateNo() {
        return stateNo;
    }

    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }
}
