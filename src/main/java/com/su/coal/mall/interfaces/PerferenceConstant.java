/*
 * Holds shared string constants; as interface fields they are implicitly public, static and final.
 */
package com.su.coal.mall.interfaces;

public interface PerferenceConstant {
    String USER_INFO = "user_info";
    String USER_LOGIN_INFO = "user_login_info";

    /**
     * Unlike the other values, this one ends in an underscore.
     */
    String UNREAD_INFO = "unread_cnt_";

    String MSG_TIME_STAMP = "msg_time_stamp";

    String NOTIFYCATION_TIME_STAMP = "notifycation";
    String PROVINCE = "province";
    String CITY = "city";
    String AREA = "area";

    String ISFOLLOW = "isFollow";
}
