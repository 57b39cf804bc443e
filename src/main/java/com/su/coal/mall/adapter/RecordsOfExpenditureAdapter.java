/*
 * Shows a list of RecordAndExpendBean records in a RecyclerView, one
 * item_mine_persisting_management row each, filling amount, description and time from the bean.
 * The type passed to the constructor decides whether the status label is hidden (1) or shown with
 * text derived from the record state (2). The adapter remembers the RecyclerView it is attached
 * to. The row click and long-click handlers use it to turn the tapped view into an adapter
 * position before calling whichever listener was set.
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
import com.su.coal.mall.bean.RecordAndExpendBean;
import com.su.coal.mall.utils.ActivityUtil;

import java.util.List;

public class RecordsOfExpenditureAdapter extends RecyclerView.Adapter<RecordsOfExpenditureAdapter.ViewHolder> {

    /**
     * Backing rows; may be null, in which case getItemCount reports zero and nothing is bound.
     * setData swaps the reference without notifying the RecyclerView, so the caller has to request
     * the refresh itself.
     */
    private List<RecordAndExpendBean> list;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Any value other than 1 or 2 leaves the status label and amount as the layout or a recycled
     * row last set them.
     */
    private int mType;//1：隐藏状态文字，2：显示交易状态

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the click handlers can map a row view back to its adapter position; cleared on
        // detach so clicks are ignored while no RecyclerView is attached.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void setData(List<RecordAndExpendBean> list) {
        this.list = list;
    }

    public RecordsOfExpenditureAdapter(Context context, List<RecordAndExpendBean> list, int type) {
        this.context = context;
        this.list = list;
        this.mType = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_persisting_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecordAndExpendBean bean = list.get(position);
        switch (mType) {
            case 1:
                holder.tv_expenditure_content_desc.setVisibility(View.GONE);
                holder.tv_group_buy_refund_record_num.setText(bean.getRecordAmount());
                break;
            case 2:
                holder.tv_expenditure_content_desc.setVisibility(View.VISIBLE);
                holder.tv_group_buy_refund_record_num.setText(bean.getRecordAmount());
                // State is compared as a string with the literal first, so "1" gives 交易中, "2"
                // gives 已完成, and anything else, null included, gives 已取消.
                if ("1".equals(bean.getRecordState())) {
                    holder.tv_expenditure_content_desc.setText("交易中");
                } else if ("2".equals(bean.getRecordState())) {
                    holder.tv_expenditure_content_desc.setText("已完成");
                } else {
                    holder.tv_expenditure_content_desc.setText("已取消");
                }
                break;
            default:
                break;
        }
        // The description passes through ActivityUtil.getStringData before display, while the
        // create time is shown exactly as the bean returns it.
        holder.tv_buy_refund_content_name.setText(ActivityUtil.getInstance().getStringData(bean.getRecordDesc()));
        holder.tv_buy_refund_time.setText(bean.getCreateTime());
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v != null && recyclerView != null) {
                    // The position is read from the RecyclerView at click time rather than taken
                    // from the bind argument, so it reflects inserts or moves since this row was
                    // bound; it is RecyclerView.NO_POSITION (-1) for a view no longer in the
                    // adapter.
                    int position = recyclerView.getChildAdapterPosition(v);
                    listener.onItemClick(recyclerView, v, position);
                }
            }
        });
        //长按
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null && v != null && recyclerView != null) {
                    int position = recyclerView.getChildAdapterPosition(v);
                    longClickListener.onItemLongClick(recyclerView, v, position);
                    // The long press counts as handled whenever a listener ran, whatever
                    // onItemLongClick returned; returning false otherwise lets the system treat it
                    // as unhandled.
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
        @BindView(R.id.tv_expenditure_content_desc)
        public TextView tv_expenditure_content_desc;
        @BindView(R.id.tv_group_buy_refund_record_num)
        public TextView tv_group_buy_refund_record_num;
        @BindView(R.id.tv_buy_refund_content_name)
        public TextView tv_buy_refund_content_name;
        @BindView(R.id.tv_buy_refund_time)
        public TextView tv_buy_refund_time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through
            // RecordsOfExpenditureAdapter$ViewHolder_ViewBinding; before this call they are null.
            ButterKnife.bind(this, itemView);
        }
    }

    //item点击事件
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    //item点击监听接口
    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
    //item长按点击监听接口
    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }
}
