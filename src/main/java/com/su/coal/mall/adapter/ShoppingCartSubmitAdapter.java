/*
 * Shows the cart lines being ordered in an expandable list: each warehouse group is a header row
 * with its address, and each cart line is a child row with photo, name, type, getCoalQnet value,
 * spec, price per ton and counts. setData stores the groups, sums their price, writes the
 * formatted sum to the total-price view, passes the same string to the OnChangeCountListener if
 * one is set, then refreshes the list. The listener has to be set before setData to receive that
 * total. Child rows reuse their views through a ChildViewHolder kept in the row's tag.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.ShoppingCarDataBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Read-only list of the cart lines being ordered, grouped by warehouse (like ShoppingCarAdapter,
 * without selection or editing). setData shows the lines' total price and reports it.
 */
public class ShoppingCartSubmitAdapter extends BaseExpandableListAdapter {

    /**
     * Null until setData runs; getGroupCount then reports 0, but the other getters expect it to be
     * set.
     */
    private List<ShoppingCarDataBean.DataDTO> data;
    private Context context;
    private TextView tvTotalPrice;
    private OnChangeCountListener mChangeCountListener;

    /**
     * btnOrder is the screen's submit button, which the screen handles itself.
     */
    public ShoppingCartSubmitAdapter(Context context, TextView btnOrder, TextView tvTotalPrice) {
        this.context = context;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Total = sum of specifNumber × goodsPrice × specifCount, as the cart computes it; all three
     * must parse as numbers.
     */
    public void setData(List<ShoppingCarDataBean.DataDTO> data) {
        this.data = data;
        double total = 0;
        // A null data list or a null cart list in any group throws NullPointerException here, as
        // does a null numeric field in Double.parseDouble.
        for (ShoppingCarDataBean.DataDTO group : data) {
            for (ShoppingCarDataBean.DataDTO.CartVoListDTO good : group.getCartVoList()) {
                // Example: specifNumber "2", goodsPrice "650.5" and specifCount "1" add 2 × 650.5
                // × 1 = 1301.0 to the total.
                total += Double.parseDouble(good.getSpecifNumber()) * Double.parseDouble(good.getGoodsPrice())
                        * Double.parseDouble(good.getSpecifCount());
            }
        }
        // DecimalFormat("0.00") always gives two decimals, e.g. 1301.0 becomes "1301.00"; the
        // addComma result is what both the view and the listener receive.
        String amount = ActivityUtil.getInstance().addComma(new DecimalFormat("0.00").format(total));
        // The view gets the amount between a ¥ sign and a 元 suffix, while the listener gets the
        // bare amount string.
        tvTotalPrice.setText("\u00A5" + amount + "元");
        if (mChangeCountListener != null) {
            mChangeCountListener.onChangeCount(amount);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null cart list counts as a group with no children here.
        List<ShoppingCarDataBean.DataDTO.CartVoListDTO> list = data.get(groupPosition).getCartVoList();
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getCartVoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, so they change whenever setData reorders or replaces the groups.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows keep no holder, so the name view is looked up again on every bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_cart_submit_adapter_group, null);
        }
        TextView tvStoreName = convertView.findViewById(R.id.tv_item_submit_store_name);
        tvStoreName.setText(ActivityUtil.getInstance().getStringData(data.get(groupPosition).getWarehouseAddress()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_cart_submit_adapter_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ShoppingCarDataBean.DataDTO.CartVoListDTO good = data.get(groupPosition).getCartVoList().get(childPosition);
        ActivityUtil util = ActivityUtil.getInstance();
        // Loads the photo with corners rounded by 5 and shows progress_dialog_bg if loading fails;
        // the load targets the reused ImageView, so a recycled row gets the new image.
        Glide.with(context)
                .load(good.getGoodsImg())
                .apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform(context, 5)))
                .into(holder.ivPhoto);
        holder.tvName.setText(util.getStringData(good.getGoodsName()));
        // Reads as the type name, a space, the getCoalQnet number and the unit 大卡.
        holder.tvDesc.setText(util.getStringData(good.getGoodsTypeName()) + " " + util.getStringDataNum(good.getCoalQnet()) + "大卡");
        holder.tvSpec.setText(util.getStringData(good.getSpecifName()));
        holder.tvPrice.setText("\u00A5" + util.getStringDataNum(good.getGoodsPrice()) + "/吨");
        // Shows "×" with specifNumber, then goodsCount in tons.
        holder.tvCount.setText("×" + util.getStringDataNum(good.getSpecifNumber()) + "  " + util.getStringDataNum(good.getGoodsCount()) + "吨");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows can't be selected, because this list is for display only.
        return false;
    }

    public void setOnChangeCountListener(OnChangeCountListener mChangeCountListener) {
        this.mChangeCountListener = mChangeCountListener;
    }

    public interface OnChangeCountListener {
        /**
         * Receives the same two-decimal amount string the total view shows, without the ¥ and 元.
         */
        void onChangeCount(String currAomount);
    }

    static class ChildViewHolder {
        ImageView ivPhoto;
        TextView tvName;
        TextView tvDesc;
        TextView tvSpec;
        TextView tvPrice;
        TextView tvCount;

        ChildViewHolder(View view) {
            ivPhoto = view.findViewById(R.id.iv_item_submit_photo);
            tvName = view.findViewById(R.id.tv_item_submit_name);
            tvDesc = view.findViewById(R.id.tv_item_submit_desc);
            tvSpec = view.findViewById(R.id.tv_item_submit_spec);
            tvPrice = view.findViewById(R.id.tv_item_submit_price);
            tvCount = view.findViewById(R.id.tv_item_submit_count);
        }
    }
}
