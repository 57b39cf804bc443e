/*
 * Fills discovery rows with each entry's name and with an image that Glide fetches from the
 * entry's getFindUrl value.
 */
package com.su.coal.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.DisCoverBean;

import java.util.List;

public class DiscoverQuickTwoAdapter extends BaseQuickAdapter<DisCoverBean.CoalListDTO, BaseViewHolder> {


    public DiscoverQuickTwoAdapter(int layoutResId, @Nullable List<DisCoverBean.CoalListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DisCoverBean.CoalListDTO item) {
        ImageView iv_discover_icon = helper.getView(R.id.iv_discover_icon);
        // Loads from the URL field, as the three-column variant does; into on a reused image view
        // replaces any request still pending for its previous entry.
        Glide.with(mContext).load(item.getFindUrl()).into(iv_discover_icon);
        helper.setText(R.id.tv_discover_name, item.getFindName());
    }
}
