/*
 * Shows HomeBean.CoalGoodsVoListDTO goods in a RecyclerView, one item_recommendation row each, and
 * reports row taps and long presses to optional listeners. onBindViewHolder fills the text through
 * ActivityUtil formatting helpers, loads the goods image with Glide, toggles two badge icons and
 * sets the click handlers. The adapter keeps the RecyclerView it is attached to, so the handlers
 * can look up the clicked row's current position. While no RecyclerView is attached, item taps are
 * ignored. Both setData and changeSelected redraw the whole list.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.util.List;

public class HomeRecommendationAdapter extends RecyclerView.Adapter<HomeRecommendationAdapter.ViewHolder> {
    private Context context;
    private List<HomeBean.CoalGoodsVoListDTO> list;
    /**
     * -1 means that no row is selected.
     */
    public int mSelect = -1;   //选中项
    private RecyclerView recyclerView;

    public HomeRecommendationAdapter(Context context, List<HomeBean.CoalGoodsVoListDTO> list) {
        this.context = context;
        this.list = list;
    }

    //刷新
    public void changeSelected(int positon) {
        // The list is redrawn only when the selection actually changes. Passing the current
        // position again does nothing.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    //保存view
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView is kept so that the item click handlers can map a clicked view to its
        // adapter position.
        this.recyclerView = recyclerView;
    }


    //解除view
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, so the adapter keeps no reference to a RecyclerView it no longer
        // serves. Item clicks then do nothing until the adapter is attached again.
        this.recyclerView = null;
    }

    /**
     * Replaces the list reference and redraws every row. A null list shows zero rows through
     * getItemCount.
     */
    public void setData(List<HomeBean.CoalGoodsVoListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public HomeRecommendationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row gets correct layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recommendation, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.iv_recommendation_img)
        ImageView iv_recommendation_img;
        @BindView(R.id.tv_recommendation_title)
        TextView tv_recommendation_title;
        @BindView(R.id.tv_recommendation_num)
        TextView tv_recommendation_num;
        @BindView(R.id.tv_recommendation_price)
        TextView tv_recommendation_price;
        @BindView(R.id.tv_recommendation_desc)
        TextView tv_recommendation_desc;
        @BindView(R.id.tv_coalInventoryNum)
        TextView tv_coalInventoryNum;
        @BindView(R.id.tv_recommendation_address)
        TextView tv_recommendation_address;
        @BindView(R.id.iv_recommendation_img_sq)
        ImageView iv_recommendation_img_sq;
        @BindView(R.id.iv_recommendation_img_cart)
        ImageView iv_recommendation_img_cart;
        @BindView(R.id.ll_item_check_goods)
        LinearLayout ll_item_check_goods;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public void onBindViewHolder(HomeRecommendationAdapter.ViewHolder holder, int position) {
        HomeBean.CoalGoodsVoListDTO coalGoodsVoListDTO = list.get(position);


        // The price-history icon is visible only when the item has a price URL. INVISIBLE keeps
        // the icon's space, so the row layout does not shift.
        if (TextUtils.isEmpty(coalGoodsVoListDTO.getPriceUrl())) {
            holder.iv_recommendation_img_cart.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_recommendation_img_cart.setVisibility(View.VISIBLE);
        }

        // The stock text goes through getStringData1 and is then parsed as an int.
        // Integer.parseInt throws NumberFormatException if the result is not a plain integer, for
        // example "12.5".
        int CoalInventoryNum = Integer.parseInt(ActivityUtil.getInstance().getStringData1(coalGoodsVoListDTO.getCoalInventoryNum()));
        // Stock of zero or below shows the iv_recommendation_img_sq badge: "0" makes it VISIBLE
        // and "30" hides it. Both branches set visibility because holders are reused between rows.
        if (CoalInventoryNum <= 0) {
            holder.iv_recommendation_img_sq.setVisibility(View.VISIBLE);
        } else {
            holder.iv_recommendation_img_sq.setVisibility(View.INVISIBLE);
        }


        // The image gets the GlideRoundTransform transform, and progress_dialog_bg is shown if
        // loading fails.
        Glide.with(context)
                .load(coalGoodsVoListDTO.getGoodsImg())
                .apply(new RequestOptions()
                        .error(R.drawable.progress_dialog_bg)
                        .transform(new GlideRoundTransform(context, 5)))
                .into(holder.iv_recommendation_img);

        holder.tv_recommendation_title.setText(ActivityUtil.getInstance().getStringData(coalGoodsVoListDTO.getGoodsName()));
        holder.tv_recommendation_num.setText(ActivityUtil.getInstance().getStringDataNum(coalGoodsVoListDTO.getGoodsPrice()));
        // tv_recommendation_price shows the getCoalQnet value with the 大卡 (kilocalorie) unit
        // appended. The goods price goes into tv_recommendation_num on the line above.
        holder.tv_recommendation_price.setText(ActivityUtil.getInstance().getStringDataNum(coalGoodsVoListDTO.getCoalQnet()) + "大卡");
        holder.tv_recommendation_desc.setText(ActivityUtil.getInstance().getStringData(coalGoodsVoListDTO.getGoodsTypeName()));
        holder.tv_coalInventoryNum.setText(" 库存：" + ActivityUtil.getInstance().getStringData(coalGoodsVoListDTO.getCoalInventoryNum()) + "吨");
        holder.tv_recommendation_address.setText(ActivityUtil.getInstance().getStringData(coalGoodsVoListDTO.getWarehouseAddress()));


        // The listener captures this row's item. A tap therefore opens WebViewUI with that item's
        // price URL, the title 历史价格 (price history) and type "1".
        holder.iv_recommendation_img_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewUI.class);
                intent.putExtra("findUrl", coalGoodsVoListDTO.getPriceUrl());
                intent.putExtra("findName", "历史价格");
                intent.putExtra("type", "1");
                context.startActivity(intent);

            }
        });

        // The position is read when the tap happens, via getChildAdapterPosition, instead of
        // capturing the bind position, so it stays correct after items move. It can be
        // RecyclerView.NO_POSITION (-1) for a view that is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v != null && recyclerView != null) {
                    int position = recyclerView.getChildAdapterPosition(v);
                    listener.onItemClick(recyclerView, v, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null && v != null && recyclerView != null) {
                    int position = recyclerView.getChildAdapterPosition(v);
                    longClickListener.onItemLongClick(recyclerView, v, position);
                    //一定要return true
                    return true;
                }
                // Returning false leaves the long press unconsumed when no listener or
                // RecyclerView is set. Returning true above stops a normal click from following
                // the long press.
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }


    /**
     * Optional tap callback; when it is null, taps on a row do nothing.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        public void onItemClick(RecyclerView parentView, View childView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Optional long-press callback, set through setOnItemLongClickListener.
     */
    private OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }


    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

}
