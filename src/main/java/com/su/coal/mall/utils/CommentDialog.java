package com.su.coal.mall.utils;

import android.content.Context;
import android.view.View;

import com.su.coal.mall.R;

/**
 * First-launch consent dialog: user agreement and privacy policy links, agree and decline. Agree
 * closes the dialog; decline and the links leave closing to the listener.
 */
public class CommentDialog extends TransparentDialog implements View.OnClickListener {
    private OnDialogClickListener onDialogClickListener;

    public CommentDialog(Context context) {
        super(context, R.layout.dialog_util_comment, false);
        findViewById(R.id.dialog_util_comment_user_xy).setOnClickListener(this);
        findViewById(R.id.dialog_util_comment_user_ys).setOnClickListener(this);
        findViewById(R.id.dialog_util_comment_negative).setOnClickListener(this);
        findViewById(R.id.dialog_util_comment_positive).setOnClickListener(this);
    }

    /**
     * Shows the dialog with its window sized width × height (LayoutParams values allowed).
     */
    public void showDialog(int width, int height) {
        show();
        getWindow().setLayout(width, height);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_util_comment_positive) {
            dismiss();
        }
        if (onDialogClickListener == null) {
            return;
        }
        if (id == R.id.dialog_util_comment_positive) {
            onDialogClickListener.positiveClick();
        } else if (id == R.id.dialog_util_comment_negative) {
            onDialogClickListener.negativeClick();
        } else if (id == R.id.dialog_util_comment_user_xy) {
            onDialogClickListener.userXyClick();
        } else if (id == R.id.dialog_util_comment_user_ys) {
            onDialogClickListener.userYsClick();
        }
    }

    public interface OnDialogClickListener {
        void positiveClick();

        void negativeClick();

        /** User agreement link. */
        void userXyClick();

        /** Privacy policy link. */
        void userYsClick();
    }
}
