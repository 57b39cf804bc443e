// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A dialog holding a header (cancel, title, confirm) above a row of columns. Confirm reports the
 * selection through returnData() and closes; cancel calls the cancel listener and closes.
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected final LinearLayout mColumns;
    protected View mClickView;
    private final LinearLayout mContentContainer;
    private final Dialog mDialog;

    protected BasePickerView(final PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText(context, "取消", pad);
        TextView title = headerText(context, options.textContentTitle, pad);
        TextView submit = headerText(context, "确定", pad);
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.cancelListener != null) {
                    options.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });

        mColumns = new LinearLayout(context);
        mContentContainer = new LinearLayout(context);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setBackgroundColor(Color.WHITE);
        mContentContainer.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentContainer.addView(mColumns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(context);
        root.addView(mContentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The picker is always a Dialog here, while the library shows it as an overlay on the
        // activity's window unless it is set up as a dialog.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView headerText(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Reports the current selection to the select listener. */
    protected abstract void returnData();

    protected PickerColumn addColumn(PickerColumn.OnSelectListener listener) {
        PickerColumn column = new PickerColumn(mOptions, listener);
        mColumns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return column;
    }

    public void show() {
        mDialog.show();
    }

    /** Shows the picker; v is handed back to the select listener. */
    public void show(View v) {
        mClickView = v;
        show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * This is never null here because a Dialog is always built, while in the library it is null
     * unless the picker was set up as a dialog.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The white panel (header and columns) inside the dialog's FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }
}
