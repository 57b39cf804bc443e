package com.su.coal.mall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Bottom sheet dialog showing the given view across the full width at the bottom of the screen.
 */
public class ButtomDialogView extends Dialog {

    private final boolean cancelOnBack;

    /**
     * @param cancelOnTouchOutside whether a touch outside the sheet closes it
     * @param cancelOnBack         whether the back key closes it
     */
    public ButtomDialogView(Context context, View view, boolean cancelOnTouchOutside, boolean cancelOnBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        this.cancelOnBack = cancelOnBack;
        setCancelable(cancelOnBack);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {
        if (cancelOnBack) {
            super.onBackPressed();
        }
    }
}
