/*
 * Models the cart as warehouse groups, each holding a list of cart lines, with a selection flag on
 * every group and on every line. Server fields and selection flags live in the same objects, so
 * callers can toggle flags in place and read them back when totalling or checking out. Nothing
 * here keeps a group's flag in step with its lines; callers must update both.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cart reply: its own code/msg/data, grouped by warehouse. The isSelect flags are local choice state.
 */
public class ShoppingCarDataBean implements Serializable {

    private String code;
    private String msg;
    /**
     * data stays null until it is set. Each DataDTO element is one warehouseAddress group whose
     * lines sit in cartVoList.
     */
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String warehouseAddress;
        /**
         * A primitive boolean starts false, so every group built from a reply begins unselected.
         * Its accessors are named getIsSelect_shop and setIsSelect_shop, with no is-prefix form.
         */
        private boolean isSelect_shop;
        /**
         * Setting isSelect_shop does not touch the lines here. To tell whether a group is fully
         * selected, check each line's getIsSelect(); for example, lines flagged true and false
         * leave the group only partly selected.
         */
        private List<CartVoListDTO> cartVoList;

        public String getWarehouseAddress() {
            return warehouseAddress;
        }

        public void setWarehouseAddress(String warehouseAddress) {
            this.warehouseAddress = warehouseAddress;
        }

        public boolean getIsSelect_shop() {
            return isSelect_shop;
        }

        public void setIsSelect_shop(boolean isSelect_shop) {
            this.isSelect_shop = isSelect_shop;
        }

        public List<CartVoListDTO> getCartVoList() {
            return cartVoList;
        }

        public void setCartVoList(List<CartVoListDTO> cartVoList) {
            this.cartVoList = cartVoList;
        }

        /**
         * One cart line within a warehouse group. It is serializable so that serializing the outer
         * bean, which writes every list element, does not fail on these entries.
         */
        public static class CartVoListDTO implements Serializable {

            private String cartId;
            private String goodsId;
            private String goodsName;
            private String goodsImg;
            private String goodsTypeName;
            /**
             * The price is text. A line total needs parsing, for example new
             * BigDecimal("650").multiply(new BigDecimal("2")) gives 1300, and a null price would
             * throw.
             */
            private String goodsPrice;
            /**
             * Nothing here keeps goodsCount between buyCountMin and coalInventoryNum. Any such
             * check must parse all three strings: with buyCountMin "5", a goodsCount of "3" fails
             * because Integer.parseInt("3") < Integer.parseInt("5").
             */
            private String goodsCount;
            private String coalQnet;
            private String coalInventoryNum;
            private String buyCountMin;
            private String specifName;
            private String specifCount;
            private String specifNumber;
            /**
             * isSelect defaults to false, so each newly built line starts unselected, and choices
             * are not carried over when the beans are rebuilt from a new reply.
             */
            private boolean isSelect;

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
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

            public String getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(String goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getCoalQnet() {
                return coalQnet;
            }

            public void setCoalQnet(String coalQnet) {
                this.coalQnet = coalQnet;
            }

            public String getCoalInventoryNum() {
                return coalInventoryNum;
            }

            public void setCoalInventoryNum(String coalInventoryNum) {
                this.coalInventoryNum = coalInventoryNum;
            }

            public String getBuyCountMin() {
                return buyCountMin;
            }

            public void setBuyCountMin(String buyCountMin) {
                this.buyCountMin = buyCountMin;
            }

            public String getSpecifName() {
                return specifName;
            }

            public void setSpecifName(String specifName) {
                this.specifName = specifName;
            }

            public String getSpecifCount() {
                return specifCount;
            }

            public void setSpecifCount(String specifCount) {
                this.specifCount = specifCount;
            }

            public String getSpecifNumber() {
                return specifNumber;
            }

            public void setSpecifNumber(String specifNumber) {
                this.specifNumber = specifNumber;
            }

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
