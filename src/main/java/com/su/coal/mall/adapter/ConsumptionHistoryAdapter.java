/*
 * Lists consumption history records in a RecyclerView, where each row shows the coal type, the
 * creation time and the used quantity in tons, and the last row hides its divider. Click and
 * long-press handlers are attached on every bind, but they read the listener fields and the
 * attached RecyclerView only when they fire, so listeners set after binding still take effect. The
 * RecyclerView reference is held only while the adapter is attached, and a click while it is null
 * does nothing.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.ConsumptionHsitoryBean;
import com.su.coal.mall.utils.ActivityUtil;

import java.util.List;

public class ConsumptionHistoryAdapter extends RecyclerView.Adapter<ConsumptionHistoryAdapter.ViewHolder> {
    private List<ConsumptionHsitoryBean> list;
    private RecyclerView recyclerView;
    private Context context;
    private OnItemLongClickListener longClickListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The item handlers need this to turn a clicked view back into its current adapter
        // position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Only swaps the list reference; the rows change on screen once the caller notifies the
     * adapter.
     */
    public void setData(List<ConsumptionHsitoryBean> list) {
        this.list = list;
    }

    public ConsumptionHistoryAdapter(Context context, List<ConsumptionHsitoryBean> list) {
        this.context = context;
        // May be null, in which case getItemCount reports zero rows and onBindViewHolder never
        // reads the list.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consumption_history, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsumptionHsitoryBean bean = list.get(position);
        // Only the final row drops its divider: with three records, positions 0 and 1 show it and
        // position 2 hides it. Both branches set the visibility because holders are reused across
        // positions.
        if (position == list.size() - 1) {
            holder.view_history.setVisibility(View.GONE);
        } else {
            holder.view_history.setVisibility(View.VISIBLE);
        }
        holder.tv_item_consumption_history_type_name.setText("煤炭类型：" + bean.getTypeName());
        holder.tv_item_consumption_history_time.setText(bean.getCreateTime());
        // The used count goes through the shared number formatter, and the ton unit is appended
        // after it.
        holder.tv_item_consumption_history_num.setText(ActivityUtil.getInstance().getStringDataNum(bean.getUsedCount()) + "吨");

        //为ItemView设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v != null && recyclerView != null) {
                   // Looked up at click time rather than captured at bind time, so the index still
                   // matches after items move without a rebind.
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
                    // Returns true whenever a long-press listener ran, which consumes the event
                    // whatever the listener itself returns. With no listener or no attached
                    // RecyclerView, returning false lets the system handle the press.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_history)
        View view_history;
        @BindView(R.id.tv_item_consumption_history_type_name)
        TextView tv_item_consumption_history_type_name;
        @BindView(R.id.tv_item_consumption_history_time)
        TextView tv_item_consumption_history_time;
        @BindView(R.id.tv_item_consumption_history_num)
        TextView tv_item_consumption_history_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so a missing id throws as soon as the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * 单击事件的点击回调方法
         *
         * @param parent   RecyclerView
         * @param view     ItemView
         * @param position 点击的位置
         */
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemLongClickListener {
        /**
         * 长按事件的回调方法
         *
         * @param parent   RecyclerView
         * @param view     ItemView
         * @param position 长按的位置
         * @return 长按事件是否已处理
         */
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
