/*
 * Repeats the code and msg fields of the generic MyBaseBean reply but fixes data to a String, so
 * an upload reply can be read without a type parameter.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

/**
 * Reply of a file upload: data is the stored file's URL.
 */
public class MyFileBaseBean implements Serializable {

    private String code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
