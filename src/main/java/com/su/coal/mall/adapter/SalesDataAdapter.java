/*
 * RecyclerView adapter that inflates item_sales_data rows and binds each row's five text views
 * through ButterKnife when its holder is built.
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

public class SalesDataAdapter extends RecyclerView.Adapter<SalesDataAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean.CoalGoodsVoListDTO> list;

    /**
     * Only the context is taken; onCreateViewHolder uses it for inflation.
     */
    public SalesDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SalesDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent applies the RecyclerView's layout params, and attachToRoot
        // is false because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sales_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Reports a fixed count of three rows, independent of the list field.
        return 3;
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
            // Binds the five fields through SalesDataAdapter$ViewHolder_ViewBinding; without this
            // call they stay null.
            ButterKnife.bind(this, itemView);
        }
    }
}
