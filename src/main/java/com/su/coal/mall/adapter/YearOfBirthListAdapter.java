/*
 * Shows each spec's name as a chip and styles it by whether its layout position equals
 * selPosition. changeBuySelected moves that mark and redraws the list, so only the chip at that
 * position is highlighted.
 */
package com.su.coal.mall.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.YearOfBirthBean;

import java.util.List;

/**
 * Spec choices of a goods item in the buy dialog; the chosen one (the first until another is
 * tapped) is highlighted.
 */
public class YearOfBirthListAdapter extends BaseQuickAdapter<YearOfBirthBean, BaseViewHolder> {
    /**
     * Starts at 0 so the first row is highlighted before any tap; with an empty list no row
     * matches.
     */
    private int selPosition = 0;

    public YearOfBirthListAdapter(int layoutResId, List<YearOfBirthBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YearOfBirthBean item) {
        TextView tvName = helper.getView(R.id.tv_item_year_of_birth_name);
        tvName.setText(item.getSpecifName());
        boolean selected = selPosition == helper.getLayoutPosition();
        tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.widgets_blue : R.color.widgets_text_main));
        tvName.setBackgroundResource(selected ? R.drawable.widgets_item_selected_bg : R.drawable.widgets_item_normal_bg);
    }

    public void changeBuySelected(int position) {
        this.selPosition = position;
        // A full refresh is used because both the old and the new chosen row change style.
        notifyDataSetChanged();
    }
}
