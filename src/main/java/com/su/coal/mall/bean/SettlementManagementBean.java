/*
 * Holds one settlement record made only of string fields, including begin and end times, sign and
 * general state, names and several URL-like values. Its single constructor takes four of these, so
 * Java supplies no no-argument constructor, and every instance starts with those four set and the
 * rest null.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class SettlementManagementBean extends MyBaseBean implements Serializable {
    private String beginTime;
    private String comName;
    private String endTime;
    private String fddDownload;
    private String fddUrl;
    private String fddView;
    private String id;
    private String name;
    /**
     * Unlike MerchantStatementBean, signState and state are Strings here, so values moved between
     * the two need conversion, and an unset value is null instead of 0.
     */
    private String signState;
    private String staUrl;
    private String state;
    private String stateNo;

    /**
     * Example: new SettlementManagementBean(b, e, s, t) assigns b to beginTime, e to endTime, s to
     * signState and t to state; id, name, comName, stateNo and the URL strings stay null until
     * their setters run. Null arguments are stored as given.
     */
    public SettlementManagementBean(String beginTime, String endTime, String signState, String state) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.signState = signState;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getStaUrl() {
        return staUrl;
    }

    public void setStaUrl(String staUrl) {
        this.staUrl = staUrl;
    }

    public String getFddUrl() {
        return fddUrl;
    }

    public void setFddUrl(String fddUrl) {
        this.fddUrl = fddUrl;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateNo() {
        return stateNo;
    }

    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
    }

    public String getFddDownload() {
        return fddDownload;
    }

    public void setFddDownload(String fddDownload) {
        this.fddDownload = fddDownload;
    }

    public String getFddView() {
        return fddView;
    }

    public void setFddView(String fddView) {
        this.fddView = fddView;
    }
}
