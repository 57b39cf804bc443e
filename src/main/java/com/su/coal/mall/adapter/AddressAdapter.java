/*
 * Lists plain address strings, one per row. view1 is hidden on the first row and shown on every
 * other row, so it appears only between entries.
 */
package com.su.coal.mall.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AddressAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public AddressAdapter(List<String> data) {
        super(data);
    }

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bm) {
        View view1 = helper.getView(R.id.view1);
        helper.setText(R.id.tv_address, bm);
        // Layout position 0 hides view1. With three rows, view1 is GONE, VISIBLE, VISIBLE.
        view1.setVisibility(helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);


    }
}
