package com.su.coal.mall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.su.coal.mall.R;

/**
 * Confirms removing a member from the company. Both buttons close it; only remove reports.
 */
public class DialogEnterpriseRemove extends Dialog implements View.OnClickListener {
    private OnResult onResult;

    public DialogEnterpriseRemove(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_util_enterprise_remove);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.dialog_util_remove_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_util_remove_ok).setOnClickListener(this);
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.dialog_util_remove_ok && onResult != null) {
            onResult.onResult();
        }
    }

    public interface OnResult {
        void onResult();
    }
}
