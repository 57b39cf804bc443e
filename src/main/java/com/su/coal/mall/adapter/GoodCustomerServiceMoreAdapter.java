/*
 * Lists service staff records as rows showing a round portrait, a name, a phone number and a
 * region line, with a phone icon in each row. RecyclerView inflates each row in onCreateViewHolder
 * and fills it in onBindViewHolder from the record at that position. A tap on the phone icon goes
 * to the callback given at construction, together with the row's position. Taps and long presses
 * on the row go to optional listeners, which need the attached RecyclerView to turn the tapped
 * view into an index.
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
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;

import java.util.List;

/**
 * 优质客服更多类，主要是根据列表绑定数据
 */
public class GoodCustomerServiceMoreAdapter extends RecyclerView.Adapter<GoodCustomerServiceMoreAdapter.ViewHolder> {
    private List<HomeBean.WaiterVoListDTO> list;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Taken from the constructor and required. The phone icon calls it without a null check, so
     * passing null makes every icon tap throw.
     */
    private OnCallPhoneClick onCallPhoneClick;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Replaces the list reference only. Nothing is notified, so the caller has to trigger the
     * refresh.
     */
    public void setData(List<HomeBean.WaiterVoListDTO> jsonArray) {
        this.list = jsonArray;
    }

    public GoodCustomerServiceMoreAdapter(Context context, List<HomeBean.WaiterVoListDTO> list, OnCallPhoneClick onCallPhoneClick) {
        this.context = context;
        this.list = list;
        this.onCallPhoneClick = onCallPhoneClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_customer_service_more, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeBean.WaiterVoListDTO data = list.get(position);
        // The same drawable shows while the image loads and replaces it on failure. The round
        // transform is applied to the loaded image.
        Glide.with(context).load(data.getWaiterImg())
                .apply(new RequestOptions().error(R.drawable.icon_head_home)
                        .placeholder(R.drawable.icon_head_home)
                        .transform(new GlideRoundTransformBigCricle(context, 40))
                ).into(holder.iv_goods_customer_service_more_img);
        holder.tv_goods_customer_service_more_name.setText(data.getWaiterName());
        holder.tv_goods_customer_service_more_phone.setText(data.getWaiterPhone());
        // Province, city and area are joined with no separator, so the values A, B and C give ABC.
        holder.tv_goods_customer_service_address.setText(ActivityUtil.getInstance().getStringData(data.getProvince())+
                ActivityUtil.getInstance().getStringData(data.getCity())+ActivityUtil.getInstance().getStringData(data.getArea()));
        holder.iv_good_service_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, not one looked up at tap time, so the
                // receiver sees the index as of this row's latest bind.
                onCallPhoneClick.getCall(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && view != null && recyclerView != null) {
                    // The index is looked up from the view at tap time, so it reflects changes
                    // made since the bind. Taps made while the adapter is detached are ignored.
                    int index = recyclerView.getChildAdapterPosition(view);
                    listener.onItemClick(recyclerView, view, index);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null && view != null && recyclerView != null) {
                    int index = recyclerView.getChildAdapterPosition(view);
                    longClickListener.onItemLongClick(recyclerView, view, index);
                    // Returning true consumes the long press only when a listener handled it. The
                    // listener's own boolean result is ignored.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Inner class. ButterKnife fills the annotated fields in the constructor, before any bind uses
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_customer_service_more_img)
        ImageView iv_goods_customer_service_more_img;
        @BindView(R.id.tv_goods_customer_service_more_name)
        TextView tv_goods_customer_service_more_name;
        @BindView(R.id.tv_goods_customer_service_more_phone)
        TextView tv_goods_customer_service_more_phone;
        @BindView(R.id.tv_goods_customer_service_address)
        TextView tv_goods_customer_service_address;
        @BindView(R.id.iv_good_service_phone)
        ImageView iv_good_service_phone;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnItemClickListener listener;

    private OnItemLongClickListener longClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }
    /**
     * Implemented by the adapter's owner to act on a phone icon tap for the row at the given
     * position.
     */
    public interface OnCallPhoneClick {
        void getCall(int position);
    }


}
