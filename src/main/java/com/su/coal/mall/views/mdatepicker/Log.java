package com.su.coal.mall.views.mdatepicker;

/**
 * Log calls of the date picker package, passed on to android.util.Log.
 */
public class Log {

    public static int e(String tag, String msg) {
        return android.util.Log.e(tag, msg);
    }
}
