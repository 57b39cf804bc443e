/*
 * Lists StorageListBean entries in a RecyclerView, one item_storage_frag_cpntent row each, showing
 * the ware image loaded with Glide plus the name and address. The adapter tracks the RecyclerView
 * it is attached to. The click and long-click handlers set on each bound row use it to resolve the
 * tapped view's current position before calling the listener registered through the setters.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.StorageListBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.util.List;

public class StorageFragContentApdater extends RecyclerView.Adapter<StorageFragContentApdater.ViewHolder> {

    private Context context;
    private List<StorageListBean> list;
    /**
     * Set on attach and cleared on detach; while it is null, row clicks and long presses are
     * ignored.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Replaces the rows without notifying the RecyclerView; a null list makes getItemCount return
     * 0.
     */
    public void setData(List<StorageListBean> list) {
        this.list = list;
    }

    public StorageFragContentApdater(Context context, List<StorageListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_frag_cpntent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StorageListBean bean = list.get(position);
        // 通过RequestOptions设置错误图和圆角
        RequestOptions options = new RequestOptions()
                .error(R.drawable.progress_dialog_bg)
                .transform(new GlideRoundTransform(context, 5));
        //加载图片
        Glide.with(context)
                .load(bean.getWareImg())
                .apply(options)
                .into(holder.iv_storage_frag_content_img);
        // Name and address both pass through ActivityUtil.getStringData before display.
        holder.tv_storage_frag_content_title.setText(ActivityUtil.getInstance().getStringData(bean.getWareName()));
        holder.tv_storage_frag_content_address.setText(ActivityUtil.getInstance().getStringData(bean.getWareAddress()));
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v != null && recyclerView != null) {
                    // Looked up at click time so the position follows later inserts or moves; it
                    // is RecyclerView.NO_POSITION (-1) if the view has left the adapter.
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
                    // Consumes the long press whenever a listener ran, ignoring the boolean that
                    // onItemLongClick returns.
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
        @BindView(R.id.iv_storage_frag_content_img)
        ImageView iv_storage_frag_content_img;
        @BindView(R.id.tv_storage_frag_content_title)
        TextView tv_storage_frag_content_title;
        @BindView(R.id.tv_storage_frag_content_address)
        TextView tv_storage_frag_content_address;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through
            // StorageFragContentApdater$ViewHolder_ViewBinding; they are null before this call.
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
