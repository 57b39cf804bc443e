/*
 * One coal variety with a string id and a proName, plus a select flag that the filter popup
 * toggles.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

/**
 * Coal variety; select is the local choice state of the filter popup.
 */
public class CoalVarietyBean implements Serializable {

    private String id;
    private String proName;
    /**
     * Starts false, so a newly made variety shows as not chosen.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
