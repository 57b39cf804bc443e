/*
 * Binds company member rows for a BaseQuickAdapter list. Each row shows name and phone,
 * contract-status labels derived from the isAdd and isSign flags, and an edit icon shown only when
 * the manager flag is "1". Taps on the edit icon pass the row's layout position to the listener
 * given to the three-argument constructor.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.CompanyInfoBean;

import java.util.List;

public class EnterpriseCertificationInfoAdapter extends BaseQuickAdapter<CompanyInfoBean.ComListDTO, BaseViewHolder> {
    /**
     * Set only by the three-argument constructor.
     */
    public OnEditClickLister onEditClickLister;

    /**
     * Compared with "1"; null or any other value hides the edit icon. setManager only stores the
     * value, so rows change only when they are next bound.
     */
    private String manager;

    public void setManager(String manager) {
        this.manager = manager;
    }

    public EnterpriseCertificationInfoAdapter(int layoutResId, @Nullable List<CompanyInfoBean.ComListDTO> data, OnEditClickLister onEditClickLister) {
        super(layoutResId, data);
        this.onEditClickLister = onEditClickLister;
    }

    public EnterpriseCertificationInfoAdapter(@Nullable List<CompanyInfoBean.ComListDTO> data) {
        super(data);
    }

    public EnterpriseCertificationInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyInfoBean.ComListDTO dto) {
        TextView contractSuccessName = holder.getView(R.id.tv_contract_success_name);
        TextView contractSuccessPhone = holder.getView(R.id.tv_contract_success_phone);

        TextView tvNoQuanxian = holder.getView(R.id.tv_no_quanxian);
        TextView tvSubmitContract = holder.getView(R.id.tv_submit_contract);
        TextView tvQianshuContract = holder.getView(R.id.tv_qianshu_contract);

        ImageView contractEdit = holder.getView(R.id.iv_edit);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between manager and non-manager views.
        contractEdit.setVisibility("1".equals(manager) ? View.VISIBLE : View.INVISIBLE);

        contractSuccessName.setText(dto.getUserName());
        contractSuccessPhone.setText(dto.getUserPhone());

        // Constant-first equals accepts null flags. The next two lines do the same, so a null
        // flag hides its tag.
        tvNoQuanxian.setVisibility("0".equals(dto.getIsAdd()) && "0".equals(dto.getIsSign()) ? View.VISIBLE : View.GONE);
        // For example, isAdd "0" and isSign "0" show only the no-permission label, while isAdd "1"
        // and isSign "1" show both the submitted and signed labels.
        tvSubmitContract.setVisibility("1".equals(dto.getIsAdd()) ? View.VISIBLE : View.GONE);
        tvQianshuContract.setVisibility(!"1".equals(dto.getIsSign()) ? View.GONE : View.VISIBLE);

        contractEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, so it reflects where the row is now,
                // not where it was when bound.
                onEditClickLister.onEditClick(holder.getLayoutPosition());
            }
        });
    }

    public interface OnEditClickLister {
        void onEditClick(int pisition);
    }
}
