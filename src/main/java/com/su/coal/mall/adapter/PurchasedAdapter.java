/*
 * Renders VolumeEnquiryBean.GuoBangsDTO records as rows held by a ButterKnife-bound ViewHolder.
 * convert fills car, coal type, weight, unit price, total price and update time. Weight and time
 * go through resource format strings, and the divider is hidden on the first row.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.VolumeEnquiryBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class PurchasedAdapter extends BaseQuickAdapter<VolumeEnquiryBean.GuoBangsDTO, PurchasedAdapter.ViewHolder> {


    /**
     * Uses R.layout.item_purchased; the other two constructors let the caller pick the row layout,
     * which must still contain every id the ViewHolder binds.
     */
    public PurchasedAdapter(List<VolumeEnquiryBean.GuoBangsDTO> data) {
        super(R.layout.item_purchased, data);
    }

    public PurchasedAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PurchasedAdapter(int layoutResId, List<VolumeEnquiryBean.GuoBangsDTO> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(ViewHolder helper, VolumeEnquiryBean.GuoBangsDTO item) {
        helper.tvTitle.setText(ActivityUtil.getInstance().getStringDataNum(item.getCarBrand()));
        helper.tvCoalType.setText(ActivityUtil.getInstance().getStringData(item.getProName()));
        // The weight from getStringDataNum is substituted into the purchased_num format string;
        // purchased_time below works the same way with the update time.
        helper.tvMianmeiNum.setText(String.format(mContext.getResources().getString(R.string.purchased_num), ActivityUtil.getInstance().getStringDataNum(item.getTotalWeight())));
        // Both prices are shown as the bean returns them, without the ActivityUtil step used for
        // the other fields.
        helper.tvOnePrice.setText(item.getEndPrice());
        helper.tvAllPrice.setText(item.getPriceTotal());
        helper.tvMeiTime.setText(String.format(mContext.getResources().getString(R.string.purchased_time), ActivityUtil.getInstance().getStringData(item.getUpdateTime())));
        // Both branches set visibility because holders are recycled: one that showed position 0
        // with its divider gone must get it back when reused at, say, position 3.
        if (helper.getLayoutPosition() == 0) {
            helper.viewLine.setVisibility(View.GONE);
        } else {
            helper.viewLine.setVisibility(View.VISIBLE);
        }
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view1)
        View viewLine;
        @BindView(R.id.tv_title)
        BaseTextView tvTitle;
        @BindView(R.id.tv_coal_type)
        BaseTextView tvCoalType;
        @BindView(R.id.tv_one_price)
        BaseTextView tvOnePrice;
        @BindView(R.id.tv_all_price)
        BaseTextView tvAllPrice;
        @BindView(R.id.tv_mianmei_num)
        BaseTextView tvMianmeiNum;
        @BindView(R.id.tv_mei_time)
        BaseTextView tvMeiTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
