/*
 * Shows a dialog with a phone number, a cancel view and a call view. The constructor takes an
 * Activity as its context and builds the dialog at once. It formats numbers of eleven or more
 * characters into three dash-separated groups. The class's own onClick does nothing, so the
 * buttons act only through listeners passed to setNegativeButtonListener and setNoButtonListener.
 */
package com.su.coal.mall.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.su.coal.mall.R;

public class CallDialog implements View.OnClickListener{

    Dialog dialog;
    private TextView message;
    private TextView cancel;
    private TextView phone;
    Activity activity;
    String callNumber;

    public CallDialog(Context context,String callNumber) {
        // The cast throws if context is not an Activity.
        activity = (Activity) context;
        this.callNumber = callNumber;
        init();
    }

    private void init() {
        dialog = new Dialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        // The decor view's children are removed and its background made transparent, so only the
        // inflated layout is visible.
        ViewGroup v = (ViewGroup) dialog.getWindow().getDecorView();
        v.removeAllViews();
        v.setBackgroundColor(0x00000000);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        layoutInflater.inflate(R.layout.call_dialog_layout, v, true);
        message = (TextView) v.findViewById(R.id.call_phone_message);
        cancel = (TextView) v.findViewById(R.id.call_cancel);
        phone = (TextView) v.findViewById(R.id.call_phone);
        // callNumber must be non-null. For example, "01234567890" shows as "012-3456-7890"; any
        // characters past the eleventh stay in the last group, and shorter numbers are shown
        // unchanged.
        if (callNumber.length()>=11){
            String call1 = callNumber.substring(0,3);
            String call2 = callNumber.substring(3,7);
            String call3 = callNumber.substring(7,callNumber.length());
            message.setText(call1+"-"+call2+"-"+call3);
        }else {
            message.setText(callNumber);
        }
        // The listeners set here call the empty onClick until the setters below replace them.
        cancel.setOnClickListener(this);
        phone.setOnClickListener(this);
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void setMessage(CharSequence message) {
        this.message.setText(message);
    }

    /**
     * messageId is treated as a string resource id.
     */
    public void setMessage(int messageId) {
        this.message.setText(messageId);
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancel.setText(cancelText);
    }

    public void setOkText(CharSequence okText) {
        this.phone.setText(okText);
    }

    /**
     * This sets the same cancel view as setCancelText.
     */
    public void setNoText(CharSequence noText) {
        this.cancel.setText(noText);
    }


    /**
     * Replaces the listener on the call view (phone), not on the cancel view.
     */
    public void setNegativeButtonListener(View.OnClickListener onClickListener) {
        this.phone.setOnClickListener(onClickListener);
    }


    /**
     * Replaces the listener on the cancel view.
     */
    public void setNoButtonListener(View.OnClickListener onClickListener) {
        this.cancel.setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
    }
}
