package com.su.coal.mall.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Verification-code countdown on the send-code button.
 */
public class HandlerCode {
    private static HandlerCode handlerCode;

    private HandlerCode() {
    }

    public static HandlerCode getHnadlerUtils() {
        if (handlerCode == null) {
            synchronized (HandlerCode.class) {
                if (handlerCode == null) {
                    handlerCode = new HandlerCode();
                }
            }
        }
        return handlerCode;
    }

    /**
     * Disables the view and shows the seconds left ("60s", "59s", ...), one step per second; at 0
     * the original text comes back and the view is enabled again.
     */
    public void handleCode(final TextView view, final int seconds) {
        final CharSequence originalText = view.getText();
        view.setEnabled(false);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            int left = seconds;

            @Override
            public void run() {
                if (left > 0) {
                    view.setText(left + "s");
                    left--;
                    handler.postDelayed(this, 1000);
                } else {
                    view.setText(originalText);
                    view.setEnabled(true);
                }
            }
        });
    }
}
