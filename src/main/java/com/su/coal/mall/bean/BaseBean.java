package com.su.coal.mall.bean;

import java.io.Serializable;

/**
 * Untyped reply; no caller reads its members.
 */
public class BaseBean implements Serializable {
}
