/*
 * Shows a single-choice list of coal types in a popup and reports the tapped entry over EventBus.
 * The constructor inflates the layout, applies the window flags and then builds the list. The
 * inner adapter keeps one selected index and redraws every row when it changes, so the tick and
 * the highlight color follow that index. A tap marks the row, posts an event with the coal name
 * and index, and closes the window. Tapping the outer layout also closes it, and setTypePosition
 * moves the mark on a window that already exists.
 */
package com.su.coal.mall.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoalTypePopWinDow extends PopupWindow {
    private View view;
    private Context context;
    private  List<HomeBean.CoalTypeVoListDTO> mTypeList ;
    private RecyclerView rlv_type_select;
    private PopupTypeAssetAdapter popupTypeAssetAdapter;
    RelativeLayout flTip;
    private int mTypePosition;
    public CoalTypePopWinDow(Context context, int w, int h, List<HomeBean.CoalTypeVoListDTO> mTypeList, boolean isFullScreen, int typePosition) {
        view = LayoutInflater.from(context).inflate(R.layout.popup_type_select, null);
        flTip = view.findViewById(R.id.rl_parent);
        this.mTypeList= mTypeList;
        this.context = context;
        this.mTypePosition = typePosition;
        //设置popupwindow特性
        this.setContentView(view);
        // When isFullScreen is false the popup window does not take touch events, so neither row
        // taps nor the outer-layout dismiss reach it.
        this.setTouchable(isFullScreen);
        this.setFocusable(true);
        this.setHeight(h);
        this.setWidth(w);
        // Together with setFocusable(true), a touch outside the window dismisses it.
        this.setOutsideTouchable(true);//外部可点击
        initView();
    }

    private void initView() {
        rlv_type_select = view.findViewById(R.id.rlv_type_select);
        popupTypeAssetAdapter = new PopupTypeAssetAdapter(R.layout.popup_item_select_type, mTypeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rlv_type_select.setLayoutManager(linearLayoutManager);
        rlv_type_select.setAdapter(popupTypeAssetAdapter);
        // A negative position leaves the adapter at its default of -1, so no row is marked.
        if (mTypePosition >=0){
            popupTypeAssetAdapter.setSelPosition(mTypePosition);
        }

        popupTypeAssetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marking the row before dismissing keeps the tick in place if the same window is
                // shown again.
                popupTypeAssetAdapter.setSelPosition(position);
                // The index sent is the clicked adapter position and is used directly to look up
                // mTypeList, so the event's name and index always refer to the same entry.
                EventBus.getDefault().post(new ActionEvent<String>(ActionType.COALTYPELIST, mTypeList.get(position).getCoalName(),position));
                dismiss();
            }
        });

        // flTip is the root layout, so a tap on it outside the list closes the popup without
        // posting any event.
        flTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    /**
     * Unlike the constructor, this applies negative values too, so passing -1 clears the mark.
     */
    public void setTypePosition(int typePosition){
        mTypePosition =typePosition;
        popupTypeAssetAdapter.setSelPosition(mTypePosition);
    }

    public class PopupTypeAssetAdapter extends BaseQuickAdapter<HomeBean.CoalTypeVoListDTO, BaseViewHolder> {

        /**
         * -1 matches no layout position, so no row shows the tick until a position is set.
         */
        private int selPosition=-1;

        public PopupTypeAssetAdapter(int layoutResId, List<HomeBean.CoalTypeVoListDTO> previewImgVoList) {
            super(layoutResId, previewImgVoList);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeBean.CoalTypeVoListDTO item) {
            TextView tv_select_type_content = helper.getView(R.id.tv_select_type_content);
            ImageView iv_chechk = helper.getView(R.id.iv_chechk);
            tv_select_type_content.setText(item.getCoalName());
            // A row is highlighted only when its layout position equals selPosition. For example,
            // with selPosition 2 the third row shows the tick and color_3CC2A5 text, and every
            // other row hides the tick and uses color_tab_false_333.
            iv_chechk.setVisibility(selPosition == helper.getLayoutPosition() ? View.VISIBLE : View.GONE);
            tv_select_type_content.setTextColor(selPosition == helper.getLayoutPosition() ? mContext.getResources().getColor(R.color.color_3CC2A5) :mContext.getResources().getColor(R.color.color_tab_false_333));
        }

        public void setSelPosition(int selPosition) {
            this.selPosition = selPosition;
            // The whole list is refreshed because both the previously marked row and the new one
            // must be redrawn.
            notifyDataSetChanged();
        }

    }
}
