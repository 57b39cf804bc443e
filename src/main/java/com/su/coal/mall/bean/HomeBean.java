/*
 * Holds one combined response made of six lists of nested records (coal types, slides, notices,
 * goods, warehouses, waiters) plus a single EnterDTO, a single CoalGoodsVoListDTO and a single
 * WaiterVoListDTO kept apart from the lists. Nothing here fetches or computes data. Each field is
 * filled through its setter and read back through its getter, so a field that was never set reads
 * as null for objects and strings, or 0 for ints. The nested classes are static and Serializable,
 * so each can be built, printed or serialized on its own or inside a HomeBean. The only logic
 * beyond storage is the toString methods, and each one prints its own chosen subset of fields.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a HomeBean succeeds only if every object reachable from its fields is
 * serializable too. The nested DTOs implement Serializable, but the List instances handed to the
 * setters must also be serializable implementations, or writing the bean throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a field changes it.
 */
public class HomeBean extends MyBaseBean implements Serializable{

    /**
     * All list fields start as null, not as empty lists, so code that iterates over them must
     * check for null unless the matching setter has already run.
     */
    private List<CoalTypeVoListDTO> coalTypeVoList;
    private List<SlideShowVoListDTO> slideShowVoList;
    private List<NoticeVoListDTO> noticeVoList;
    private List<CoalGoodsVoListDTO> coalGoodsVoList;
    private List<WarehouseVoListDTO> warehouseVoList;
    private List<WaiterVoListDTO> waiterVoList;
    /**
     * enter, goods and waiter hold single records separate from the lists: goods reuses the list
     * element type CoalGoodsVoListDTO and waiter reuses WaiterVoListDTO, so one instance can carry
     * a single goods or waiter entry without wrapping it in a list.
     */
    private EnterDTO enter;
    private CoalGoodsVoListDTO goods;
    private WaiterVoListDTO waiter;

    public EnterDTO getEnter() {
        return enter;
    }

    public void setEnter(EnterDTO enter) {
        this.enter = enter;
    }

    public CoalGoodsVoListDTO getGoods() {
        return goods;
    }

    public void setGoods(CoalGoodsVoListDTO goods) {
        this.goods = goods;
    }

    public WaiterVoListDTO getWaiter() {
        return waiter;
    }

    public void setWaiter(WaiterVoListDTO waiter) {
        this.waiter = waiter;
    }

    /**
     * The getters return the stored list reference itself rather than a copy, so a caller that
     * adds to or removes from the returned list changes what this bean holds.
     */
    public List<CoalTypeVoListDTO> getCoalTypeVoList() {
        return coalTypeVoList;
    }

    /**
     * The setters store the caller's list reference as given, so later changes the caller makes to
     * that list also show up through this bean, and passing null clears the field.
     */
    public void setCoalTypeVoList(List<CoalTypeVoListDTO> coalTypeVoList) {
        this.coalTypeVoList = coalTypeVoList;
    }

    public List<SlideShowVoListDTO> getSlideShowVoList() {
        return slideShowVoList;
    }

    public void setSlideShowVoList(List<SlideShowVoListDTO> slideShowVoList) {
        this.slideShowVoList = slideShowVoList;
    }

    public List<NoticeVoListDTO> getNoticeVoList() {
        return noticeVoList;
    }

    public void setNoticeVoList(List<NoticeVoListDTO> noticeVoList) {
        this.noticeVoList = noticeVoList;
    }

    public List<CoalGoodsVoListDTO> getCoalGoodsVoList() {
        return coalGoodsVoList;
    }

    public void setCoalGoodsVoList(List<CoalGoodsVoListDTO> coalGoodsVoList) {
        this.coalGoodsVoList = coalGoodsVoList;
    }

    public List<WarehouseVoListDTO> getWarehouseVoList() {
        return warehouseVoList;
    }

    public void setWarehouseVoList(List<WarehouseVoListDTO> warehouseVoList) {
        this.warehouseVoList = warehouseVoList;
    }

    public List<WaiterVoListDTO> getWaiterVoList() {
        return waiterVoList;
    }

    public void setWaiterVoList(List<WaiterVoListDTO> waiterVoList) {
        this.waiterVoList = waiterVoList;
    }

    @Override
    public String toString() {
        // Only the six list fields are printed; enter, goods and waiter are left out, so a printed
        // HomeBean never shows them. Each list prints through its own toString, which calls the
        // toString of each element, and a null list appears as "null".
        return "HomeBean{" +
                "coalTypeVoList=" + coalTypeVoList +
                ", slideShowVoList=" + slideShowVoList +
                ", noticeVoList=" + noticeVoList +
                ", coalGoodsVoList=" + coalGoodsVoList +
                ", warehouseVoList=" + warehouseVoList +
                ", waiterVoList=" + waiterVoList +
                '}';
    }


