/*
 * Binds rows of recommended coal goods: a rounded product image, the goods name, and a calorific
 * value followed by 大卡. The layout id comes from the caller, so that layout must contain the three
 * ids read in convert.
 */
package com.su.coal.mall.adapter;

import android.widget.ImageView;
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

public class ForYourChoiceAdapter extends BaseQuickAdapter<HomeBean.CoalGoodsVoListDTO, BaseViewHolder> {
    public ForYourChoiceAdapter(int layoutResId, @Nullable List<HomeBean.CoalGoodsVoListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.CoalGoodsVoListDTO dto) {
        ImageView imgView = holder.getView(R.id.iv_for_your_choice_img);
        TextView title = holder.getView(R.id.tv_for_your_choice_title);
        TextView price = holder.getView(R.id.tv_for_your_choice_price);

        // mContext is the context that BaseQuickAdapter provides. A failed load shows
        // progress_dialog_bg.
        Glide.with(mContext)
                .load(dto.getGoodsImg())
                .apply(new RequestOptions()
                        .error(R.drawable.progress_dialog_bg)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into(imgView);

        // Both values go through ActivityUtil helpers before display. The price line adds the unit
        // after the value the helper returns.
        title.setText(ActivityUtil.getInstance().getStringData(dto.getGoodsName()));
        price.setText(ActivityUtil.getInstance().getStringDataNum(dto.getCoalQnet())+"大卡");
    }
}
