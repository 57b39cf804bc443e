/*
 * Shows a list of coal goods records as rows. Each row has an image, a name, a reference price per
 * ton, a value in 大卡, the type with its stock, and a warehouse address, plus two icons whose
 * visibility depends on the record. RecyclerView calls onCreateViewHolder to inflate a row and
 * build a ViewHolder, whose fields ButterKnife fills, then calls onBindViewHolder to copy one
 * record into it. Attach and detach keep a reference to the hosting RecyclerView. The row click
 * handlers need that reference to turn the clicked view back into an adapter index before passing
 * it to the listeners set from outside.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * 更多推荐的适配器
 */
public class ForYourChoiceMoreAdapter extends RecyclerView.Adapter<ForYourChoiceMoreAdapter.ViewHolder> {
    /**
     * Backing data, which may be null. getItemCount then reports zero, so onBindViewHolder is
     * never asked for a row it cannot read.
     */
    private List<HomeBean.CoalGoodsVoListDTO> list;
    private Context context;
    /**
     * Set only between attach and detach. The row click handlers do nothing while it is null.
     */
    private RecyclerView recyclerView;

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

    /**
     * Swaps the list reference without any notify call, so the caller has to notify the adapter
     * before the rows change on screen.
     */
    public void setData(List<HomeBean.CoalGoodsVoListDTO> jsonArray) {
        this.list = jsonArray;
    }

    public ForYourChoiceMoreAdapter(Context context, List<HomeBean.CoalGoodsVoListDTO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_for_your_choice_more, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeBean.CoalGoodsVoListDTO data = list.get(position);
        Glide.with(context)
                .load(data.getGoodsImg())
                .apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform(context, 5)))
                .into(holder.iv_for_your_choice_more_img);
        // The stock text is parsed as a whole number. For example, "30" gives 30 and hides the
        // marker below, while "0" shows it. Text that parseInt cannot read, such as "12.5", throws
        // from here.
        int stringData = Integer.parseInt(ActivityUtil.getInstance().getStringData(data.getCoalInventoryNum()));
        if (stringData > 0) {
            // Both branches set the visibility because holders are reused, and a state left by an
            // earlier row would otherwise remain. INVISIBLE keeps the marker's space in the
            // layout.
            holder.iv_recommendation_img_sq.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_recommendation_img_sq.setVisibility(View.VISIBLE);
        }
        // Without a price URL the cart icon is GONE, which removes its space and keeps the click
        // listener below from firing.
        holder.iv_recommendation_img_cart.setVisibility(TextUtils.isEmpty(data.getPriceUrl()) ? View.GONE : View.VISIBLE);
        holder.tv_for_your_choice_more_title.setText(ActivityUtil.getInstance().getStringData(data.getGoodsName()));
        // If the formatter returns 850, the row reads 参考价：¥850/吨.
        holder.tv_for_your_choice_more_num.setText("参考价：¥" + ActivityUtil.getInstance().getStringDataNum(data.getGoodsPrice()) + "/吨");
        holder.tv_for_your_choice_more_price.setText(ActivityUtil.getInstance().getStringDataNum(data.getCoalQnet()) + "大卡");
        holder.tv_for_your_choice_more_desc.setText(ActivityUtil.getInstance().getStringData(data.getGoodsTypeName()) + " 库存：" + ActivityUtil.getInstance().getStringData(data.getCoalInventoryNum()) + "吨");
        holder.tv_for_your_choice_more_address.setText(ActivityUtil.getInstance().getStringData(data.getWarehouseAddress()));
        // Each bind installs a new listener that captures this record, so a reused row always
        // opens the page for its current item. The extras pass the URL, a fixed title and type "1"
        // to WebViewUI.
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
            public void onClick(View view) {
                // The index is looked up from the view at click time rather than taken from the
                // bind-time position, so it follows later inserts and removals. It can be
                // RecyclerView.NO_POSITION if the row is no longer bound to an item.
                if (listener != null && view != null && recyclerView != null) {
                    int index = recyclerView.getChildAdapterPosition(view);
                    listener.onItemClick(recyclerView, view, index);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long press is consumed only when a long-click listener ran. The boolean that
                // listener returns is not used.
                if (longClickListener != null && view != null && recyclerView != null) {
                    int index = recyclerView.getChildAdapterPosition(view);
                    longClickListener.onItemLongClick(recyclerView, view, index);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Inner class holding one row's views. The constructor binds the annotated fields, so they are
     * set before any bind call uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_for_your_choice_more_img)
        ImageView iv_for_your_choice_more_img;
        @BindView(R.id.tv_for_your_choice_more_title)
        TextView tv_for_your_choice_more_title;
        @BindView(R.id.tv_for_your_choice_more_num)
        TextView tv_for_your_choice_more_num;
        @BindView(R.id.tv_for_your_choice_more_price)
        TextView tv_for_your_choice_more_price;
        @BindView(R.id.tv_for_your_choice_more_desc)
        TextView tv_for_your_choice_more_desc;
        @BindView(R.id.tv_for_your_choice_more_address)
        TextView tv_for_your_choice_more_address;
        @BindView(R.id.iv_recommendation_img_sq)
        ImageView iv_recommendation_img_sq;
        @BindView(R.id.iv_recommendation_img_cart)
        ImageView iv_recommendation_img_cart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Optional item click receiver. While it is null, taps on a row do nothing.
     */
    private OnItemClickListener listener;

    private OnItemLongClickListener longClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Receives the RecyclerView, the tapped row view and its adapter index.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

}
