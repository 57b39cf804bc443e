/*
 * BaseQuickAdapter over SettlementManagementBean rows. Its constructor takes the layout, the
 * initial data and a callback with two position-based actions. It also declares a ButterKnife
 * ViewHolder for the row's status icon, title, status, time, company, detail, sign and download
 * views.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.SettlementManagementBean;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class SettlementManagementAdapter extends BaseQuickAdapter<SettlementManagementBean,BaseViewHolder> {
    /**
     * Callback handed in at construction; the constructor does not check it, so it may be null.
     */
    private OnSettlememntClickFace onSettlememntClickFace;
    public SettlementManagementAdapter(int layoutResId, @Nullable List<SettlementManagementBean> data, OnSettlememntClickFace onSettlememntClickFace) {
        super(layoutResId, data);
        this.onSettlememntClickFace=onSettlememntClickFace;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementManagementBean item) {

    }

    /**
     * Each action receives a row position as an int.
     */
    public interface OnSettlememntClickFace{
        void goToQianshu(int position);
        void download(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        BaseImageView iv_status;
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.tv_status)
        BaseTextView tv_status;
        @BindView(R.id.tv_time)
        BaseTextView tv_time;
        @BindView(R.id.tv_company)
        BaseTextView tv_company;
        @BindView(R.id.tv_detail)
        BaseTextView tv_detail;
        @BindView(R.id.tv_statement_sign)
        BaseTextView tv_statement_sign;
        @BindView(R.id.tv_download)
        BaseTextView tv_download;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the eight @BindView fields through
            // SettlementManagementAdapter$ViewHolder_ViewBinding; they are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
