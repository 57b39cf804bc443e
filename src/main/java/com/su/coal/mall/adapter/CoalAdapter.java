/*
 * Shows a selectable list of LogisticsTabBean rows, each with an icon and a name, in the item_coal
 * layout. The name prefers enterName and falls back to cusName. Selection lives in each bean's
 * isSelect flag, so callers change the flag and refresh the adapter to move the highlight.
 */
package com.su.coal.mall.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.LogisticsTabBean;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class CoalAdapter extends BaseQuickAdapter<LogisticsTabBean, CoalAdapter.ViewHolder> {
    public CoalAdapter(List<LogisticsTabBean> list) {
        super(R.layout.item_coal, list);
    }

    @Override
    protected void convert(ViewHolder holder, LogisticsTabBean item) {
        // An empty or null enterName shows cusName instead. For example, enterName "" and cusName
        // "A" displays "A".
        if (!TextUtils.isEmpty(item.getEnterName())) {
            holder.tvCoalName.setText(item.getEnterName());
        } else {
            holder.tvCoalName.setText(item.getCusName());
        }
        // Selected rows get the coal_select background and bold text. Both are reset on unselected
        // rows, because recycled views keep earlier styling.
        if (item.isSelect()) {
            holder.ivIcon.setBackgroundResource(R.drawable.coal_select);
            holder.tvCoalName.setTypeface(null, Typeface.BOLD);
        } else {
            holder.ivIcon.setBackgroundResource(R.drawable.coal_default);
            holder.tvCoalName.setTypeface(null, Typeface.NORMAL);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        BaseImageView ivIcon;
        @BindView(R.id.tv_coal_name)
        BaseTextView tvCoalName;

        ViewHolder(View view) {
            super(view);
            // Fills ivIcon and tvCoalName through the generated
            // CoalAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
