package com.su.coal.mall.utils;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.CompanyInfoBean;

/**
 * Edits a member's rights: upload contracts (isAdd), sign contracts (isSign) and merchant
 * management (isEcmall). Confirm reports them as "1"/"0" in that order and closes the dialog; the
 * caller sends them on as isAdd, isSign and isEcmall (code 99).
 */
public class DialogEnterpriseEdt extends TransparentDialog implements View.OnClickListener {
    private final TextView member;
    private final CheckBox isAdd;
    private final CheckBox isSign;
    private final CheckBox isEcmall;
    private OnResult onResult;

    public DialogEnterpriseEdt(Context context) {
        super(context, R.layout.dialog_util_enterprise_edt, true);
        member = findViewById(R.id.dialog_util_edt_member);
        isAdd = findViewById(R.id.dialog_util_edt_is_add);
        isSign = findViewById(R.id.dialog_util_edt_is_sign);
        isEcmall = findViewById(R.id.dialog_util_edt_is_ecmall);
        findViewById(R.id.dialog_util_edt_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_util_edt_ok).setOnClickListener(this);
    }

    /**
     * Shows the member and ticks the rights they have now (flag "1").
     */
    public void setData(CompanyInfoBean.ComListDTO bean) {
        member.setText(ActivityUtil.getInstance().getStringData(bean.getUserName()) + "  "
                + ActivityUtil.getInstance().getStringData(bean.getUserPhone()));
        isAdd.setChecked("1".equals(bean.getIsAdd()));
        isSign.setChecked("1".equals(bean.getIsSign()));
        isEcmall.setChecked("1".equals(bean.getIsEcmall()));
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.dialog_util_edt_ok && onResult != null) {
            onResult.onResult(flag(isAdd), flag(isSign), flag(isEcmall));
        }
    }

    private static String flag(CheckBox checkBox) {
        return checkBox.isChecked() ? "1" : "0";
    }

    public interface OnResult {
        /**
         * The caller names these name, tel and content; they are the isAdd, isSign and isEcmall
         * flags.
         */
        void onResult(String name, String tel, String content);
    }
}
