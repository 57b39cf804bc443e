/*
 * Serializable type with no fields, so it carries no data.
 */
package com.su.coal.mall.base;

import java.io.Serializable;

public class WechatOauthBean implements Serializable {
}
