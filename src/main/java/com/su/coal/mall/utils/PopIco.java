package com.su.coal.mall.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.su.coal.mall.R;

/**
 * Image source chooser (camera / gallery / cancel) dropped below the image view it belongs to.
 * A choice closes the popup and is passed to the listener with its view (R.id.tv_pop_ico_camera
 * or R.id.tv_pop_ico_photo).
 */
public class PopIco extends PopupWindow implements View.OnClickListener {
    private final View anchor;
    private View.OnClickListener onClickListener;

    public PopIco(View anchor, Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_util_pop_ico, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View content = getContentView();
        content.findViewById(R.id.tv_pop_ico_camera).setOnClickListener(this);
        content.findViewById(R.id.tv_pop_ico_photo).setOnClickListener(this);
        content.findViewById(R.id.dialog_util_pop_ico_cancel).setOnClickListener(this);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows the chooser below the image view.
     */
    public void showAsDropDown() {
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() != R.id.dialog_util_pop_ico_cancel && onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
