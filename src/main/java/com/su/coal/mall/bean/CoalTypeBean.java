/*
 * Wraps a single coal name string, with no base class and not Serializable.
 */
package com.su.coal.mall.bean;

//煤炭类型
public class CoalTypeBean {

    private String coalName;

    public String getCoalName() {
        return coalName;
    }

    public void setCoalName(String coalName) {
        this.coalName = coalName;
    }

    /**
     * Returns the bare name, or null if it was never set, so anything that prints this object
     * shows only the name.
     */
    @Override
    public String toString() {
        return coalName;
    }
}
