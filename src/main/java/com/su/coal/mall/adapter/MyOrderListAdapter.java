/*
 * Shows the user's orders as rows and reports taps to an outside listener. onBindViewHolder fills
 * one row from a MyOrderListBean. It passes the text through ActivityUtil helpers, turns the
 * status code into a label through getStatusTitle, and loads the goods image with Glide. The
 * adapter keeps a reference to the RecyclerView it is attached to, set and cleared by the attach
 * and detach callbacks. The click handler needs that reference to turn the tapped view into a
 * position, so clicks are reported only while the adapter is attached and a listener is set.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.MyOrderListBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.util.List;

/**
 * The user's orders: number, status, goods, price, tonnage, total and creation time; a tap
 * reports the row's position.
 */
public class MyOrderListAdapter extends RecyclerView.Adapter<MyOrderListAdapter.ViewHolder> {
    private Context context;
    private List<MyOrderListBean> list;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach; clicks use it to find the tapped
     * row's position.
     */
    private RecyclerView recyclerView;
    /**
     * Optional; with none set, taps do nothing.
     */
    private OnItemClickListener listener;

    public MyOrderListAdapter(Context context, List<MyOrderListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This only replaces the reference; the rows change once the adapter is notified.
     */
    public void setData(List<MyOrderListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order_list_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MyOrderListBean bean = list.get(i);
        ActivityUtil util = ActivityUtil.getInstance();
        viewHolder.tv_item_my_order_number.setText("订单编号：" + util.getStringData(bean.getOrderNumber()));
        viewHolder.tv_item_my_order_status.setText(getStatusTitle(bean.getOrderStatus()));
        // If the image fails to load, progress_dialog_bg is shown instead, and the image corners
        // are rounded with GlideRoundTransform at 5.
        Glide.with(context)
                .load(bean.getGoodsImg())
                .apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform(context, 5)))
                .into(viewHolder.iv_item_my_order_goods_img);
        viewHolder.tv_item_my_order_goods_name.setText(util.getStringData(bean.getGoodsName()));
        // The row reads as the coal type name, a space, then the calorific value followed by 大卡.
        viewHolder.tv_item_my_order_goods_desc.setText(util.getStringData(bean.getGoodsTypeName()) + " "
                + util.getStringDataNum(bean.getCoalQnet()) + "大卡");
        viewHolder.tv_item_my_order_goods_price.setText("参考价：¥" + util.getStringDataNum(bean.getGoodsPrice()) + "/吨");
        // Tonnage and total are first given thousands separators by addComma, then passed through
        // getStringDataNum, with 吨 and 元 added after.
        viewHolder.tv_item_my_order_goods_count.setText(util.getStringDataNum(util.addComma(bean.getGoodsCount())) + "吨");
        viewHolder.tv_item_my_order_total_price.setText("¥" + util.getStringDataNum(util.addComma(bean.getGoodsTotalPrice())) + "元");
        viewHolder.tv_item_my_order_time.setText("创建时间：" + util.getStringData(bean.getCreateTime()));
        // A new listener is set on each bind. It looks up the position only at tap time, so a row
        // that has moved since binding still reports where it is now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && recyclerView != null) {
                    // The position comes from the attached RecyclerView, not from i, which is
                    // fixed when the row is bound.
                    listener.onItemClick(recyclerView, v, recyclerView.getChildAdapterPosition(v));
                }
            }
        });
    }

    /**
     * Order status codes "1" to "4"; any other gives "".
     */
    private String getStatusTitle(String status) {
        // A switch on a null String throws, so null is checked first and falls through to "".
        if (status != null) {
            switch (status) {
                case "1":
                    return "待确认";
                case "2":
                    return "运输中";
                case "3":
                    return "已完成";
                case "4":
                    return "已取消";
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the click handler can ask the RecyclerView for the tapped row's position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so the adapter no longer holds the view, and any tap after detaching is ignored.
        this.recyclerView = null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * position is taken from the RecyclerView at tap time.
         */
        void onItemClick(RecyclerView parent, View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_my_order_number;
        TextView tv_item_my_order_status;
        ImageView iv_item_my_order_goods_img;
        TextView tv_item_my_order_goods_name;
        TextView tv_item_my_order_goods_desc;
        TextView tv_item_my_order_goods_price;
        TextView tv_item_my_order_goods_count;
        TextView tv_item_my_order_total_price;
        TextView tv_item_my_order_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_my_order_number = itemView.findViewById(R.id.tv_item_my_order_number);
            tv_item_my_order_status = itemView.findViewById(R.id.tv_item_my_order_status);
            iv_item_my_order_goods_img = itemView.findViewById(R.id.iv_item_my_order_goods_img);
            tv_item_my_order_goods_name = itemView.findViewById(R.id.tv_item_my_order_goods_name);
            tv_item_my_order_goods_desc = itemView.findViewById(R.id.tv_item_my_order_goods_desc);
            tv_item_my_order_goods_price = itemView.findViewById(R.id.tv_item_my_order_goods_price);
            tv_item_my_order_goods_count = itemView.findViewById(R.id.tv_item_my_order_goods_count);
            tv_item_my_order_total_price = itemView.findViewById(R.id.tv_item_my_order_total_price);
            tv_item_my_order_time = itemView.findViewById(R.id.tv_item_my_order_time);
        }
    }
}
