package com.su.coal.mall.bean;

import java.io.Serializable;

/**
 * Reply of the app's API: code ("200" = ok), msg, data, and total (the full count of a paged list).
 */
public class MyBaseBean<T> implements Serializable {

    private String code;
    private String msg;
    private T data;
    private int total;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
