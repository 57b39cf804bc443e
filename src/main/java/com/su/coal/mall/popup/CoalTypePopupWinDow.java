/*
 * Shows a three-column grid of coal varieties for multiple selection, with confirm and reset
 * actions. Selection lives in each CoalVarietyBean's select flag, and onClick reads those flags
 * back through the adapter's getData(). Confirm joins the ids of the selected beans into a
 * comma-terminated string, hands it to the OnDetermine callback and closes the window. Reset and
 * init clear every flag and redraw the grid but leave the window open.
 */
package com.su.coal.mall.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.adapter.PopupCoalTypeAdapter;
import com.su.coal.mall.bean.CoalVarietyBean;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class CoalTypePopupWinDow extends PopupWindow implements View.OnClickListener {
    private View view;
    private Context context;
    private List<CoalVarietyBean> mTypeList;
    private RecyclerView rlv_type_select;
    private PopupCoalTypeAdapter popupTypeAssetAdapter;
    LinearLayout flTip;
    OnDetermine mOnDetermine;


    public CoalTypePopupWinDow(Context context, List<CoalVarietyBean> mTypeList, OnDetermine mOnDetermine) {
        view = LayoutInflater.from(context).inflate(R.layout.popup_coal_type_select, null);
        flTip = view.findViewById(R.id.rl_parent);
        this.mTypeList = mTypeList;
        this.context = context;
        this.mOnDetermine = mOnDetermine;
        //设置popupwindow特性
        this.setContentView(view);
        this.setFocusable(true);
        this.setTouchable(true);
        // The window fills the screen width and is only as tall as its content.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);//外部可点击
        initView();
    }

    private void initView() {
        rlv_type_select = view.findViewById(R.id.rlv_type_select);
        BaseTextView tv_determine = view.findViewById(R.id.tv_determine);
        LinearLayout ll_reset = view.findViewById(R.id.ll_reset);
        tv_determine.setOnClickListener(this);
        ll_reset.setOnClickListener(this);
        popupTypeAssetAdapter = new PopupCoalTypeAdapter(mTypeList);
        // Three items per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
        rlv_type_select.setLayoutManager(linearLayoutManager);
        rlv_type_select.setAdapter(popupTypeAssetAdapter);


        flTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The list is fetched once and then used by both branches.
        List<CoalVarietyBean> list = popupTypeAssetAdapter.getData();
        switch (v.getId()) {
            case R.id.tv_determine:
                StringBuffer buffer = new StringBuffer();
                for (CoalVarietyBean bean : list) {
                    if (bean.isSelect()) {
                        // Each id is followed by a comma, so selecting ids 3 and 7 gives "3,7,",
                        // and selecting nothing gives an empty string.
                        buffer.append(bean.getId() + ",");
                    }
                }
                // mOnDetermine must be non-null here. It runs before dismiss, while the window is
                // still showing.
                mOnDetermine.onDetermine(buffer.toString());
                dismiss();
                break;
            case R.id.ll_reset:
                for (CoalVarietyBean bean : list) {
                    bean.setSelect(false);
                }
                // Reset redraws the grid so every item shows as unselected, and the popup stays
                // open.
                popupTypeAssetAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * 重置
     */
    public void init() {
        // Does the same as the reset button, so a caller can clear the selection without the popup
        // being touched.
        List<CoalVarietyBean> list = popupTypeAssetAdapter.getData();
        for (CoalVarietyBean bean : list) {
            bean.setSelect(false);
        }
        popupTypeAssetAdapter.notifyDataSetChanged();
    }

    /**
     * 确定更新数据
     */
    public interface OnDetermine {
        /**
         * ids holds the selected ids in list order, each followed by a comma.
         */
        void onDetermine(String ids);
    }
}
