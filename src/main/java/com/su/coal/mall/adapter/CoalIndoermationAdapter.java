/*
 * RecyclerView adapter for information articles. Each row shows a HotCoalIndoermationBean's title,
 * time, page-view value and a rounded image loaded by Glide. The RecyclerView is recorded while
 * attached, so row click handlers can map a view to its adapter position. Taps and long presses go
 * to listeners set from outside. setData only swaps the list, so the caller must trigger a
 * refresh.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.HotCoalIndoermationBean;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.util.List;

public class CoalIndoermationAdapter extends RecyclerView.Adapter<CoalIndoermationAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null. getItemCount then reports 0.
     */
    private List<HotCoalIndoermationBean> list;
    //创建RecyclerView的成员变量
    private RecyclerView recyclerView;

    public CoalIndoermationAdapter(Context context, List<HotCoalIndoermationBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<HotCoalIndoermationBean> list) {
        // No notify call is made here, so rows on screen change only after the caller notifies the
        // adapter.
        this.list = list;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_coal_indoermation_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CoalIndoermationAdapter.ViewHolder viewHolder, final int i) {

        // Valid because i is below getItemCount, which is the size of this same list.
        HotCoalIndoermationBean hotCoalIndoermationBean = list.get(i);
        viewHolder.tv_coal_information_title.setText(hotCoalIndoermationBean.getInfoTitle());
        viewHolder.tv_coal_information_time.setText(hotCoalIndoermationBean.getCreateTime());
        viewHolder.tv_coal_information_num.setText(hotCoalIndoermationBean.getInfoPageView());
        // Loads infoImg asynchronously through Glide, bound to the lifecycle of this context.
        // GlideRoundTransform is applied with 5, and the progress_dialog_bg drawable is shown if
        // loading fails.
        Glide.with(context).load(hotCoalIndoermationBean.getInfoImg())
                .apply((new RequestOptions().error(R.drawable.progress_dialog_bg).transform((new GlideRoundTransform(context, 5)))))
                .into(viewHolder.iv_coal_information_img);

        //设置点击事件必须是recyclerview创建之后，所以在绑定viewholder的时候设置
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped while detached (recyclerView null) or with no listener, so taps are
                // silently ignored.
                if (listener != null && v != null && recyclerView != null) {
                    //recyclerView有一个方法是可以获取view的position
                    int position = recyclerView.getChildAdapterPosition(v);
                    // The position may be RecyclerView.NO_POSITION (-1) for a row being removed or
                    // rebound.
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
                    // The listener's boolean result is not used, and the press is consumed once a
                    // listener has run.
                    longClickListener.onItemLongClick(recyclerView, v, position);
                    //返回true，表示拦截长按事件。不返回，点击之后还会出发单击事件
                    return true;
                }
                // Not handled, so a normal click may still follow.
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
        @BindView(R.id.tv_coal_information_title)
        TextView tv_coal_information_title;
        @BindView(R.id.tv_coal_information_time)
        TextView tv_coal_information_time;
        @BindView(R.id.tv_coal_information_num)
        TextView tv_coal_information_num;
        @BindView(R.id.iv_coal_information_img)
        ImageView iv_coal_information_img;



        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated
            // CoalIndoermationAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);


        }
    }


    //创建RecyclerView的onAttachedToRecyclerView和onDetachedFromRecyclerView方法
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the click handlers can ask for a child's adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, which disables both click paths until the adapter is attached again.
        this.recyclerView = null;
    }

    //实现RecyclerView的点击事件
    public void setOnItemClickListener(CoalIndoermationAdapter.OnItemClickListener listener) {
        // Passing null turns off tap callbacks.
        this.listener = listener;
    }

    //使用接口回调
    private CoalIndoermationAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        //回调RecyclerView和View的参数
        void onItemClick(RecyclerView parent, View v, int position);
    }


    //长按点击事件
    private CoalIndoermationAdapter.OnItemLongClickListener longClickListener;

    //回调RecyclerView和View的参数
    public interface OnItemLongClickListener {
        /**
         * Invoked on long press with the parent list, the row view and its adapter position.
         */
        boolean onItemLongClick(RecyclerView parent, View v, int position);
    }

    //setOnItemLongClickListener方法，方便外部调用
    public void setOnItemLongClickListener(CoalIndoermationAdapter.OnItemLongClickListener longClickListener) {
        // Passing null makes long presses return false, so they are not consumed.
        this.longClickListener = longClickListener;
    }


}
