/*
 * Holds one proName and proContent pair of strings, each exposed through a plain getter and setter
 * with no checks on either value.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class MerchatHasBeenSeetledBean implements Serializable {

    private String proName;
    private String proContent;

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProContent() {
        return proContent;
    }

    public void setProContent(String proContent) {
        this.proContent = proContent;
    }
}
