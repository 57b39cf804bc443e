/*
 * Draws a vertical timeline of text entries, with a status dot, a connecting line and a time label
 * per row. The top row gets a 15dp select icon, orange text and a line set below the dot. Every
 * other row gets an 8dp gray circle, gray text and a line centred on the dot. The line is hidden
 * on all rows when the data has fewer than two entries.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.su.coal.mall.R;

public class CheckTheLogisticsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CheckTheLogisticsAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, String bm) {

        ImageView ivStatus = (ImageView) helper.getView(R.id.iv_status);
        ImageView ivLine = (ImageView) helper.getView(R.id.iv_line);
        TextView textView = (TextView) helper.getView(R.id.tv_time);
        RelativeLayout.LayoutParams layoutParams = null; // 圆点的大小设置
        RelativeLayout.LayoutParams params = null; // 条的长度设置
        // The rule depends on the total count, not on the row. One entry hides the line, and two
        // or more show it on each row.
        if (getData() != null && getData().size() > 1) {
            ivLine.setVisibility(View.VISIBLE);
        } else {
            ivLine.setVisibility(View.GONE);
        }
        textView.setText(bm);

        try {
            // Layout position 0 is the topmost row, which is styled as the current entry.
            if (helper.getLayoutPosition() == 0) {
                //第一行设置成功色
                ivStatus.setImageResource(R.drawable.icon_shopping_select_true);
                // DensityUtil.dp2px converts dp to pixels for the current screen, so the dot is
                // 15dp square.
                layoutParams = new RelativeLayout.LayoutParams((int) DensityUtil.dp2px(15), (int) DensityUtil.dp2px(15));

                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                ivStatus.setLayoutParams(layoutParams);

                // A 0.5dp-wide line that fills the row height, placed under the dot on the first
                // row only.
                params = new RelativeLayout.LayoutParams((int) DensityUtil.dp2px(0.5f), ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.BELOW, R.id.iv_status); // 放到圆点之下
                params.addRule(RelativeLayout.CENTER_IN_PARENT); // 与圆点居中对齐
                ivLine.setLayoutParams(params);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_FF8416));
            } else {
                //默认设置成灰色
                ivStatus.setImageResource(R.drawable.logistics_shape_circle_gray);
                // Other rows use a smaller 8dp square dot.
                layoutParams = new RelativeLayout.LayoutParams((int) DensityUtil.dp2px(8), (int) DensityUtil.dp2px(8));

                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                ivStatus.setLayoutParams(layoutParams);

                params = new RelativeLayout.LayoutParams((int) DensityUtil.dp2px(0.5f), ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT); // 与圆点居中对齐
                ivLine.setLayoutParams(params);
                textView.setTextColor(mContext.getResources().getColor(R.color.hint_text_999));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
