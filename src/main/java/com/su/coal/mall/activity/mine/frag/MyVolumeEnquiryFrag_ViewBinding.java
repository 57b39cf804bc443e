/*
 * Binds MyVolumeEnquiryFrag's eight view fields to the views with matching ids in an inflated
 * layout, and clears them on unbind. findRequiredViewAsType throws if any id is missing or the
 * view has another type, so the layout must contain all eight. The fragment reads these fields in
 * its handlers, so after unbind they are null and must not be used.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class MyVolumeEnquiryFrag_ViewBinding implements Unbinder {
    private MyVolumeEnquiryFrag target;

    public MyVolumeEnquiryFrag_ViewBinding(MyVolumeEnquiryFrag target, View source) {
        this.target = target;

        // Lookups run in field order. The first missing view stops the constructor with an
        // exception, leaving the later fields unset.
        target.tv_volume_enquiry_meikuang_name = Utils.findRequiredViewAsType(source, R.id.tv_volume_enquiry_meikuang_name, "field 'tv_volume_enquiry_meikuang_name'", TextView.class);
        target.tv_volume_enquiry_qiye_name = Utils.findRequiredViewAsType(source, R.id.tv_volume_enquiry_qiye_name, "field 'tv_volume_enquiry_qiye_name'", TextView.class);
        target.tv_volume_enquiry_push_num = Utils.findRequiredViewAsType(source, R.id.tv_volume_enquiry_push_num, "field 'tv_volume_enquiry_push_num'", TextView.class);
        target.tv_volume_enquiry_price = Utils.findRequiredViewAsType(source, R.id.tv_volume_enquiry_price, "field 'tv_volume_enquiry_price'", TextView.class);
        target.tv_volume_enquiry_null_data = Utils.findRequiredViewAsType(source, R.id.tv_volume_enquiry_null_data, "field 'tv_volume_enquiry_null_data'", TextView.class);
        target.tv_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tv_shaixuan'", TextView.class);
        target.mrlv_ui_volume_enquiry = Utils.findRequiredViewAsType(source, R.id.mrlv_ui_volume_enquiry, "field 'mrlv_ui_volume_enquiry'", RecyclerView.class);
        target.srl_volume_enquiry = Utils.findRequiredViewAsType(source, R.id.srl_volume_enquiry, "field 'srl_volume_enquiry'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // target is read into a local and cleared first, so a repeated unbind throws instead of
        // clearing the fields a second time.
        MyVolumeEnquiryFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_volume_enquiry_meikuang_name = null;
        target.tv_volume_enquiry_qiye_name = null;
        target.tv_volume_enquiry_push_num = null;
        target.tv_volume_enquiry_price = null;
        target.tv_volume_enquiry_null_data = null;
        target.tv_shaixuan = null;
        target.mrlv_ui_volume_enquiry = null;
        target.srl_volume_enquiry = null;
    }
}
