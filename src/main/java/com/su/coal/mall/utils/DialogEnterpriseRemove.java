/*
 * Cancellable dialog whose two buttons share one click handler, which tells them apart by view id.
 * The listener is optional and can be set at any time before a click.
 */
package com.su.coal.mall.utils;

import android.content.Context;
import android.view.View;

import com.su.coal.mall.R;

/**
 * Confirms removing a member from the company. Both buttons close it; only remove reports.
 */
public class DialogEnterpriseRemove extends TransparentDialog implements View.OnClickListener {
    private OnResult onResult;

    public DialogEnterpriseRemove(Context context) {
        super(context, R.layout.dialog_util_enterprise_remove, true);
        findViewById(R.id.dialog_util_remove_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_util_remove_ok).setOnClickListener(this);
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the listener runs after the dialog is already closed.
        dismiss();
        if (v.getId() == R.id.dialog_util_remove_ok && onResult != null) {
            onResult.onResult();
        }
    }

    public interface OnResult {
        void onResult();
    }
}
