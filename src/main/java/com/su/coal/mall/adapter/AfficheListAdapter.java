/*
 * RecyclerView adapter for notices. Each row shows the create time, title and synopsis of an
 * AfficheListBean. The adapter keeps the RecyclerView it is attached to, so its row click handlers
 * can turn a tapped view into an adapter position. Taps and long presses go to listeners set from
 * outside, and nothing is reported while detached or with no listener set. setData swaps the list
 * and redraws every row.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.AfficheListBean;

import java.util.List;

public class AfficheListAdapter extends RecyclerView.Adapter<AfficheListAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null. getItemCount then reports 0, so onBindViewHolder is not reached.
     */
    private List<AfficheListBean> list;
    //创建RecyclerView的成员变量
    private RecyclerView recyclerView;

    public AfficheListAdapter(Context context, List<AfficheListBean> list) {
        this.context = context;
        this.list = list;


    }

    /**
     * Replaces the whole list and then refreshes.
     */
    public void setData(List<AfficheListBean> list) {


        this.list = list;

        // With no per-item change details, every visible row is rebound.
        notifyDataSetChanged();


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_affiche_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AfficheListAdapter.ViewHolder viewHolder, final int i) {

        // Valid because i is below getItemCount, which is the size of this same list.
        AfficheListBean bean = list.get(i);
        viewHolder. tv_item_affiche_time.setText(bean.getCreateTime());
        viewHolder. tv_item_affiche_content.setText(bean.getNoticeTitle());
        viewHolder. tv_item_affiche_detials.setText(bean.getNoticeSynopsis());



        //设置点击事件必须是recyclerview创建之后，所以在绑定viewholder的时候设置
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped while detached (recyclerView null) or with no listener, so taps are
                // silently ignored in those cases.
                if (listener != null && v != null && recyclerView != null) {
                    //recyclerView有一个方法是可以获取view的position
                    int position = recyclerView.getChildAdapterPosition(v);
                    // The position may be RecyclerView.NO_POSITION (-1) if the row is being
                    // removed or rebound, so listeners should check it before indexing the data.
                    listener.onItemClick(recyclerView, v, position);
                }
            }
        });
        //长按点击事件
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null && v != null && recyclerView != null) {
                    //recyclerView有一个方法是可以获取view的position
                    int position = recyclerView.getChildAdapterPosition(v);
                    // The listener's boolean result is not used. Once a listener has run, the
                    // press is consumed and no single tap follows.
                    longClickListener.onItemLongClick(recyclerView, v, position);
                    //返回true，表示拦截长按事件。不返回，点击之后还会出发单击事件
                    return true;
                }
                // Not handled, so the system may go on to treat the touch as a normal click.
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_affiche_time)
        public TextView tv_item_affiche_time;
        @BindView(R.id.tv_item_affiche_content)
        public TextView tv_item_affiche_content;
        @BindView(R.id.tv_item_affiche_detials)
        public TextView tv_item_affiche_detials;



        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the generated
            // AfficheListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);


        }
    }


    //创建RecyclerView的onAttachedToRecyclerView和onDetachedFromRecyclerView方法
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so the click handlers can ask for a child's adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, which disables both click paths until the adapter is attached again.
        this.recyclerView = null;
    }

    //实现RecyclerView的点击事件
    public void setOnItemClickListener(AfficheListAdapter.OnItemClickListener listener) {
        // Passing null turns off tap callbacks.
        this.listener = listener;
    }

    //使用接口回调
    private AfficheListAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        //回调RecyclerView和View的参数
        void onItemClick(RecyclerView parent, View v, int position);
    }


    //长按点击事件
    private AfficheListAdapter.OnItemLongClickListener longClickListener;

    //回调RecyclerView和View的参数
    public interface OnItemLongClickListener {
        /**
         * Invoked on long press with the parent list, the row view and its adapter position.
         */
        boolean onItemLongClick(RecyclerView parent, View v, int position);
    }

    //setOnItemLongClickListener方法，方便外部调用
    public void setOnItemLongClickListener(AfficheListAdapter.OnItemLongClickListener longClickListener) {
        // Passing null makes long presses return false, so they are not consumed.
        this.longClickListener = longClickListener;
    }


}
