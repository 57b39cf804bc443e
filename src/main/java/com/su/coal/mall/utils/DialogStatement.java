package com.su.coal.mall.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;

/**
 * Single-choice list dialog. Tapping an entry reports its text and 0-based index, then closes the
 * dialog. Without items it lists the statement sign states.
 */
public class DialogStatement extends TransparentDialog {
    /** Sign states 1, 2 and 3 of a settlement statement, in that order. */
    private static final String[] STATEMENT_STATES = {"待用户签署", "待商户签署", "已完成"};
    private OnResult onResult;

    public DialogStatement(Context context) {
        this(context, STATEMENT_STATES);
    }

    public DialogStatement(Context context, String[] items) {
        super(context, R.layout.dialog_util_statement, true);

        RecyclerView list = findViewById(R.id.dialog_util_statement_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        Adapter adapter = new Adapter(context, items);
        adapter.setOnResult(new Adapter.OnResult() {
            @Override
            public void onResult(String s, int i) {
                dismiss();
                if (onResult != null) {
                    onResult.onResult(s, i);
                }
            }
        });
        list.setAdapter(adapter);
        findViewById(R.id.dialog_util_statement_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    public interface OnResult {
        void onResult(String s, int i);
    }
}
