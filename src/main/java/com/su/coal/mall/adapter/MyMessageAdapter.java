/*
 * Shows system messages as rows. Each row inflates item_my_message_adapter, and its ViewHolder
 * finds the three text views once. Binding copies one MessageBean's title, creation time and
 * content into them. The list can be swapped with setData and may be null, which counts as zero
 * rows.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.MessageBean;

import java.util.List;

/**
 * System messages: title, time and content of each MessageBean.
 */
public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.ViewHolder> {
    private Context context;
    private List<MessageBean> list;

    public MyMessageAdapter(Context context, List<MessageBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This only swaps the list reference; the rows are redrawn once the adapter is told its data
     * changed.
     */
    public void setData(List<MessageBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still sets the row's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_message_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // i must be below the current list size, which getItemCount reports.
        MessageBean bean = list.get(i);
        viewHolder.tv_item_my_message_title.setText(bean.getTitle());
        viewHolder.tv_item_my_message_time.setText(bean.getCreateTime());
        viewHolder.tv_item_my_message_content.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_my_message_title;
        TextView tv_item_my_message_time;
        TextView tv_item_my_message_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_my_message_title = itemView.findViewById(R.id.tv_item_my_message_title);
            tv_item_my_message_time = itemView.findViewById(R.id.tv_item_my_message_time);
            tv_item_my_message_content = itemView.findViewById(R.id.tv_item_my_message_content);
        }
    }
}
