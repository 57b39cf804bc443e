/*
 * Holds one contract record as a flat set of strings: identifiers, type and status codes, goods
 * and merchant names, quantity, carriage type, four stage timestamps, receiver and waiter
 * contacts, two user info strings, and viewUrl and settleImg. Every field, including the id and
 * the count, is a String. Each accessor only passes a reference in or out, so the bean does no
 * parsing, checking or defaulting.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class MyContractListBean implements Serializable {

    /**
     * The id is a String here, while MyOrderListBean uses an int id. Code that handles both must
     * convert, for example with String.valueOf(order.getId()).
     */
    private String id;
    private String contractNo;
    private String contractType;
    /**
     * contractType and contractStatus are strings whose codes this class does not list. Compare
     * them by calling equals on the literal, so a null field gives false instead of a
     * NullPointerException.
     */
    private String contractStatus;
    private String goodsName;
    private String merchantName;
    /**
     * buyCount is text. Parse it before doing arithmetic, because a null or non-numeric value
     * makes Integer.parseInt or Double.parseDouble throw.
     */
    private String buyCount;
    private String carriageType;
    /**
     * This is the first of four stage times (generate, affirm, execute, finish). Each is set on
     * its own, and nothing here enforces their order or checks their format.
     */
    private String generateTime;
    private String affirmTime;
    private String executeTime;
    private String finishTime;
    private String receivingName;
    private String receivingPhone;
    private String receivingAddress;
    private String waiterName;
    private String waiterPhone;
    private String waiterImg;
    /**
     * userInfo and signUserInfo are single strings, so any structure inside them has to be parsed
     * by the caller.
     */
    private String userInfo;
    private String signUserInfo;
    /**
     * viewUrl and settleImg are plain strings that are never checked as addresses here.
     */
    private String viewUrl;
    private String settleImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getCarriageType() {
        return carriageType;
    }

    public void setCarriageType(String carriageType) {
        this.carriageType = carriageType;
    }

    public String getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }

    public String getAffirmTime() {
        return affirmTime;
    }

    public void setAffirmTime(String affirmTime) {
        this.affirmTime = affirmTime;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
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

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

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

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getSignUserInfo() {
        return signUserInfo;
    }

    public void setSignUserInfo(String signUserInfo) {
        this.signUserInfo = signUserInfo;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getSettleImg() {
        return settleImg;
    }

    public void setSettleImg(String settleImg) {
        this.settleImg = settleImg;
    }
}
