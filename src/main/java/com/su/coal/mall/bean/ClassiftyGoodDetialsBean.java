/*
 * Holds one good's detail data as two nested records: a GoodsDTO with listing, price, stock,
 * location and quality fields, and a WaiterDTO with a name, image, phone, region and warehouse.
 * The outer bean only keeps references to the two records through plain getters and setters. There
 * are no checks, defaults or derived values, so a reader must expect either record, and any String
 * field in them, to be null until something sets it. All three classes implement Serializable, so
 * the whole tree can be written and read back as one object.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

/**
 * Java serialization walks the goods and waiter fields too, so both nested types must stay
 * Serializable. If either stopped being so, writing a non-null instance would throw
 * NotSerializableException. With no serialVersionUID declared, the runtime computes one from the
 * class shape, so adding or removing a field stops older serialized copies from reading back.
 */
public class ClassiftyGoodDetialsBean extends MyBaseBean implements Serializable {

    /**
     * The setter stores the caller's object itself, not a copy, so later edits made through
     * getGoods() change this bean's data.
     */
    private GoodsDTO goods;
    /**
     * Stored by reference like goods; nothing here ties this record's ids to the goods record's
     * waiterId.
     */
    private WaiterDTO waiter;

    public GoodsDTO getGoods() {
        return goods;
    }

    public void setGoods(GoodsDTO goods) {
        this.goods = goods;
    }

    public WaiterDTO getWaiter() {
        return waiter;
    }

    public void setWaiter(WaiterDTO waiter) {
        this.waiter = waiter;
    }

    /**
     * Static nested, so it can be built and serialized without an outer instance. A
     * reflection-based mapper can fill it through the implicit no-argument constructor and the
     * setters.
     */
    public static class GoodsDTO implements Serializable {

        /**
         * The only primitive field: it reads as 0, not null, when never set, so 0 cannot be told
         * apart from a missing id.
         */
        private int id;
        private String goodsName;
        private String goodsImg;
        private String goodsSlideImg;
        /**
         * Money and amounts are kept as text, exactly as received. Callers must parse them and
         * handle null or non-numeric input; for example, new BigDecimal("12.50") works, while a
         * null value throws NullPointerException.
         */
        private String goodsPrice;
        private String goodsCarriage;
        private String goodsServe;
        private String goodsTypeId;
        private String goodsTypeName;
        private String warehouseId;
        /**
         * Also text, so a comparison such as "10" against "9" done as Strings orders them wrongly;
         * parse before comparing.
         */
        private String buyCountMin;
        private String warehouseAddress;
        private String waiterId;
        /**
         * The three flag-like fields are Strings, not booleans, and carry whatever encoding the
         * sender uses; nothing here maps them to true or false.
         */
        private String isBill;
        private String isPutaway;
        private String isRecommend;
        private String coalSaleNum;
        private String coalInventoryNum;
        private String coalProvince;
        private String coalCity;
        private String coalArea;
        private String coalQnet;
        private String coalAsh;
        /**
         * Each quality figure comes as a plain field plus a Max field. The bean does not check
         * that the plain value is at or below the max, or that either one is present.
         */
        private String coalAshMax;
        private String coalWet;
        private String coalWetMax;
        private String coalSgq;
        private String coalSgqMax;
        private String coalVdaf;
        private String coalVdafMax;
        private String coalAfp;
        private String coalAfpMax;
        /**
         * Stored as given; the bean does no escaping or trimming of this text.
         */
        private String goodsDetail;
        /**
         * Declared after goodsDetail, with its accessors placed first, but field order has no
         * effect on getters, setters or a computed serialVersionUID beyond the presence of the
         * field itself.
         */
        private String warehouseName;

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public int getId() {
            return id;
        }

