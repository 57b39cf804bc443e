/*
 * Binds warehouse entries into a two-column layout. Each cell loads the warehouse image with
 * Glide, rounded by GlideRoundTransform and with a fallback drawable on error, then shows the
 * warehouse name and sets a side margin according to its position.
 */
package com.su.coal.mall.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.util.List;

public class EnergyStorageAdapter extends BaseQuickAdapter<HomeBean.WarehouseVoListDTO, BaseViewHolder> {

    public EnergyStorageAdapter(int layoutResId, @Nullable List<HomeBean.WarehouseVoListDTO> data) {
        super(layoutResId, data);
    }

    public EnergyStorageAdapter(@Nullable List<HomeBean.WarehouseVoListDTO> data) {
        super(data);
    }

    public EnergyStorageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.WarehouseVoListDTO item) {
        LinearLayout ll_item_energy_storage = helper.getView(R.id.ll_item_energy_storage);
        ImageView iv_energy_storage_img = helper.getView(R.id.iv_energy_storage_img);
        TextView tv_energy_storage_title = helper.getView(R.id.tv_energy_storage_title);

        // If the load fails, the error drawable is shown in place of the warehouse image.
        Glide.with(mContext)
                .load(item.getWareImg())
                .apply(new RequestOptions().error(R.drawable.progress_dialog_bg)
                        .transform(new GlideRoundTransform(mContext, 5))).into(iv_energy_storage_img);
        tv_energy_storage_title.setText(ActivityUtil.getInstance().getStringData(item.getWareName()));

        // Two-column grid: even positions get a right margin, odd positions a left margin
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ll_item_energy_storage.getLayoutParams());
        // getLayoutPosition counts from the start of the RecyclerView, header rows included. For
        // example, position 4 gets the right margin and position 5 gets the left one.
        if (helper.getLayoutPosition() % 2 == 0) {
            layoutParams.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dm020);
        } else {
            layoutParams.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dm020);
        }

        ll_item_energy_storage.setLayoutParams(layoutParams);
    }
}
