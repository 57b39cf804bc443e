/*
 * Lists coal goods entries in a RecyclerView, each row inside a swipe menu with a delete button.
 * The constructor takes the initial list and a callback, and setData swaps the list and redraws
 * everything. Binding fills in the price, calorific value, spec, stock and address text and loads
 * the goods image with rounded corners. It shows a sold-out badge when stock is not above zero,
 * and a history-price button, which opens WebViewUI, only when a price URL exists. Deletes and row
 * taps go to the callback by adapter position.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.util.List;

public class MyCollectionsAdapter extends RecyclerView.Adapter<MyCollectionsAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean.CoalGoodsVoListDTO> list;
    /**
     * Must be non-null, because the delete and row click handlers call it without a check.
     */
    private OndeleteCocalGoodsOclick onSetDefaultAdressOclick;
    public int mSelect = -1;//选中位置

    /**
     * Redraws all rows only when the position actually changes, so repeated calls with the same
     * value do nothing.
     */
    public void changeSelected(int position) {
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    public MyCollectionsAdapter(Context context, List<HomeBean.CoalGoodsVoListDTO> list, OndeleteCocalGoodsOclick onSetDefaultAdressOclick) {
        this.context = context;
        this.list = list;
        this.onSetDefaultAdressOclick = onSetDefaultAdressOclick;
    }

    /**
     * Holds the RecyclerView this adapter is attached to, and is null while detached.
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

    public void setData(List<HomeBean.CoalGoodsVoListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collections, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeBean.CoalGoodsVoListDTO data = list.get(position);

        // The stock text passes through getStringData and then Integer.parseInt, which throws
        // NumberFormatException for text that is not a plain integer, such as "12.5". Stock of 0
        // or below shows the sold-out image. INVISIBLE keeps the image's layout space, so the row
        // does not shift.
        if (Integer.parseInt(ActivityUtil.getInstance().getStringData(data.getCoalInventoryNum()))>0){
            holder.iv_recommendation_img_sq.setVisibility(View.INVISIBLE);
        }else {
            holder.iv_recommendation_img_sq.setVisibility(View.VISIBLE);
        }

        // On load failure the error drawable is shown, and GlideRoundTransform rounds the corners.
        Glide.with(context).load(data.getGoodsImg())
                .apply(new RequestOptions()
                        .error(R.drawable.progress_dialog_bg)
                        .transform(new GlideRoundTransform(context, 5)))
                .into(holder.iv_recommendation_img);

        // A null or empty price URL hides the history-price button entirely (GONE) rather than
        // leaving a gap.
        holder.iv_recommendation_img_cart.setVisibility(TextUtils.isEmpty(data.getPriceUrl()) ? View.GONE : View.VISIBLE);

        holder.tv_recommendation_title.setText(ActivityUtil.getInstance().getStringData(data.getGoodsName()));
        holder.tv_recommendation_num.setText(ActivityUtil.getInstance().getStringDataNum(data.getGoodsPrice()));
        holder.tv_recommendation_price.setText(ActivityUtil.getInstance().getStringDataNum(data.getCoalQnet()) + "大卡");
        holder.tv_recommendation_desc.setText(ActivityUtil.getInstance().getStringData(data.getGoodsTypeName()));
        holder.tv_coalInventoryNum.setText(" 库存：" + ActivityUtil.getInstance().getStringData(data.getCoalInventoryNum()) + "吨");
        holder.tv_recommendation_address.setText(ActivityUtil.getInstance().getStringData(data.getWarehouseAddress()));

        holder.iv_recommendation_img_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts WebViewUI with the row's price URL under findUrl, the title 历史价格 under
                // findName and "1" under type.
                Intent intent = new Intent(context, WebViewUI.class);
                intent.putExtra("findUrl", data.getPriceUrl());
                intent.putExtra("findName","历史价格");
                intent.putExtra("type","1");
                context.startActivity(intent);
            }
        });

        //获取删除事件监听
        holder.btnDelete_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the position captured at bind time to the callback, then slides the
                // swipe menu shut. setData and changeSelected redraw all rows, so positions are
                // rebound after those calls.
                onSetDefaultAdressOclick.deleteAddress(position);
                holder.swipeMenuLayout.smoothClose();
            }
        });
        holder.ll_item_check_goods_collections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the whole row reports the same bind-time position.
                onSetDefaultAdressOclick.setOnItemClicks(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is null.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through the matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_recommendation_img)
        ImageView iv_recommendation_img; //商品图
        @BindView(R.id.tv_recommendation_title)
        TextView tv_recommendation_title;//标题
        @BindView(R.id.tv_recommendation_num)
        TextView tv_recommendation_num; // 售价
        @BindView(R.id.tv_recommendation_price)
        TextView tv_recommendation_price;// 发热量
        @BindView(R.id.tv_recommendation_desc)
        TextView tv_recommendation_desc;// 规格
        @BindView(R.id.tv_coalInventoryNum)
        TextView tv_coalInventoryNum;// 库存
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_recommendation_address)
        TextView tv_recommendation_address;// 地址

        @BindView(R.id.iv_recommendation_img_sq)
        ImageView iv_recommendation_img_sq; // 售罄
        @BindView(R.id.ll_item_check_goods_collections)
        LinearLayout ll_item_check_goods_collections; // 整体布局
        @BindView(R.id.btnDelete_point)
        TextView btnDelete_point; // 删除

        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout; // 左滑按钮

        @BindView(R.id.iv_recommendation_img_cart)
        ImageView iv_recommendation_img_cart;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //删除按钮监听事件
    public interface OndeleteCocalGoodsOclick {
        /**
         * Receives the row position from the swipe menu's delete button.
         */
        void deleteAddress(int position);

        /**
         * Receives the row position when the whole row layout is tapped.
         */
        void setOnItemClicks(int position);
    }
}
