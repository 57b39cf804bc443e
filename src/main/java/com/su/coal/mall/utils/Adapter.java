/*
 * Lists each string of an array as one tappable row. Taps pass the string and its index to an
 * optional OnResult listener. Each row's tv_status view is bound through ButterKnife in the
 * ViewHolder constructor.
 */
package com.su.coal.mall.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseTextView;

class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    private Context context;
    private String[] data;

    /**
     * This stays null until setOnResult is called, and while it is null taps are ignored.
     */
    OnResult onResult;

    public Adapter(Context context, String[] data) {
        this.context = context;
        this.data = data;
        this.resources = context.getResources();
    }

    private final Resources resources;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against viewGroup with attach set to false gives the row the parent's layout
        // params; RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_dialog_statement, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tv_status.setText(data[position]);
        // A new listener is set on each bind and captures the position at bind time, which is used
        // to index data when the row is tapped.
        holder.tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onResult != null) {
                    onResult.onResult(data[position], position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows instead of failing.
        return data == null ? 0 : data.length;
    }


    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    public interface OnResult {
        void onResult(String s, int i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        BaseTextView tv_status;

        public ViewHolder(View view) {
            super(view);
            // Fills tv_status through the generated Adapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