    /**
     * Declaring the two-argument constructor means Java supplies no no-argument constructor, so
     * every instance must be created with an id and a coal name. conId, desiredId, desiredRemark
     * and createTime stay null until their setters run.
     */
    public static class CoalTypeVoListDTO implements Serializable{
        /**
         * id is a String here, unlike the int ids of NoticeVoListDTO, WarehouseVoListDTO and
         * CoalGoodsVoListDTO, so ids from different record types cannot be compared without
         * converting one side.
         */
        private String id;
        private String coalName;
        private String createTime;
        private String conId;
        private String desiredId;
        private String desiredRemark;

        /**
         * Only id and coalName are assigned, with no null check, so passing null leaves that field
         * null, and toString then prints id=null or coalName='null'.
         */
        public CoalTypeVoListDTO(String id ,String coalName){
            this.id = id;
            this.coalName = coalName;
        }

        public String getConId() {
            return conId;
        }

        public void setConId(String conId) {
            this.conId = conId;
        }

        public String getDesiredId() {
            return desiredId;
        }

        public void setDesiredId(String desiredId) {
            this.desiredId = desiredId;
        }

        public String getDesiredRemark() {
            return desiredRemark;
        }

        public void setDesiredRemark(String desiredRemark) {
            this.desiredRemark = desiredRemark;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoalName() {
            return coalName;
        }

        public void setCoalName(String coalName) {
            this.coalName = coalName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            // Prints id, coalName and createTime only; conId, desiredId and desiredRemark are not
            // shown. id is printed without quotes while the other two values are wrapped in single
            // quotes.
            return "CoalTypeVoListDTO{" +
                    "id=" + id +
                    ", coalName='" + coalName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }

    /**
     * No constructor is declared, so Java supplies a no-argument one and every field starts unset:
     * slideImg, url and goodsId as null, and slideWeight as 0.
     */
    public static class SlideShowVoListDTO implements Serializable{
        private String slideImg;
        /**
         * slideWeight is a primitive int, so an unset weight cannot be told apart from an explicit
         * 0. Nothing in this class sorts or compares slides by it.
         */
        private int slideWeight;

        private String url;

        /**
         * goodsId is held as a String, whereas CoalGoodsVoListDTO.id is an int. Code comparing the
         * two must convert one side, and Integer.parseInt throws NumberFormatException on null or
         * non-numeric text.
         */
        private String goodsId;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSlideImg() {
            return slideImg;
        }

        public void setSlideImg(String slideImg) {
            this.slideImg = slideImg;
        }

        public int getSlideWeight() {
            return slideWeight;
        }

        public void setSlideWeight(int slideWeight) {
            this.slideWeight = slideWeight;
        }

        @Override
        public String toString() {
            // Prints only slideImg and slideWeight; url and goodsId are left out of the output.
            return "SlideShowVoListDTO{" +
                    "slideImg='" + slideImg + '\'' +
                    ", slideWeight=" + slideWeight +
                    '}';
        }
    }

    /**
     * Plain holder with Java's default no-argument constructor. id reads 0 until set and the four
     * strings read null. createTime is kept as text and never parsed into a date here, so any
     * ordering by time must parse it first.
     */
    public static class NoticeVoListDTO implements Serializable{
        private int id;
        private String noticeTitle;
        private String noticeSynopsis;
        private String noticeContent;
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

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            // Prints all five fields, including the full noticeContent, so the length of the
            // output grows with the length of the content.
            return "NoticeVoListDTO{" +
                    "id=" + id +
                    ", noticeTitle='" + noticeTitle + '\'' +
                    ", noticeSynopsis='" + noticeSynopsis + '\'' +
                    ", noticeContent='" + noticeContent + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }

    /**
     * Used both as the element type of the waiter list and as HomeBean's single waiter field. It
     * carries two identifiers side by side: id is a String, and userId is an int that reads 0 when
     * never set, the same value as a real userId of 0. Neither identifier is checked against the
     * other.
     */
    public static class WaiterVoListDTO implements Serializable{
        private String id;
        private String waiterDetail;
        private int userId;
        private String waiterName;
        private String waiterImg;
        private String waiterPhone;
        private String province;
        private String city;
        private String area;
        private String warehouseName;
        /**
         * warehouseId is a String, while WarehouseVoListDTO.id is an int, so linking the two
         * requires converting one side. warehouseName is stored as its own text, and nothing here
         * keeps it in step with any warehouse record.
         */
        private String warehouseId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWaiterDetail() {
            return waiterDetail;
        }

        public void setWaiterDetail(String waiterDetail) {
            this.waiterDetail = waiterDetail;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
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

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        @Override
        public String toString() {
            // Prints nine of the eleven fields, starting with userId; id and waiterDetail do not
            // appear in the output.
            return "WaiterVoListDTO{" +
                    "userId=" + userId +
                    ", waiterName='" + waiterName + '\'' +
                    ", waiterImg='" + waiterImg + '\'' +
                    ", waiterPhone='" + waiterPhone + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", area='" + area + '\'' +
                    ", warehouseName='" + warehouseName + '\'' +
                    ", warehouseId='" + warehouseId + '\'' +
                    '}';
        }
    }

    /**
     * Holder with Java's default no-argument constructor. id is an int that reads 0 until set, and
     * wareType is free text with no fixed set of values checked here.
     */
    public static class WarehouseVoListDTO implements Serializable{
        private int id;
        private String wareName;
        private String wareAddress;
        private String wareImg;
        private String wareType;
        private String wareIntro;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWareName() {
            return wareName;
        }

        public void setWareName(String wareName) {
            this.wareName = wareName;
        }

        public String getWareAddress() {
            return wareAddress;
        }

        public void setWareAddress(String wareAddress) {
            this.wareAddress = wareAddress;
        }

        public String getWareImg() {
            return wareImg;
        }

        public void setWareImg(String wareImg) {
            this.wareImg = wareImg;
        }

        public String getWareType() {
            return wareType;
        }

        public void setWareType(String wareType) {
            this.wareType = wareType;
        }

        public String getWareIntro() {
            return wareIntro;
        }

        public void setWareIntro(String wareIntro) {
            this.wareIntro = wareIntro;
        }

        @Override
        public String toString() {
            // Prints all six fields in declaration order, each string value wrapped in single
            // quotes.
            return "WarehouseVoListDTO{" +
                    "id=" + id +
                    ", wareName='" + wareName + '\'' +
                    ", wareAddress='" + wareAddress + '\'' +
                    ", wareImg='" + wareImg + '\'' +
                    ", wareType='" + wareType + '\'' +
                    ", wareIntro='" + wareIntro + '\'' +
                    '}';
        }
    }

    /**
     * Serves both as the element type of the goods list and as HomeBean's single goods field.
     * Apart from id, every field is a String, including prices, counts, flags and measurements, so
     * callers must parse a value before doing arithmetic or numeric comparison. Unset fields read
     * as null, and parsing a null or non-numeric value throws.
     */
    public static class CoalGoodsVoListDTO implements Serializable{
        private int id;
        private String goodsName;
        private String goodsImg;
        private String goodsSlideImg;
        /**
         * goodsPrice and goodsCarriage are text, so comparing them as strings works character by
         * character: "9".compareTo("10") is positive, so "9" ranks above "10". Convert to a
         * number, for example with new BigDecimal(goodsPrice), before comparing or adding.
         */
        private String goodsPrice;
        private String goodsCarriage;
        private String goodsServe;
        private String goodsTypeId;
        private String goodsTypeName;
        private String warehouseId;
        /**
         * buyCountMin, coalSaleNum and coalInventoryNum are all stored as text, and no method here
         * relates them to each other. Any bound check on a quantity has to parse these values
         * first.
         */
        private String buyCountMin;
        private String warehouseAddress;
        private String waiterId;
        /**
         * isBill, isPutaway, isRecommend and isCollect are flags held as Strings, so their
         * possible values are whatever the data source supplies. Compare them with equals, not ==,
         * because two equal strings need not be the same object.
         */
        private String isBill;
        private String isPutaway;
        private String isRecommend;
        private String coalSaleNum;
        private String coalInventoryNum;
        private String coalProvince;
        private String coalCity;
        private String coalArea;
        /**
         * Each measurement from coalAsh onward comes in a pair with a matching Max field
         * (coalAsh/coalAshMax, coalWet/coalWetMax, coalSgq/coalSgqMax, coalVdaf/coalVdafMax,
         * coalAfp/coalAfpMax), while coalQnet has no partner. No code here checks any relation
         * between the two fields of a pair.
         */
        private String coalQnet;
        private String coalAsh;
        private String coalAshMax;
        private String coalWet;
        private String coalWetMax;
        private String coalSgq;
        private String coalSgqMax;
        private String coalVdaf;
        private String coalVdafMax;
        private String coalAfp;
        private String coalAfpMax;
        private String goodsDetail;

        /**
         * warehouseName is stored as separate text next to warehouseId, and nothing here keeps the
         * two in step. isCollect, warehouseName and priceUrl are also left out of toString.
         */
        private String isCollect;
        private String warehouseName;
        private String priceUrl;

        public String getPriceUrl() {
            return priceUrl;
        }

        public void setPriceUrl(String priceUrl) {
            this.priceUrl = priceUrl;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Returns 0 when no id was set, so a missing id cannot be told apart from an id of 0.
         */
        public int getId() {
            return id;
        }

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

        @Override
        public String toString() {
            // Prints every field from id to goodsDetail in declaration order, but not isCollect,
            // warehouseName or priceUrl. Because goodsDetail is included, the output can be long.
            return "CoalGoodsVoListDTO{" +
                    "id=" + id +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsImg='" + goodsImg + '\'' +
                    ", goodsSlideImg='" + goodsSlideImg + '\'' +
                    ", goodsPrice='" + goodsPrice + '\'' +
                    ", goodsCarriage='" + goodsCarriage + '\'' +
                    ", goodsServe='" + goodsServe + '\'' +
                    ", goodsTypeId='" + goodsTypeId + '\'' +
                    ", goodsTypeName='" + goodsTypeName + '\'' +
                    ", warehouseId='" + warehouseId + '\'' +
                    ", buyCountMin='" + buyCountMin + '\'' +
                    ", warehouseAddress='" + warehouseAddress + '\'' +
                    ", waiterId='" + waiterId + '\'' +
                    ", isBill='" + isBill + '\'' +
                    ", isPutaway='" + isPutaway + '\'' +
                    ", isRecommend='" + isRecommend + '\'' +
                    ", coalSaleNum='" + coalSaleNum + '\'' +
                    ", coalInventoryNum='" + coalInventoryNum + '\'' +
                    ", coalProvince='" + coalProvince + '\'' +
                    ", coalCity='" + coalCity + '\'' +
                    ", coalArea='" + coalArea + '\'' +
                    ", coalQnet='" + coalQnet + '\'' +
                    ", coalAsh='" + coalAsh + '\'' +
                    ", coalAshMax='" + coalAshMax + '\'' +
                    ", coalWet='" + coalWet + '\'' +
                    ", coalWetMax='" + coalWetMax + '\'' +
                    ", coalSgq='" + coalSgq + '\'' +
                    ", coalSgqMax='" + coalSgqMax + '\'' +
                    ", coalVdaf='" + coalVdaf + '\'' +
                    ", coalVdafMax='" + coalVdafMax + '\'' +
                    ", coalAfp='" + coalAfp + '\'' +
                    ", coalAfpMax='" + coalAfpMax + '\'' +
                    ", goodsDetail='" + goodsDetail + '\'' +
                    '}';
        }
    }


    /**
     * Unlike the other nested classes, EnterDTO does not override toString, so printing it gives
     * Object's class-name-and-hash form instead of its fields; HomeBean.toString omits it as well.
     * merStatus and comId are ints defaulting to 0, so an unset status reads the same as status 0.
     */
    public static class EnterDTO implements Serializable{
        private String id;
        private String merImage;
        private String auditTime;
        private String merName;
        private String merPersonName;
        private String merPersonPhone;
        private int merStatus;
        private String templateId;
        private String ofSysId;
        private String authImage;
        private int comId;
        private String merRemark;
        /**
         * salesGoodsNum is a String even though merStatus and comId are ints, so it must be parsed
         * before it is used as a number.
         */
        private String salesGoodsNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerImage() {
            return merImage;
        }

        public void setMerImage(String merImage) {
            this.merImage = merImage;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getMerPersonName() {
            return merPersonName;
        }

        public void setMerPersonName(String merPersonName) {
            this.merPersonName = merPersonName;
        }

        public String getMerPersonPhone() {
            return merPersonPhone;
        }

        public void setMerPersonPhone(String merPersonPhone) {
            this.merPersonPhone = merPersonPhone;
        }

        public int getMerStatus() {
            return merStatus;
        }

        public void setMerStatus(int merStatus) {
            this.merStatus = merStatus;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getOfSysId() {
            return ofSysId;
        }

        public void setOfSysId(String ofSysId) {
            this.ofSysId = ofSysId;
        }

        public String getAuthImage() {
            return authImage;
        }

        public void setAuthImage(String authImage) {
            this.authImage = authImage;
        }

        public int getComId() {
            return comId;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public String getMerRemark() {
            return merRemark;
        }

        public void setMerRemark(String merRemark) {
            this.merRemark = merRemark;
        }

        public String getSalesGoodsNum() {
            return salesGoodsNum;
        }

        public void setSalesGoodsNum(String salesGoodsNum) {
            this.salesGoodsNum = salesGoodsNum;
        }
    }

}
