/*
 * BaseRecyclerAdapter for BaseBean items that binds the item_ceshi layout at construction and
 * keeps its own reference to the last list passed to setList.
 */
package com.su.coal.mall.adapter;

import android.content.Context;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseRecyclerAdapter;
import com.su.coal.mall.base.BaseRecyclerHolder;
import com.su.coal.mall.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends BaseRecyclerAdapter<BaseBean> {
    private List<BaseBean> baseBeanList = new ArrayList<>();
    private Context mContext;

    public TextAdapter(Context context) {
        super(context);
        mContext = context;
        bindLayout(R.layout.item_ceshi);
    }

    @Override
    public void setList(List<BaseBean> datas) {
        // The base class receives the list first, and then the same reference replaces the empty
        // ArrayList this field started with.
        super.setList(datas);
        this.baseBeanList = datas;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, BaseBean item, int position) {

    }
}
