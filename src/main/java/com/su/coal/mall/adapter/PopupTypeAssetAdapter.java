/*
 * Lists LogisticsTabBean entries by getEnterName() and highlights at most one row. convert
 * compares each row's layout position with selPosition, and setSelPosition stores the new index
 * and redraws every row so the old highlight is cleared.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.LogisticsTabBean;

import java.util.List;

public class PopupTypeAssetAdapter extends BaseQuickAdapter<LogisticsTabBean, BaseViewHolder> {

    private int selPosition = -1;

    public PopupTypeAssetAdapter(int layoutResId, List<LogisticsTabBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsTabBean item) {
        TextView tvType = helper.getView(R.id.tv_select_type_content);
        ImageView ivImage = helper.getView(R.id.iv_chechk);
        tvType.setText(item.getEnterName());
        // Example: after setSelPosition(2) only the row at position 2 shows the check image and
        // the color_3CC2A5 text; with the initial -1 no row matches, so none is highlighted.
        if (selPosition == helper.getLayoutPosition()) {
            //选中时
            ivImage.setVisibility(View.VISIBLE);
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_3CC2A5));
        } else {
            //未选中
            ivImage.setVisibility(View.GONE);
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_tab_false_333));
        }


    }

    public void setSelPosition(int position) {
        this.selPosition = position;
        notifyDataSetChanged();
    }
}
