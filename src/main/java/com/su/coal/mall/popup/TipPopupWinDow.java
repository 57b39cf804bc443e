/*
 * Shows a single-choice list of logistics tabs in a popup and posts the tapped entry over
 * EventBus. The flow matches CoalTypePopWinDow, but it uses the shared PopupTypeAssetAdapter from
 * the adapter package. Its event carries ActionType.TYPELIST with the entry's getEnterName() value
 * and its index.
 */
package com.su.coal.mall.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.PopupTypeAssetAdapter;
import com.su.coal.mall.bean.LogisticsTabBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TipPopupWinDow extends PopupWindow {
    private View view;
    private Context context;
    private  List<LogisticsTabBean> mTypeList ;
    private RecyclerView rlv_type_select;
    private PopupTypeAssetAdapter popupTypeAssetAdapter;
    RelativeLayout flTip;
    private int mTypePosition;
    public TipPopupWinDow(Context context, int w, int h, List<LogisticsTabBean> mTypeList, boolean isFullScreen, int typePosition) {
        view = LayoutInflater.from(context).inflate(R.layout.popup_type_select, null);
        flTip = view.findViewById(R.id.rl_parent);
        this.mTypeList= mTypeList;
        this.context = context;
        this.mTypePosition = typePosition;
        //设置popupwindow特性
        this.setContentView(view);
        // When isFullScreen is false the popup window does not take touch events.
        this.setTouchable(isFullScreen);
        this.setFocusable(true);
        this.setHeight(h);
        this.setWidth(w);
        this.setOutsideTouchable(true);//外部可点击
        initView();
    }

    private void initView() {
        rlv_type_select = view.findViewById(R.id.rlv_type_select);
        // This is the adapter-package PopupTypeAssetAdapter, not the inner class of
        // CoalTypePopWinDow. Its setSelPosition is relied on to mark a row.
        popupTypeAssetAdapter = new PopupTypeAssetAdapter(R.layout.popup_item_select_type, mTypeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rlv_type_select.setLayoutManager(linearLayoutManager);
        rlv_type_select.setAdapter(popupTypeAssetAdapter);
        // A negative position skips the initial mark.
        if (mTypePosition >=0){
            popupTypeAssetAdapter.setSelPosition(mTypePosition);
        }

        popupTypeAssetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popupTypeAssetAdapter.setSelPosition(position);
                // The same click position indexes both the adapter and mTypeList, so the name and
                // index describe one entry.
                EventBus.getDefault().post(new ActionEvent<String>(ActionType.TYPELIST, mTypeList.get(position).getEnterName(),position));
                dismiss();
            }
        });

        // A tap on the root layout outside the list closes the window without posting.
        flTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    /**
     * Applies any value, including negative ones, without the check the constructor uses.
     */
    public void setTypePosition(int typePosition){
        mTypePosition =typePosition;
        popupTypeAssetAdapter.setSelPosition(mTypePosition);
    }
}
