/*
 * Binds service staff records into rows through BaseQuickAdapter, which inflates the given layout
 * and calls convert once per bound item. convert loads a round portrait and sets the name. It then
 * gives rows at even and odd layout positions different horizontal margins on the row's container.
 */
package com.su.coal.mall.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;

import java.util.List;

public class GoodCutomerServiceAdapter extends BaseQuickAdapter<HomeBean.WaiterVoListDTO, BaseViewHolder> {
    /**
     * The layout passed in must contain the three ids that convert looks up.
     */
    public GoodCutomerServiceAdapter(int layoutResId, List<HomeBean.WaiterVoListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.WaiterVoListDTO item) {
        LinearLayout ll_item_preferential_user_waiter = helper.getView(R.id.ll_item_preferential_user_waiter);
        ImageView iv_item_preferential_user_waiter_img = helper.getView(R.id.iv_item_preferential_user_waiter_img);
        TextView tv_item_preferential_user_waiter_name = helper.getView(R.id.tv_item_preferential_user_waiter_name);
        Glide.with(mContext).load(item.getWaiterImg())
                .apply(new RequestOptions().error(R.drawable.icon_head_home)
                        .placeholder(R.drawable.icon_head_home)
                        .transform(new GlideRoundTransformBigCricle(mContext, 25))
                ).into(iv_item_preferential_user_waiter_img);
        tv_item_preferential_user_waiter_name.setText(item.getWaiterName());
        // This copy is built from the existing params, so it keeps width and height but starts
        // with zero margins. Each bind therefore sets the margins afresh, and a reused row never
        // keeps the margins from its previous position.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ll_item_preferential_user_waiter.getLayoutParams());
        // For example, positions 0 and 2 get only a right margin, while position 3 gets both a
        // left and a right margin.
        if (helper.getLayoutPosition() % 2 == 0) {
            layoutParams.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dm050);
        } else {
            layoutParams.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dm020);
            layoutParams.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dm070);
        }
        ll_item_preferential_user_waiter.setLayoutParams(layoutParams);
    }
}
