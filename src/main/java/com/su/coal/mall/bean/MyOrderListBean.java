/*
 * Holds one order as flat fields: a numeric id, the order number and status, goods details and
 * prices, carriage and warehouse, receiver and waiter contacts, the buyer's company and user name,
 * a remark, and three timestamps. Only the id is a primitive. Every other value, including prices
 * and counts, is a String kept exactly as given, and each accessor just stores or returns the
 * reference.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

/**
 * Order. orderStatus: 1 to confirm, 2 in transit, 3 done, 4 cancelled.
 */
public class MyOrderListBean implements Serializable {

    /**
     * A primitive int defaults to 0, so an order whose id was never set reads as id 0 and cannot
     * be told apart from a real 0.
     */
    private int id;
    private String orderNumber;
    /**
     * Status checks compare text. For example, "2".equals(getOrderStatus()) selects in-transit
     * orders, and a null status gives false instead of throwing.
     */
    private String orderStatus;
    private String goodsName;
    private String goodsImg;
    private String goodsTypeName;
    /**
     * goodsPrice, goodsCount and goodsTotalPrice are separate strings, and nothing checks that the
     * total equals price times count. To verify it, parse them: new BigDecimal("600").multiply(new
     * BigDecimal("3")) gives 1800.
     */
    private String goodsPrice;
    private String coalQnet;
    private String specifName;
    private String specifNumber;
    private String goodsCount;
    private String goodsTotalPrice;
    /**
     * The carriage charge is stored apart from goodsTotalPrice. Any grand total must parse both
     * and add them, since concatenating the strings would give "18005" rather than 1805.
     */
    private String orderCarriage;
    /**
     * This holds a single warehouse string for the order. ShoppingCarDataBean.DataDTO has a field
     * of the same name, but there it labels a group of cart lines.
     */
    private String warehouseAddress;
    private String receivingName;
    private String receivingPhone;
    private String receivingAddress;
    private String waiterName;
    private String waiterPhone;
    private String waiterImg;
    private String companyName;
    private String userName;
    private String orderRemark;
    /**
     * createTime, operateTime and finishTime are independent strings. Nothing here orders them,
     * parses them or requires a later one to be set.
     */
    private String createTime;
    private String operateTime;
    private String finishTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getCoalQnet() {
        return coalQnet;
    }

    public void setCoalQnet(String coalQnet) {
        this.coalQnet = coalQnet;
    }

    public String getSpecifName() {
        return specifName;
    }

    public void setSpecifName(String specifName) {
        this.specifName = specifName;
    }

    public String getSpecifNumber() {
        return specifNumber;
    }

    public void setSpecifNumber(String specifNumber) {
        this.specifNumber = specifNumber;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getOrderCarriage() {
        return orderCarriage;
    }

    public void setOrderCarriage(String orderCarriage) {
        this.orderCarriage = orderCarriage;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
