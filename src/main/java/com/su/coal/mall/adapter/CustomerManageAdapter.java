/*
 * Shows customer management rows in a RecyclerView, each inflated from the item layout. The holder
 * binds five text views, but the adapter always reports three rows and onBindViewHolder writes
 * nothing. As a result, every row shows the layout's own text.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class CustomerManageAdapter extends RecyclerView.Adapter<CustomerManageAdapter.ViewHolder> {
    private List<HomeBean.CoalGoodsVoListDTO> list;
    private Context context;

    /**
     * Only the context is taken, and it supplies the inflater for each new row.
     */
    public CustomerManageAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count that does not depend on any data.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        BaseTextView tv_name;
        @BindView(R.id.tv_num)
        BaseTextView tv_num;
        @BindView(R.id.tv_volume)
        BaseTextView tv_volume;
        @BindView(R.id.tv_money)
        BaseTextView tv_money;
        @BindView(R.id.tv_cash)
        BaseTextView tv_cash;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five fields, so a missing id throws as soon as the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
