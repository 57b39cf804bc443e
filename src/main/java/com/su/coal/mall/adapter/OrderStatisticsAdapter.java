/*
 * Lists monthly order history. Each row takes one HistoryDataDTO and shows its month name and its
 * tonnage with comma separators and 吨. The list is passed to the constructor or swapped through
 * setData. A null list gives an empty view.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.OrderReportBean;
import com.su.coal.mall.utils.ActivityUtil;

import java.util.List;

/**
 * Order history by month: the month and the tonnage bought in it.
 */
public class OrderStatisticsAdapter extends RecyclerView.Adapter<OrderStatisticsAdapter.ViewHolder> {
    private Context context;
    /**
     * Can be null; getItemCount then reports no rows.
     */
    private List<OrderReportBean.HistoryDataDTO> list;

    public OrderStatisticsAdapter(Context context, List<OrderReportBean.HistoryDataDTO> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only the reference changes; the adapter must be notified before the rows redraw.
     */
    public void setData(List<OrderReportBean.HistoryDataDTO> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds each row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_statistics_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        OrderReportBean.HistoryDataDTO bean = list.get(i);
        viewHolder.tv_item_order_statistics_month.setText(bean.getYearAndMonthName());
        // The count is first given thousands separators by addComma, then passed to
        // getStringDataNum, and 吨 is added at the end.
        viewHolder.tv_item_order_statistics_count.setText(
                ActivityUtil.getInstance().getStringDataNum(ActivityUtil.getInstance().addComma(bean.getBuyCount())) + "吨");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_order_statistics_month;
        TextView tv_item_order_statistics_count;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_order_statistics_month = itemView.findViewById(R.id.tv_item_order_statistics_month);
            tv_item_order_statistics_count = itemView.findViewById(R.id.tv_item_order_statistics_count);
        }
    }
}
