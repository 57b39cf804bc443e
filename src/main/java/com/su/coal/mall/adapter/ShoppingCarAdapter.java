/*
 * Feeds an expandable list of cart items grouped by warehouse address, and drives the page's
 * shared select-all toggle, total price label and order button from inside the group rendering.
 * The data is a list of groups, each holding a cart item list. Selection flags and quantities live
 * on those beans; click listeners change them and then call notifyDataSetChanged, so every row is
 * redrawn from the flags. Each group render recomputes the group flag, the global select-all flag
 * and the total, and re-attaches listeners to the page views passed to the second constructor.
 * Deletes and row taps go only to callbacks, while quantity changes update the bean and are also
 * reported.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.shoppingcart.SubmitShoppingCarUI;
import com.su.coal.mall.bean.ShoppingCarDataBean;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    /**
     * Groups being shown; the adapter changes selection flags and quantities on these beans in
     * place. It is null until setData, and getGroupCount then reports 0.
     */
    private List<ShoppingCarDataBean.DataDTO> data;
    private Context context;

    private OnDeleteListener mDeleteListener;
    private OnChangeCountListener mChangeCountListener;
    /**
     * Result of the last all-items scan in getGroupView; the select-all click flips it and writes
     * it to every item.
     */
    private boolean isSelectAll = false;

    /**
     * Page-level views from the second constructor; getGroupView uses them without null checks, so
     * they must be supplied before any group is drawn.
     */
    private LinearLayout llSelectAll;
    private ImageView ivSelectAll;
    private TextView btnOrder;
    /**
     * Sum over the selected items of quantity × unit price × specif count; it is rebuilt on each
     * group render and sent as the order price.
     */
    private double total_price;

    private TextView tvTotalPrice;
    private OnSetDefaultAdressOclick onSetDefaultAdressOclick;

    private OnItemClickListener onItemListener;

    public ShoppingCarAdapter(Context context) {
        this.context = context;
    }


    public ShoppingCarAdapter(Context context, LinearLayout llSelectAll, ImageView ivSelectAll, TextView btnOrder,
            TextView tv_total_price, OnSetDefaultAdressOclick onSetDefaultAdressOclick,
            OnItemClickListener onItemListener) {
        this.context = context;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnOrder = btnOrder;
        this.tvTotalPrice = tv_total_price;
        this.onSetDefaultAdressOclick = onSetDefaultAdressOclick;
        this.onItemListener = onItemListener;
    }

    /**
     * Keeps the caller's list reference and redraws everything.
     */
    public void setData(List<ShoppingCarDataBean.DataDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null or empty list counts as zero groups.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null or empty reports no children.
        return data.get(groupPosition).getCartVoList() != null && data.get(groupPosition).getCartVoList().size() > 0 ? data.get(
                groupPosition).getCartVoList().size() : 0;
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
        // Positions double as ids; hasStableIds returns false to match, since positions shift when
        // items are removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // A recycled convertView keeps its holder as its tag, so the views are looked up only
            // when a new row is inflated.
            convertView = View.inflate(context, R.layout.item_shopping_car_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }


        final ShoppingCarDataBean.DataDTO datasBean = data.get(groupPosition);
        String warehouse_address = datasBean.getWarehouseAddress();

        // A null address is shown as blank so a reused header does not keep the previous store
        // name.
        if (warehouse_address != null) {
            holder.tvStoreName.setText(warehouse_address);
        } else {
            holder.tvStoreName.setText("");
        }

        // Derives the group flag from its items: the first unselected item sets it false and
        // stops, otherwise it ends true. Example: items [true, false, true] set it true, then
        // false and break. With no items the stored flag is left unchanged.
        for (int i = 0; i < datasBean.getCartVoList().size(); i++) {
            boolean isSelect = datasBean.getCartVoList().get(i).getIsSelect();
            if (!isSelect) {
                datasBean.setIsSelect_shop(false);
                break;
            }
            datasBean.setIsSelect_shop(isSelect);
        }
        // Captured after the scan, so the click below toggles from the state that is shown.
        boolean isSelect_shop = datasBean.getIsSelect_shop();
        if (isSelect_shop) {
            holder.ivSelect.setImageResource(R.drawable.icon_select_gouwu);
        } else {
            holder.ivSelect.setImageResource(R.drawable.icon_normal_gouwu);
        }
        // child
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips the group and forces every item in it to the same new value, so the group
                // and its items agree before the redraw rescans them.
                datasBean.setIsSelect_shop(!isSelect_shop);
                List<ShoppingCarDataBean.DataDTO.CartVoListDTO> cartVoList = datasBean.getCartVoList();
                for (int i = 0; i < cartVoList.size(); i++) {
                    cartVoList.get(i).setIsSelect(!isSelect_shop);
                }
                notifyDataSetChanged();
            }
        });
        // all
        outer:
        for (int i = 0; i < data.size(); i++) {
            // Scans all items across groups: the first unselected one sets isSelectAll false and
            // leaves both loops through the outer label; each selected item sets it true. Groups
            // with no items change nothing, so if every group is empty the previous value remains.
            List<ShoppingCarDataBean.DataDTO.CartVoListDTO> cartVoList = data.get(i).getCartVoList();
            for (int j = 0; j < cartVoList.size(); j++) {
                boolean isSelect = cartVoList.get(j).getIsSelect();
                if (!isSelect) {
                    isSelectAll = false;
                    break outer;
                }
                isSelectAll = true;
            }
        }

        // The page icon is refreshed on every group render, because any item change triggers a
        // full redraw.
        if (isSelectAll) {
            ivSelectAll.setBackgroundResource(R.drawable.icon_select_gouwu);
        } else {
            ivSelectAll.setBackgroundResource(R.drawable.icon_normal_gouwu);
        }
        // Re-attached on every group render; each new listener acts on the same adapter state, and
        // only the last one set is kept by the view.
        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the cached flag and writes it to every item in every group; group flags
                // follow on the redraw through the per-group scan.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    for (int i = 0; i < data.size(); i++) {
                        List<ShoppingCarDataBean.DataDTO.CartVoListDTO> cartVoList = data.get(i).getCartVoList();
                        for (int j = 0; j < cartVoList.size(); j++) {
                            cartVoList.get(j).setIsSelect(isSelectAll);
                        }
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        List<ShoppingCarDataBean.DataDTO.CartVoListDTO> cartVoList = data.get(i).getCartVoList();
                        for (int j = 0; j < cartVoList.size(); j++) {
                            cartVoList.get(j).setIsSelect(isSelectAll);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

        // The total is rebuilt from zero on each group render, and the label is reset first so it
        // shows a zero amount when nothing is selected.
        total_price = 0.00;
        tvTotalPrice.setText("\u00A50.00");
        for (int i = 0; i < data.size(); i++) {
            List<ShoppingCarDataBean.DataDTO.CartVoListDTO> cartVoList = data.get(i).getCartVoList();
            for (int j = 0; j < cartVoList.size(); j++) {
                ShoppingCarDataBean.DataDTO.CartVoListDTO shoppingGood = cartVoList.get(j);
                boolean selectCount = shoppingGood.getIsSelect();
                if (selectCount) {
                    String shop_num = shoppingGood.getSpecifNumber();
                    String specif_count = shoppingGood.getSpecifCount();
                    String price = shoppingGood.getGoodsPrice();
                    // Quantity, specif count and price are strings; parseDouble throws
                    // NumberFormatException on non-numeric text and NullPointerException on null.
                    // Example: 3 × 500.0 × 2.0 adds 3000.0 to the total.
                    double count = Double.parseDouble(shop_num);
                    double unitPrice = Double.parseDouble(price);
                    double tonsPerPack = Double.parseDouble(specif_count);
                    total_price += count * unitPrice * tonsPerPack;
                    // Formats the running sum to two decimals (3000.0 becomes 3000.00) before
                    // addComma; the label is rewritten after each selected item, so it ends
                    // holding the full sum.
                    DecimalFormat df = new DecimalFormat("0.00");
                    tvTotalPrice.setText("\u00A5" + ActivityUtil.getInstance().addComma(df.format(total_price)));
                }

            }
        }
        btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds new group beans holding only the warehouse address and the selected
                // items, so unselected items and other group fields are not passed on; groups with
                // nothing selected are left out.
                List<ShoppingCarDataBean.DataDTO> datas = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    List<ShoppingCarDataBean.DataDTO.CartVoListDTO> shopingList = new ArrayList<>();
                    ShoppingCarDataBean.DataDTO dataDTO = data.get(i);
                    List<ShoppingCarDataBean.DataDTO.CartVoListDTO> cartVoList = dataDTO.getCartVoList();
                    boolean isSelectGood = false;
                    for (int j = 0; j < cartVoList.size(); j++) {
                        ShoppingCarDataBean.DataDTO.CartVoListDTO shoppingGood = cartVoList.get(j);
                        boolean isSelect = shoppingGood.getIsSelect();
                        if (isSelect) {
                            shopingList.add(shoppingGood);
                            isSelectGood = true;
                        }
                    }
                    if (isSelectGood) {
                        ShoppingCarDataBean.DataDTO shopping =
                                new ShoppingCarDataBean.DataDTO();
                        shopping.setWarehouseAddress(dataDTO.getWarehouseAddress());
                        shopping.setCartVoList(shopingList);

                        datas.add(shopping);
                    }

                }
                // Opens the submit screen with the filtered groups and the total from the latest
                // group render; with nothing selected it only shows a toast.
                if (datas.size() > 0) {
                    Intent intent = new Intent(context, SubmitShoppingCarUI.class);
                    intent.putExtra("datas", (Serializable) datas);
                    intent.putExtra("price", total_price);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showShort("\u8BF7\u9009\u62E9\u8981\u8D2D\u4E70\u7684\u5546\u54C1");
                }

            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        ChildViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_car_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Everything below is read from the beans each time, so a reused row shows the current
        // item rather than the one it last held.
        final ShoppingCarDataBean.DataDTO datasBean = data.get(groupPosition);
        final String store_name = datasBean.getWarehouseAddress();
        final boolean isSelect_shop = datasBean.getIsSelect_shop();

        // child
        final ShoppingCarDataBean.DataDTO.CartVoListDTO shoppingGood = datasBean.getCartVoList().get(childPosition);

        // goods
        final String imgUrl = shoppingGood.getGoodsImg();
        final String goodsId = shoppingGood.getGoodsId();
        final String cart_id = shoppingGood.getCartId();
        String goodsName = shoppingGood.getGoodsName();
        String priceValue = shoppingGood.getGoodsPrice();
        String goodsBuyNum = shoppingGood.getSpecifNumber();
        String coalQnet = shoppingGood.getCoalQnet();
        final String goodsDesc =
                shoppingGood.getGoodsTypeName() + " \u5E93\u5B58\uFF1A" + shoppingGood.getCoalInventoryNum() + "\u5428";
        final boolean isSelect = shoppingGood.getIsSelect();

        // Loads the image asynchronously into the reused view with rounded corners, showing the
        // error drawable when loading fails.
        Glide.with(context)
                .load(imgUrl)
                .apply(new RequestOptions()
                        .error(R.drawable.progress_dialog_bg)
                        .transform(new GlideRoundTransform(context, 5)))
                .into(holder.ivPhoto);

        if (goodsName != null) {
            holder.tvName.setText(goodsName);
        } else {
            holder.tvName.setText("");
        }

        if (coalQnet != null) {
            holder.tv_shopping_cart_price.setText(coalQnet + "\u5927\u5361");
        } else {
            holder.tv_shopping_cart_price.setText("");
        }

        if (goodsDesc != null) {
            holder.tv_shopping_cart_desc.setText(goodsDesc);
        } else {
            holder.tv_shopping_cart_desc.setText("");
        }
        holder.tv_buy_type_num_shopping_car.setText(
                ActivityUtil.getInstance().getStringData(shoppingGood.getSpecifName()));

        if (priceValue != null) {
            holder.tvPriceValue.setText("\u00A5" + priceValue + "/\u5428");
        } else {
            holder.tvPriceValue.setText("");
        }

        if (goodsBuyNum != null) {
            holder.tvEditBuyNumber.setText(goodsBuyNum);
        } else {
            holder.tvEditBuyNumber.setText("");
        }

        if (isSelect) {
            holder.ivSelect.setImageResource(R.drawable.icon_select_gouwu);
        } else {
            holder.ivSelect.setImageResource(R.drawable.icon_normal_gouwu);
        }

        // Quantity and minimum are parsed as integers here, so a decimal string throws
        // NumberFormatException; the subtract icon looks active only above 1.
        Integer buy_num = Integer.valueOf(shoppingGood.getSpecifNumber());
        Integer buyCountMin = Integer.valueOf(shoppingGood.getBuyCountMin());
        if (buy_num > 1) {
            holder.ivEditSubtract.setBackgroundResource(R.drawable.icon_reduce_dingdan_sele);
        } else {
            holder.ivEditSubtract.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
        }

        // Toggles the item from the value it had when drawn; unselecting also clears the group
        // flag at once, while selecting leaves the group flag for the next group render to
        // recompute.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoppingGood.setIsSelect(!isSelect);
                if (isSelect) {
                    datasBean.setIsSelect_shop(false);
                }
                notifyDataSetChanged();
            }
        });
        // +
        final ChildViewHolder finalHolder = holder;
        // Adds one to the stored quantity with no upper bound, redraws and reports the new count.
        // Example: "4" becomes "5" and onChangeCount(cartId, 5) is called.
        holder.ivEditAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer count = Integer.valueOf(shoppingGood.getSpecifNumber()) + 1;
                shoppingGood.setSpecifNumber("" + count);
                notifyDataSetChanged();

                if (count > 1) {
                    finalHolder.ivEditSubtract.setBackgroundResource(R.drawable.icon_reduce_dingdan_sele);
                }
                if (mChangeCountListener != null) {
                    mChangeCountListener.onChangeCount(cart_id, count);
                }
            }
        });
        // Hands removal to the callback with the positions captured when the row was drawn, then
        // closes the swipe menu; the adapter does not remove the item itself.
        holder.btnDelete_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSetDefaultAdressOclick != null) {
                    onSetDefaultAdressOclick.deleteShoppingGood(groupPosition, childPosition);
                }
                finalHolder.swipeMenuLayout.smoothClose();
            }
        });
        holder.ll_item_child_shopping_detials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps only reach the caller when a listener was supplied to the constructor.
                if (onItemListener != null) {
                    onItemListener.onItemClick(groupPosition, childPosition);
                    Log.e("onItemListener", groupPosition + "=======" + childPosition);
                }
            }
        });
        // -
        holder.ivEditSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks the decrement when the quantity is 1 or less, or when one fewer would
                // bring quantity × specif count below buyCountMin. Example: count 3, specif count
                // 10, minimum 25 gives (3 − 1) × 10 = 20 < 25, so only the icon is greyed and the
                // method returns.
                Integer count = Integer.valueOf(shoppingGood.getSpecifNumber());
                if (count <= 1 || (count - 1) * Integer.valueOf(shoppingGood.getSpecifCount()) < buyCountMin) {
                    finalHolder.ivEditSubtract.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
                    return;
                }
                if (count > 1) {
                    Integer count_new = count - 1;
                    shoppingGood.setSpecifNumber("" + count_new);
                    if (mChangeCountListener != null) {
                        mChangeCountListener.onChangeCount(cart_id, count_new);
                    }
                } else {
                    ToastUtils.showShort("\u5546\u54C1\u4E0D\u80FD\u518D\u51CF\u5C11\u4E86");
                    finalHolder.ivEditSubtract.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
                }
                // Blocked clicks returned earlier, so only an accepted decrement redraws here.
                notifyDataSetChanged();
            }
        });

        // The last child of a group shows viewLast instead of the normal divider; both
        // visibilities are set each time because the row may be reused from another position.
        if (childPosition == data.get(groupPosition).getCartVoList().size() - 1) {
            holder.view.setVisibility(View.GONE);
            holder.viewLast.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
            holder.viewLast.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // With false the list does not select child rows itself; rows react only through their own
        // listeners.
        return false;
    }

    public void setOnDeleteListener(OnDeleteListener mDeleteListener) {
        this.mDeleteListener = mDeleteListener;
    }

    /**
     * Without this listener, quantity changes stay only in the beans and are not reported.
     */
    public void setOnChangeCountListener(OnChangeCountListener mChangeCountListener) {
        this.mChangeCountListener = mChangeCountListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnChangeCountListener {
        /**
         * Receives the cart id and the new quantity after each accepted plus or minus click.
         */
        void onChangeCount(String cartId, int count);
    }

    /**
     * Header views for one warehouse group, bound from the layout inflated in getGroupView.
     */
    static class GroupViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.ll)
        LinearLayout ll;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called from the swipe delete button with the row's group and child positions.
     */
    public interface OnSetDefaultAdressOclick {

        //  删除
        void deleteShoppingGood(int groupPosition, int childPosition);
    }

    /**
     * Called when a child row's detail area is tapped, with its group and child positions.
     */
    public interface OnItemClickListener {

        void onItemClick(int groupPosition, int childPosition);
    }


    /**
     * Views of one cart item row, bound from the layout inflated in getChildView and kept as that
     * row's tag.
     */
    static class ChildViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price_value)
        TextView tvPriceValue;
        @BindView(R.id.iv_edit_subtract)
        ImageView ivEditSubtract;
        @BindView(R.id.tv_edit_buy_number)
        TextView tvEditBuyNumber;
        @BindView(R.id.ll_item_child_shopping_detials)
        LinearLayout ll_item_child_shopping_detials;
        @BindView(R.id.iv_edit_add)
        ImageView ivEditAdd;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.view_last)
        View viewLast;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.btnDelete_point)
        TextView btnDelete_point;
        @BindView(R.id.tv_shopping_cart_price)
        TextView tv_shopping_cart_price;
        @BindView(R.id.tv_shopping_cart_desc)
        TextView tv_shopping_cart_desc;
        @BindView(R.id.tv_buy_type_num_shopping_car)
        TextView tv_buy_type_num_shopping_car;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
