/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
}
