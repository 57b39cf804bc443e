/*
 * Holds string keys shared across the app by name; interface fields are implicitly public static
 * final, so any class reads them directly without implementing the interface.
 */
package com.su.coal.mall.interfaces;

/**
 * 常量字段统一处理
 */
public interface Constant {
    String USERID = "userId";
    // 登录用的token
    String ACCESSTOKEN = "accessToken";
    //标记位 富文本
    String RICHTEXT = "rich_text";
    //订单详情状态类型
    String ORDERDETIALSSTATUSTYPE = "order_detials_status_type";
    //存储合同列表
    String CONTRACTLIST = "contract_list";
    //是否弹出对话框
    String ISSHOWDIALOG = "is_show_dialog";
    //上次弹出对话框的时间
    String LASTAPPDIALOGTIME = "last_appdialog_time";
    String ISSHOWLOGINPOPUP = "is_show_login_popup";
}
