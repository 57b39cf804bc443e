/*
 * Renders each time-range label as a text chip and styles it by whether its layout position equals
 * selPosition. changeBuySelected moves that mark and redraws the list, so at most one row looks
 * chosen at a time.
 */
package com.su.coal.mall.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;

import java.util.List;

/**
 * Time-range choices of the order filter; the chosen one is highlighted.
 */
public class ScreenTimeOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1: nothing chosen yet.
     */
    private int selPosition = -1;

    public ScreenTimeOrderAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTime = helper.getView(R.id.tv_item_screen_time_order);
        tvTime.setText(item);
        // Positions here are layout positions, so callers must pass changeBuySelected the same
        // kind of index; while selPosition is -1 no row matches and every chip uses the normal
        // style.
        boolean selected = selPosition == helper.getLayoutPosition();
        tvTime.setTextColor(mContext.getResources().getColor(selected ? R.color.widgets_blue : R.color.widgets_text_main));
        tvTime.setBackgroundResource(selected ? R.drawable.widgets_item_selected_bg : R.drawable.widgets_item_normal_bg);
    }

    public void changeBuySelected(int position) {
        this.selPosition = position;
        // A full refresh is used because both the old and the new chosen row change style.
        notifyDataSetChanged();
    }
}
