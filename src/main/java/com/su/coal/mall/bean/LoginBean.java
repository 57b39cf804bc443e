/*
 * Holds the token string returned by login, read and written only through its two accessors.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
