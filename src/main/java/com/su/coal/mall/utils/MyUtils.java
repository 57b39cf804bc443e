package com.su.coal.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.activity.login.LoginUI;

/**
 * Reaction to the server's result codes.
 */
public class MyUtils {
    /**
     * Result code the server gives when the token is missing or has expired.
     */
    public static final String CODE_NOT_LOGGED_IN = "401";

    /**
     * Runs after a reply other than "200". For "not logged in / token expired" it clears the
     * stored token and user (as logout does) and opens LoginUI; other codes need nothing here,
     * the caller has already shown the message.
     */
    public static void setStatus(Context context, String code) {
        if (!CODE_NOT_LOGGED_IN.equals(code)) {
            return;
        }
        BaseApplication application = BaseApplication.getInstance();
        application.setToken("");
        application.setUid("");
        MShareUtils.getMUtils().setShared("accessToken", "");
        MShareUtils.getMUtils().setShared("userId", "");
        MShareUtils.getMUtils().setLoginBen(null);
        MShareUtils.getMUtils().setUserInfoBean(null);
        Intent intent = new Intent(context, LoginUI.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
