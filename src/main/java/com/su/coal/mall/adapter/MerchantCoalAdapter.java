/*
 * Shows coal goods entries in one of two row layouts, selected by the type passed to the
 * constructor: type 0 uses ViewHolder, which has a divider line, and type 1 uses ViewHolder1.
 * Every row in one adapter shares that type, because getItemViewType returns it for each position.
 * Binding fills the image, name, price, heat value, stock and goods type. It shows a price-history
 * button only when a price URL exists and a marker when stock is zero or less. Tapping a row opens
 * ClassiftyDetialsUI, and a long press is passed to a registered listener only while the adapter
 * is attached to a RecyclerView.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class MerchantCoalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the selected item, -1 when none; changeSelected updates it.
     */
    public int mSelect = -1;
    private Context context;
    private List<HomeBean.CoalGoodsVoListDTO> list;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Set on attach and cleared on detach. The long-click handlers use it to find an item's
     * current position and do nothing while it is null.
     */
    private RecyclerView recyclerView;
    /**
     * Layout selector: 0 picks ViewHolder with item_merchant_coal and 1 picks ViewHolder1 with
     * item_merchant_coal1.
     */
    private int type;

    public MerchantCoalAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * type is left at 0 here, so rows built through this constructor use the ViewHolder layout.
     */
    public MerchantCoalAdapter(Context context, List<HomeBean.CoalGoodsVoListDTO> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Picking the same position again does nothing. A new value redraws every row, because the old
     * and new selected rows both change.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void setData(List<HomeBean.CoalGoodsVoListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 have a layout, so the adapter must be built with one of these values.
        switch (type) {
            case 0:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_merchant_coal, parent, false));
            case 1:
                return new ViewHolder1(LayoutInflater.from(context).inflate(R.layout.item_merchant_coal1, parent, false));
            default:
                return null;
        }
    }

    /**
     * Returning the fixed type for every position keeps the holder cast in onBindViewHolder
     * matching the holder built in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The two branches below bind the same data in the same way. They differ only in the
        // holder class and in type 0's divider handling.
        HomeBean.CoalGoodsVoListDTO data = list.get(position);
        if (type == 0) {
            ViewHolder holder = (ViewHolder) holder1;
            // The price-history button is removed from layout (GONE) when there is no URL to open.
            holder.iv_recommendation_img_cart.setVisibility(TextUtils.isEmpty(data.getPriceUrl()) ? View.GONE : View.VISIBLE);
            // The stock text is parsed as a whole number, so a value such as "12.5" or any other
            // non-integer text throws NumberFormatException here.
            int coalInventoryNum = Integer.parseInt(ActivityUtil.getInstance().getStringData(data.getCoalInventoryNum()));

            // Stock "0" or "-3" gives 0 or less, so the marker shows; "12" hides it. INVISIBLE
            // keeps its space so the row layout does not shift.
            holder.iv_recommendation_img_sq.setVisibility((coalInventoryNum <=
                    0) ? View.VISIBLE : View.INVISIBLE);
            // Loads the goods image with rounded corners and falls back to the progress_dialog_bg
            // drawable if loading fails.
            Glide.with(context).load(data.getGoodsImg()).apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform(context, 5))).into(holder.iv_recommendation_img);

            holder.tv_recommendation_title.setText(ActivityUtil.getInstance().getStringData(data.getGoodsName()));
            holder.tv_recommendation_num.setText(ActivityUtil.getInstance().getStringDataNum(data.getGoodsPrice()));
            // The heat value is formatted as a number and then given a fixed unit suffix; the
            // price above uses the same number formatting.
            holder.tv_recommendation_price.setText(ActivityUtil.getInstance().getStringDataNum(data.getCoalQnet()) + "大卡");
            holder.tv_coalInventoryNum.setText(ActivityUtil.getInstance().getStringData(data.getCoalInventoryNum()));
            holder.tv_coal_type.setText(data.getGoodsTypeName());
            // Opens WebViewUI on the price URL with a fixed title and type "1". This button is
            // hidden when the URL is empty.
            holder.iv_recommendation_img_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewUI.class);
                    intent.putExtra("findUrl", data.getPriceUrl());
                    intent.putExtra("findName", "历史价格");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that come too soon after the previous one are dropped, so a double tap
                    // does not open the details screen twice.
                    if (DoubleClickDefender.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, ClassiftyDetialsUI.class);
                    // data is the entry captured when this row was bound; listeners are set again
                    // on each bind, so a recycled row opens its current item.
                    intent.putExtra("id", data.getId());
                    context.startActivity(intent);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The press is consumed only when a listener is registered and the adapter is
                    // attached. Otherwise returning false leaves the long press unhandled.
                    if (longClickListener != null && view != null && recyclerView != null) {
                        // The position is looked up at press time rather than taken from the bind,
                        // so it stays correct after items move. It can be NO_POSITION (-1) if the
                        // view is no longer tied to an item.
                        int position = recyclerView.getChildAdapterPosition(view);
                        longClickListener.onItemLongClick(recyclerView, view, position);
                        return true;
                    }
                    return false;
                }
            });
            if (type == 0) {
                // With 3 items, position 2 hides the divider and positions 0 and 1 show it. Both
                // cases are set because holders are reused.
                if (position == getItemCount() - 1) {
                    holder.view_line.setVisibility(View.GONE);
                } else {
                    holder.view_line.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Type 1 rows have no divider, so this branch skips the last-item check.
            ViewHolder1 holder = (ViewHolder1) holder1;
            holder.iv_recommendation_img_cart.setVisibility(TextUtils.isEmpty(data.getPriceUrl()) ? View.GONE : View.VISIBLE);
            // Parsed the same way as in the type 0 branch, so non-integer stock text throws here
            // too.
            int coalInventoryNum = Integer.parseInt(ActivityUtil.getInstance().getStringData(data.getCoalInventoryNum()));
            holder.iv_recommendation_img_sq.setVisibility((coalInventoryNum <= 0) ? View.VISIBLE : View.INVISIBLE);
            Glide.with(context).load(data.getGoodsImg()).apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform
                    (context, 5))).into(holder.iv_recommendation_img);

            holder.tv_recommendation_title.setText(ActivityUtil.getInstance().getStringData(data.getGoodsName()));
            holder.tv_recommendation_num.setText(ActivityUtil.getInstance().getStringDataNum(data.getGoodsPrice()));
            holder.tv_recommendation_price.setText(ActivityUtil.getInstance().getStringDataNum(data.getCoalQnet()) + "大卡");
            holder.tv_coalInventoryNum.setText(ActivityUtil.getInstance().getStringData(data.getCoalInventoryNum()));
            holder.tv_coal_type.setText(data.getGoodsTypeName());
            holder.iv_recommendation_img_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewUI.class);
                    intent.putExtra("findUrl", data.getPriceUrl());
                    intent.putExtra("findName", "历史价格");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleClickDefender.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, ClassiftyDetialsUI.class);
                    intent.putExtra("id", data.getId());
                    context.startActivity(intent);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (longClickListener != null && view != null && recyclerView != null) {
                        int position = recyclerView.getChildAdapterPosition(view);
                        longClickListener.onItemLongClick(recyclerView, view, position);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the (context, type) constructor is usable before
        // setData.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener only fires when a row is long-pressed while the adapter is attached to a
     * RecyclerView.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener
                                                   longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        /**
         * Called when an item is long-clicked.
         *
         * @param parent   The RecyclerView that contains the View.
         * @param view     The View that was clicked.
         * @param position The position of the view in the list.
         */
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    /**
     * Callback shape for item taps, stored through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    /**
     * Holder for type 0 rows. It matches ViewHolder1 field for field, plus the divider that is
     * hidden on the last row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommendation_img)
        BaseImageView iv_recommendation_img;
        @BindView(R.id.tv_recommendation_title)
        BaseTextView tv_recommendation_title;
        @BindView(R.id.tv_coal_type)
        BaseTextView tv_coal_type;
        @BindView(R.id.tv_coalInventoryNum)
        BaseTextView tv_coalInventoryNum;
        @BindView(R.id.tv_recommendation_price)
        BaseTextView tv_recommendation_price;
        @BindView(R.id.tv_recommendation_num)
        BaseTextView tv_recommendation_num;
        @BindView(R.id.iv_recommendation_img_sq)
        BaseImageView iv_recommendation_img_sq;
        @BindView(R.id.iv_recommendation_img_cart)
        BaseImageView iv_recommendation_img_cart;
        @BindView(R.id.view_line)
        View view_line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 1 rows. It has no divider, so onBindViewHolder leaves divider handling out
     * for this type.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommendation_img)
        BaseImageView iv_recommendation_img;
        @BindView(R.id.tv_recommendation_title)
        BaseTextView tv_recommendation_title;
        @BindView(R.id.tv_coal_type)
        BaseTextView tv_coal_type;
        @BindView(R.id.tv_recommendation_price)
        BaseTextView tv_recommendation_price;
        @BindView(R.id.tv_coalInventoryNum)
        BaseTextView tv_coalInventoryNum;
        @BindView(R.id.tv_recommendation_num)
        BaseTextView tv_recommendation_num;
        @BindView(R.id.iv_recommendation_img_sq)
        BaseImageView iv_recommendation_img_sq;
        @BindView(R.id.iv_recommendation_img_cart)
        BaseImageView iv_recommendation_img_cart;

        public ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
