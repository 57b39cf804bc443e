package com.su.coal.mall.bean;

import java.io.Serializable;

//煤炭信息
public class CoalIndoermationBean extends MyBaseBean implements Serializable {
}
