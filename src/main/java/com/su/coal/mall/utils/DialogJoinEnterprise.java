/*
 * Dialog that collects a code typed into a text field and passes it on through an optional
 * listener. Cancel and join share one click handler that branches on the view id.
 */
package com.su.coal.mall.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.su.coal.mall.R;

/**
 * Asks for a company invitation code. The join button reports the trimmed code and closes the
 * dialog; an empty code only shows a message.
 */
public class DialogJoinEnterprise extends TransparentDialog implements View.OnClickListener {
    private final EditText codeInput;
    private OnResult onResult;

    public DialogJoinEnterprise(Context context) {
        super(context, R.layout.dialog_util_join_enterprise, true);
        codeInput = findViewById(R.id.dialog_util_join_code);
        findViewById(R.id.dialog_util_join_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_util_join_ok).setOnClickListener(this);
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_util_join_ok) {
            // Trimming first means a code of only spaces counts as empty: "  " becomes "" and is
            // refused.
            String code = codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getContext(), R.string.dialog_util_join_empty, Toast.LENGTH_SHORT).show();
                // Returning here keeps the dialog open so the user can correct the input.
                return;
            }
            dismiss();
            if (onResult != null) {
                onResult.onResult(code);
            }
        } else {
            // Cancel closes the dialog without reporting anything.
            dismiss();
        }
    }

    public interface OnResult {
        void onResult(String invitationCode);
    }
}
