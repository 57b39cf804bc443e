/*
 * Binds discovery entries for a quick adapter: each row loads the entry's icon with Glide into the
 * image view and shows the entry's name.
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

public class DiscoverQuickAdapter extends BaseQuickAdapter<DisCoverBean.CoalListDTO, BaseViewHolder> {
    public DiscoverQuickAdapter(int layoutResId, @Nullable List<DisCoverBean.CoalListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DisCoverBean.CoalListDTO item) {
        ImageView iv_discover_icon = helper.getView(R.id.iv_discover_icon);
        // Glide is tied to the adapter's context, so the request follows that context's lifecycle.
        // This variant loads getFindIcon, not getFindUrl.
        Glide.with(mContext).load(item.getFindIcon()).into(iv_discover_icon);
        helper.setText(R.id.tv_discover_name, item.getFindName());
    }
}
