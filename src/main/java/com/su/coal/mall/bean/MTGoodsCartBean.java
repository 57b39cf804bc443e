/*
 * Pairs a cart entry id with its goods count, both as strings; unlike the other beans here it
 * extends nothing besides Object.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class MTGoodsCartBean implements Serializable {
    private String cartId;
    private String goodsCount;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }
}
