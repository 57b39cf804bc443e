/*
 * Lazily creates one shared IntentUtil, which opens an activity by its class with an intent that
 * carries no extras or flags.
 */
package com.su.coal.mall.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Starts screens that take no extras.
 */
public class IntentUtil {
    private static IntentUtil intentUtil;

    private IntentUtil() {
    }

    public static IntentUtil get() {
        if (intentUtil == null) {
            synchronized (IntentUtil.class) {
                if (intentUtil == null) {
                    intentUtil = new IntentUtil();
                }
            }
        }
        return intentUtil;
    }

    /**
     * The intent names cls directly in this app's package, so cls must be an activity the app
     * declares.
     */
    public void goActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
