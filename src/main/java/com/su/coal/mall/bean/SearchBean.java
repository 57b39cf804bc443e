/*
 * Holds one search keyword string, read and written through a single getter and setter.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class SearchBean implements Serializable {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
