/*
 * Fills BaseQuickAdapter rows for HotCoalIndoermationBean items. Each row gets the item's image,
 * loaded by Glide with the GlideRoundTransform transform and an error fallback, plus its title
 * text. The caller supplies the layout id, and that layout must contain
 * iv_hot_coal_indoermation_img and tv_hot_coal_indoermation_title.
 */
package com.su.coal.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.HotCoalIndoermationBean;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.util.List;

public class HotCoalIndoermationAdapter extends BaseQuickAdapter<HotCoalIndoermationBean, BaseViewHolder> {

    public HotCoalIndoermationAdapter(int layoutResId, List<HotCoalIndoermationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCoalIndoermationBean item) {
        ImageView tv_hot_coal_indoermation_img = helper.getView(R.id.iv_hot_coal_indoermation_img);


        // mContext is the context held by the base adapter. If the image fails to load,
        // progress_dialog_bg is shown instead.
        Glide.with(mContext)
                .load(item.getInfoImg())
                .apply(new RequestOptions()
                        .error(R.drawable.progress_dialog_bg)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into(tv_hot_coal_indoermation_img);

        helper.setText(R.id.tv_hot_coal_indoermation_title, item.getInfoTitle());
    }


}
