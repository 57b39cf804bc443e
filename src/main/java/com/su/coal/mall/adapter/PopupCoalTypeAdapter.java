/*
 * Shows each coal variety as a checkable row whose checked state lives in the CoalVarietyBean
 * itself, so several rows can be checked at once and their ticks survive scrolling. convert copies
 * isSelect() into the CheckBox, then installs a listener that writes the user's toggles back into
 * that same bean.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.CoalVarietyBean;

import java.util.List;

public class PopupCoalTypeAdapter extends BaseQuickAdapter<CoalVarietyBean, PopupCoalTypeAdapter.ViewHolder> {

    private int selPosition = -1;

    public PopupCoalTypeAdapter(List<CoalVarietyBean> list) {
        super(R.layout.popup_item_coal_type, list);
    }

    @Override
    protected void convert(ViewHolder helper, CoalVarietyBean item) {

        // The old listener is removed first because this holder may be recycled from another row;
        // otherwise setChecked below would fire it and overwrite that other bean's selection.
        helper.tvType.setOnCheckedChangeListener(null);
        if (item.isSelect()) {
            helper.tvType.setChecked(true);
        } else {
            helper.tvType.setChecked(false);
        }
        helper.tvType.setText(item.getProName());
        helper.tvType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
                helper.tvType.setChecked(isChecked);
            }
        });
    }

    public void setSelPosition(int position) {
        this.selPosition = position;
        notifyDataSetChanged();
    }


    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_select_type_content)
        CheckBox tvType;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
