package com.su.coal.mall.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Inflates a popup layout (inflate) and wraps it in a PopupWindow (popupWindow). Callers look
 * their views up in inflate, pick a behaviour with select(), selectTwo() or showPic(), then show
 * popupWindow themselves.
 */
public class PopupWindowUtil {
    public View inflate;
    public PopupWindow popupWindow;

    public PopupWindowUtil(Context context, int layoutId) {
        inflate = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Message popup: closed only by its own buttons.
     */
    public void select() {
        popupWindow.setOutsideTouchable(false);
    }

    /**
     * Choice list: a touch outside also closes it.
     */
    public void selectTwo() {
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Filter panel with text input: a touch outside closes it, and it moves up for the keyboard.
     */
    public void showPic() {
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
