/*
 * Binds a list of merchant entries to rows that show a name, an icon, an on-sale goods count and a
 * nested list of that merchant's goods, which MerchantCoalAdapter draws in its type 0 layout. Data
 * comes in through the constructor or setData. setHome switches rows to a compact form that hides
 * the count and shrinks the icon, but it does not notify, so it only shows once rows are bound
 * again, for example after setData. Tapping a row opens MerchantHomeUI with the merchant's id,
 * name, image and count.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.merchant.MerchantHomeUI;
import com.su.coal.mall.bean.MerchantBean;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<MerchantAdapter.ViewHolder> {
    private Context context;
    private List<MerchantBean> list;
    /**
     * Row mode flag, package-private and 0 by default: only the value 1 selects the compact
     * layout, and any other value uses the full layout with the loaded icon and a visible count.
     */
    int isHome;

    public MerchantAdapter(Context context) {
        this.context = context;
    }

    public MerchantAdapter(Context context, List<MerchantBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // list is not null-checked here, but getItemCount returns 0 for a null list, so this only
        // runs when entries exist.
        MerchantBean merchantBean = list.get(position);
        holder.tvName.setText(merchantBean.getEnterName());
        if (isHome == 1) {
            holder.tvNum.setVisibility(View.GONE);
            ViewGroup.LayoutParams para = holder.ivIcon.getLayoutParams();
            // These sizes are raw pixels, not dp, so the icon's physical size varies with screen
            // density.
            para.width = 25;
            para.height = 25;
            holder.ivIcon.setLayoutParams(para);
        } else {
            // In full mode the merchant image is loaded with rounded corners (radius argument 5),
            // and the logo drawable is shown if loading fails.
            Glide.with(context).load(merchantBean.getEnterImage()).apply(new RequestOptions()
                    .error(R.drawable.logo)
                    .transform(new GlideRoundTransform(context, 5))).into(holder.ivIcon);
            holder.tvNum.setVisibility(View.VISIBLE);
        }

        // A missing count is shown as "0" after the fixed label, so a null from the bean never
        // reaches setText as null.
        holder.tvNum.setText("在售商品：" + (merchantBean.getSalesGoodsNum() == null ? "0" : merchantBean.getSalesGoodsNum()));

        // Vertical scrolling is turned off so the nested goods list does not scroll on its own
        // inside the outer list's row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.rlvData.setLayoutManager(linearLayoutManager);
        // Type 0 makes MerchantCoalAdapter inflate its item_merchant_coal layout and its
        // divider-carrying ViewHolder for each goods entry.
        MerchantCoalAdapter merchantCoalAdapter = new MerchantCoalAdapter(context, 0);
        merchantCoalAdapter.setData(merchantBean.getGoodsVoList());
        holder.rlvData.setAdapter(merchantCoalAdapter);

        // The listener is replaced on every bind, so a recycled row always opens the merchant it
        // currently shows.
        holder.llMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MerchantHomeUI.class);
                intent.putExtra("enterId", merchantBean.getEnterId());
                intent.putExtra("enterName", merchantBean.getEnterName());
                intent.putExtra("enterImage", merchantBean.getEnterImage());
                // Uses the same null-to-"0" rule as the visible count, so the next screen receives
                // a string, not null.
                intent.putExtra("salesGoodsNum", merchantBean.getSalesGoodsNum() == null ? "0" : merchantBean.getSalesGoodsNum());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which makes the one-argument constructor usable before any
        // setData call.
        return list == null ? 0 : list.size();
    }

    public void setData(List<MerchantBean> list) {
        this.list = list;
        // notifyDataSetChanged rebinds every visible row, which also applies a mode set earlier
        // through setHome.
        notifyDataSetChanged();
    }

    public void setHome(int type) {
        isHome = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_merchant)
        LinearLayout llMerchant;
        @BindView(R.id.iv_icon)
        BaseImageView ivIcon;
        @BindView(R.id.tv_name)
        BaseTextView tvName;
        @BindView(R.id.tv_num)
        BaseTextView tvNum;
        @BindView(R.id.rlv_data)
        RecyclerView rlvData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
