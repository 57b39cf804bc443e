/*
 * Lists receiving addresses and reports default, delete and edit taps to an
 * OnSetDefaultAdressOclick callback by row position. convert fills name, phone and a joined full
 * address, then uses getAddressFlag() to show or hide the default marker. The adapter keeps its
 * own reference to the data, updated by setList, so the default handler can change flags on the
 * beans. It also relies on mSelect and changeSelected from BaseRecyclerAdapter.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseRecyclerAdapter;
import com.su.coal.mall.base.BaseRecyclerHolder;
import com.su.coal.mall.bean.AddressListBean;
import com.su.coal.mall.utils.PhoneUtil;

import java.util.List;

public class RecevierAddressAdapter extends BaseRecyclerAdapter<AddressListBean> {


    /**
     * Must be the same list the base class displays, because click handlers index it by row
     * position; setList keeps the two in step.
     */
    private List<AddressListBean> baseBeanList;

    private Context mContext;

    private OnSetDefaultAdressOclick onSetDefaultAdressOclick;

    /**
     * The callback must be non-null, since every tap handler calls it without a check.
     */
    public RecevierAddressAdapter(Context context, List<AddressListBean> datas, OnSetDefaultAdressOclick onSetDefaultAdressOclick) {
        super(context);
        this.baseBeanList = datas;
        mContext = context;
        this.onSetDefaultAdressOclick = onSetDefaultAdressOclick;
        bindLayout(R.layout.item_mine_receiver_address);
    }

    @Override
    public void setList(List<AddressListBean> list) {
        super.setList(list);
        baseBeanList = list;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, AddressListBean bean, int position) {

        ImageView iv_set_the_default = (ImageView) holder.getView(R.id.iv_set_the_default);  //设置默认地址
        TextView tvEditAddress = (TextView) holder.getView(R.id.tv_edit_address);// 编辑地址
        TextView tvDeleteAddress = (TextView) holder.getView(R.id.tv_delete_address);// 删除地址
        TextView tvAddressItemName = (TextView) holder.getView(R.id.tv_address_item_name);// 备注名称
        TextView tvAddressItemPhone = (TextView) holder.getView(R.id.tv_address_item_phone);// 备注号码
        TextView tvNewAndUpdaterAddress = (TextView) holder.getView(R.id.tv_new_and_updater_address);// 联系地址
        TextView tv_default_address_show = (TextView) holder.getView(R.id.tv_default_address_show);   // 默认地址显示

        tvAddressItemName.setText(bean.getReceivingName());
        tvAddressItemPhone.setText(PhoneUtil.changPhoneNumber(bean.getReceivingPhone()));
        // Plain concatenation with no separators: parts A, B, C and D12 give ABCD12, and a null
        // part appears as the text null.
        tvNewAndUpdaterAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getAreaName() + bean.getDetailedAddress());

        // Kept in a field but read only by the test below, which treats 2 as the default address
        // and any other value as not default.
        addressFlag = bean.getAddressFlag();

        if (2 == addressFlag) {
            iv_set_the_default.setBackgroundResource(R.drawable.icon_select_dizhi);
            tv_default_address_show.setVisibility(View.VISIBLE);
        } else {
            iv_set_the_default.setBackgroundResource(R.drawable.icon_normal_gouwu);
            tv_default_address_show.setVisibility(View.GONE);
        }


        //设置默认地址
        iv_set_the_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the bean at mSelect is first demoted to flag 1, then
                // changeSelected(position) runs, and only if mSelect then equals position is this
                // bean promoted to 2 with the selected icon shown; otherwise this row is drawn as
                // not default. mSelect must be a valid index here, or get() throws. The callback
                // is told in both cases.
                baseBeanList.get(mSelect).setAddressFlag(1);
                changeSelected(position);//刷新
                if (mSelect == position) {
                    mSelect = position;
                    baseBeanList.get(mSelect).setAddressFlag(2);
                    iv_set_the_default.setBackgroundResource(R.drawable.icon_select_dizhi);
                    tv_default_address_show.setVisibility(View.VISIBLE);
                } else {
                    iv_set_the_default.setBackgroundResource(R.drawable.icon_normal_gouwu);
                    tv_default_address_show.setVisibility(View.GONE);
                }
                onSetDefaultAdressOclick.setDefaultAddress(position);
            }
        });
        //删除地址
        tvDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is removed here; the adapter only passes the row position on to the
                // callback.
                onSetDefaultAdressOclick.deleteAddress(position);
            }
        });
        //编辑地址
        tvEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetDefaultAdressOclick.setEditAddress(position);
            }
        });

    }


    //选择默认地址

    private int addressFlag = 1;


    /**
     * Each method receives the position captured when the row was last bound by convert.
     */
    public interface OnSetDefaultAdressOclick {

        void setDefaultAddress(int position);

        void deleteAddress(int position);

        void setEditAddress(int position);


    }
}
