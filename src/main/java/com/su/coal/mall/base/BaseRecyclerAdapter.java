/*
 * Holds the row items and one layout id, inflates a BaseRecyclerHolder for each row in
 * onCreateViewHolder, and hands each bound item with its position to convert. A click on a row
 * goes to the OnItemClickListener with the RecyclerView, the row view and the holder's adapter
 * position at click time. bindLayout has to run before any row is created, since the inflate call
 * uses layoutId.
 */
package com.su.coal.mall.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout (set with bindLayout). Subclasses fill a row in convert.
 * mSelect is the selected row, moved by changeSelected.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    private final Context context;
    private List<T> list = new ArrayList<>();
    private int layoutId;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row counts as selected until changeSelected moves it; convert
     * decides how a selected row looks.
     */
    public int mSelect;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position);

    protected void bindLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Keeps the given list itself (no copy); callers notify the change.
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    public void changeSelected(int position) {
        // The same position again does nothing, which avoids a needless full redraw.
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView recyclerView = (RecyclerView) parent;
        final BaseRecyclerHolder holder = new BaseRecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the click happens, so it follows moves since
                    // binding; it can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    onItemClickListener.onItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        convert(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The list starts as an empty ArrayList, so the count is 0 until setList runs;
        // setList(null) would make this throw.
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
