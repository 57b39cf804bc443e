/*
 * Declares no members, holding only what MyBaseBean and Serializable give it.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class TextBean extends MyBaseBean implements Serializable {


}
