/*
 * Shows a list of VolumeEnquiryBean.GuoBangsDTO records through BaseQuickAdapter, one item_highway
 * row per record, using a ButterKnife-bound holder. The base adapter creates the holders and calls
 * convert for each row, which copies the record's text fields into that row's views.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.VolumeEnquiryBean;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class HighwayAdapter extends BaseQuickAdapter<VolumeEnquiryBean.GuoBangsDTO, HighwayAdapter.ViewHolder> {
    public HighwayAdapter(List<VolumeEnquiryBean.GuoBangsDTO> data) {
        super(R.layout.item_highway, data);
    }

    /**
     * Only six views are filled here. iv_icon and the two hint labels keep whatever the layout
     * gives them.
     */
    @Override
    protected void convert(ViewHolder helper, VolumeEnquiryBean.GuoBangsDTO item) {
        helper.tv_code.setText(item.getCarBrand());
        helper.tv_type.setText(item.getProName());
        // The weight is shown with the 吨 (tonne) unit appended, so a weight of 32.5 displays as
        // "32.5吨".
        helper.tv_weight.setText(item.getTotalWeight() + "吨");
        helper.tv_consignor.setText(item.getFahuodi());
        helper.tv_consignee.setText(item.getShouhuodi());
        helper.tv_time.setText(item.getUpdateTime());
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_code)
        BaseTextView tv_code;
        @BindView(R.id.tv_type)
        BaseTextView tv_type;
        @BindView(R.id.tv_weight)
        BaseTextView tv_weight;
        @BindView(R.id.iv_icon)
        BaseImageView iv_icon;
        @BindView(R.id.tv_consignor_hint)
        BaseTextView tv_consignor_hint;
        @BindView(R.id.tv_consignor)
        BaseTextView tv_consignor;
        @BindView(R.id.tv_consignee_hint)
        BaseTextView tv_consignee_hint;
        @BindView(R.id.tv_consignee)
        BaseTextView tv_consignee;
        @BindView(R.id.tv_time)
        BaseTextView tv_time;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
