/*
 * Holds one specification entry: an int id, a name, a count kept as a String, and a creation time
 * string, with plain accessors.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class YearOfBirthBean extends MyBaseBean implements Serializable {

    private String createTime;
    /**
     * Primitive int, so it reads 0 until setId is called.
     */
    private int id;
    /**
     * A count held as text; parse it before any arithmetic.
     */
    private String specifCount;
    private String specifName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