        /**
         * Takes an int, so a caller holding a String id must parse it first; a null or non-numeric
         * value fails at that parse, before this setter runs.
         */
        public void setId(int id) {
            this.id = id;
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

        public String getGoodsSlideImg() {
            return goodsSlideImg;
        }

        public void setGoodsSlideImg(String goodsSlideImg) {
            this.goodsSlideImg = goodsSlideImg;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsCarriage() {
            return goodsCarriage;
        }

        public void setGoodsCarriage(String goodsCarriage) {
            this.goodsCarriage = goodsCarriage;
        }

        public String getGoodsServe() {
            return goodsServe;
        }

        public void setGoodsServe(String goodsServe) {
            this.goodsServe = goodsServe;
        }

        public String getGoodsTypeId() {
            return goodsTypeId;
        }

        public void setGoodsTypeId(String goodsTypeId) {
            this.goodsTypeId = goodsTypeId;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getBuyCountMin() {
            return buyCountMin;
        }

        public void setBuyCountMin(String buyCountMin) {
            this.buyCountMin = buyCountMin;
        }

        public String getWarehouseAddress() {
            return warehouseAddress;
        }

        public void setWarehouseAddress(String warehouseAddress) {
            this.warehouseAddress = warehouseAddress;
        }

        public String getWaiterId() {
            return waiterId;
        }

        public void setWaiterId(String waiterId) {
            this.waiterId = waiterId;
        }

        public String getIsBill() {
            return isBill;
        }

        public void setIsBill(String isBill) {
            this.isBill = isBill;
        }

        public String getIsPutaway() {
            return isPutaway;
        }

        public void setIsPutaway(String isPutaway) {
            this.isPutaway = isPutaway;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getCoalSaleNum() {
            return coalSaleNum;
        }

        public void setCoalSaleNum(String coalSaleNum) {
            this.coalSaleNum = coalSaleNum;
        }

        public String getCoalInventoryNum() {
            return coalInventoryNum;
        }

        public void setCoalInventoryNum(String coalInventoryNum) {
            this.coalInventoryNum = coalInventoryNum;
        }

        public String getCoalProvince() {
            return coalProvince;
        }

        public void setCoalProvince(String coalProvince) {
            this.coalProvince = coalProvince;
        }

        public String getCoalCity() {
            return coalCity;
        }

        public void setCoalCity(String coalCity) {
            this.coalCity = coalCity;
        }

        public String getCoalArea() {
            return coalArea;
        }

        public void setCoalArea(String coalArea) {
            this.coalArea = coalArea;
        }

        public String getCoalQnet() {
            return coalQnet;
        }

        public void setCoalQnet(String coalQnet) {
            this.coalQnet = coalQnet;
        }

        public String getCoalAsh() {
            return coalAsh;
        }

        public void setCoalAsh(String coalAsh) {
            this.coalAsh = coalAsh;
        }

        public String getCoalAshMax() {
            return coalAshMax;
        }

        public void setCoalAshMax(String coalAshMax) {
            this.coalAshMax = coalAshMax;
        }

        public String getCoalWet() {
            return coalWet;
        }

        public void setCoalWet(String coalWet) {
            this.coalWet = coalWet;
        }

        public String getCoalWetMax() {
            return coalWetMax;
        }

        public void setCoalWetMax(String coalWetMax) {
            this.coalWetMax = coalWetMax;
        }

        public String getCoalSgq() {
            return coalSgq;
        }

        public void setCoalSgq(String coalSgq) {
            this.coalSgq = coalSgq;
        }

        public String getCoalSgqMax() {
            return coalSgqMax;
        }

        public void setCoalSgqMax(String coalSgqMax) {
            this.coalSgqMax = coalSgqMax;
        }

        public String getCoalVdaf() {
            return coalVdaf;
        }

        public void setCoalVdaf(String coalVdaf) {
            this.coalVdaf = coalVdaf;
        }

        public String getCoalVdafMax() {
            return coalVdafMax;
        }

        public void setCoalVdafMax(String coalVdafMax) {
            this.coalVdafMax = coalVdafMax;
        }

        public String getCoalAfp() {
            return coalAfp;
        }

        public void setCoalAfp(String coalAfp) {
            this.coalAfp = coalAfp;
        }

        public String getCoalAfpMax() {
            return coalAfpMax;
        }

        public void setCoalAfpMax(String coalAfpMax) {
            this.coalAfpMax = coalAfpMax;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }
    }

    /**
     * Another standalone record; the outer bean only holds one reference to it, so several beans
     * may share a single instance.
     */
    public static class WaiterDTO implements Serializable {

        /**
         * A String, unlike GoodsDTO's int id, so ids of the two records cannot be compared
         * directly without a conversion.
         */
        private String userId;
        private String waiterName;
        private String waiterImg;
        private String waiterPhone;
        private String province;
        private String city;
        private String area;
        /**
         * Same field names as in GoodsDTO, but the two copies are set separately and may disagree;
         * nothing in this bean keeps them equal.
         */
        private String warehouseName;
        private String warehouseId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getWaiterName() {
            return waiterName;
        }

        public void setWaiterName(String waiterName) {
            this.waiterName = waiterName;
        }

        public String getWaiterImg() {
            return waiterImg;
        }

        public void setWaiterImg(String waiterImg) {
            this.waiterImg = waiterImg;
        }

        public String getWaiterPhone() {
            return waiterPhone;
        }

        public void setWaiterPhone(String waiterPhone) {
            this.waiterPhone = waiterPhone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        /**
         * As with every setter here, this accepts null or empty text without complaint, and the
         * getter returns it unchanged.
         */
        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }
    }
}
