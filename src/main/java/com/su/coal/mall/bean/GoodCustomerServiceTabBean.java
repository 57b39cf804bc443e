/*
 * Adds nothing to MyBaseBean beyond marking the type Serializable.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class GoodCustomerServiceTabBean extends MyBaseBean implements Serializable {
}
