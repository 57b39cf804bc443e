package com.su.coal.mall.utils;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.CompanyInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer-administrator dialog listing the company members. Picking a row reports its userId
 * through userRyClick. As the callers use it, the cancel button calls positiveClick and the
 * transfer button calls negativeClick; the transfer button also closes the dialog.
 */
public class ZhuanYiDialog extends TransparentDialog implements View.OnClickListener {
    private final List<CompanyInfoBean.ComListDTO> members;
    private OnDialogClickListener onDialogClickListener;

    public ZhuanYiDialog(Context context, List<CompanyInfoBean.ComListDTO> members) {
        super(context, R.layout.dialog_util_zhuanyi, false);
        this.members = members == null ? new ArrayList<CompanyInfoBean.ComListDTO>() : members;

        List<String> names = new ArrayList<>();
        for (CompanyInfoBean.ComListDTO member : this.members) {
            names.add(ActivityUtil.getInstance().getStringData(member.getUserName()) + "  "
                    + ActivityUtil.getInstance().getStringData(member.getUserPhone()));
        }
        ListView listView = findViewById(R.id.dialog_util_zhuanyi_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.userRyClick(ZhuanYiDialog.this.members.get(position).getUserId());
                }
            }
        });
        findViewById(R.id.dialog_util_zhuanyi_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_util_zhuanyi_ok).setOnClickListener(this);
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
        if (v.getId() == R.id.dialog_util_zhuanyi_ok) {
            dismiss();
            if (onDialogClickListener != null) {
                onDialogClickListener.negativeClick();
            }
        } else if (v.getId() == R.id.dialog_util_zhuanyi_cancel) {
            if (onDialogClickListener != null) {
                onDialogClickListener.positiveClick();
            }
        }
    }

    public interface OnDialogClickListener {
        /** Cancel button. */
        void positiveClick();

        /** Transfer button. */
        void negativeClick();

        /** A member was picked; gives its userId. */
        void userRyClick(String userId);
    }
}
