/*
 * Wraps a single proContent string for a logistics entry, exposed through one getter and one
 * setter.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class LogisticsBean implements Serializable {

    private String proContent;

    public String getProContent() {
        return proContent;
    }

    public void setProContent(String proContent) {
        this.proContent = proContent;
    }
}
