/*
 * Binds each weighbridge record to one row through a chain of setText calls on the holder. Text
 * fields go through getStringData and numeric ones through getStringDataNum; weight and unit price
 * get a 吨 unit, and both prices get a ¥ sign.
 */
package com.su.coal.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.VolumeEnquiryBean;
import com.su.coal.mall.utils.ActivityUtil;

import java.util.List;

/**
 * Weighbridge records of the volume enquiry: truck, product, weight, unit price, amount and time.
 */
public class VolumeEnquiryAdapter extends BaseQuickAdapter<VolumeEnquiryBean.GuoBangsDTO, BaseViewHolder> {

    public VolumeEnquiryAdapter(int layoutResId, List<VolumeEnquiryBean.GuoBangsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VolumeEnquiryBean.GuoBangsDTO item) {
        ActivityUtil util = ActivityUtil.getInstance();
        helper.setText(R.id.tv_item_volume_enquiry_car_brand, util.getStringData(item.getCarBrand()))
                .setText(R.id.tv_item_volume_enquiry_pro_name, util.getStringData(item.getProName()))
                .setText(R.id.tv_item_volume_enquiry_weight, util.getStringDataNum(item.getTotalWeight()) + "吨")
                .setText(R.id.tv_item_volume_enquiry_price, "¥" + util.getStringDataNum(item.getEndPrice()) + "/吨")
                .setText(R.id.tv_item_volume_enquiry_total_price, "¥" + util.getStringDataNum(util.addComma(item.getPriceTotal())))
                .setText(R.id.tv_item_volume_enquiry_time, util.getStringData(item.getUpdateTime()));
    }
}
