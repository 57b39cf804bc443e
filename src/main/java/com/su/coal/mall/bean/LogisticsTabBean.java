/*
 * Describes one selectable entry in a list, holding identifying strings, a selection flag and a
 * child list of the same type, so entries can nest to any depth. The bean does no work itself;
 * whoever builds it fills the fields and toggles the flag.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsTabBean extends MyBaseBean implements Serializable {
    private String conId;
    private String desiredId;
    private String desiredRemark;
    private String id;
    private String enterName;
    private String cusName;
    /**
     * Child entries of the same class; null until set, and each child can carry its own ltjms, so
     * a walk over the tree must handle null at each level.
     */
    private List<LogisticsTabBean> ltjms;
    /**
     * Defaults to false; the accessors isSelect and setSelect name the JavaBeans boolean property
     * select, not isSelect.
     */
    private boolean isSelect;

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

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public List<LogisticsTabBean> getLtjms() {
        return ltjms;
    }

    public void setLtjms(List<LogisticsTabBean> ltjms) {
        this.ltjms = ltjms;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }
}
