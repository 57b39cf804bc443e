/*
 * BaseQuickAdapter over BaseBean items whose three constructors pass the layout resource and
 * initial data through to the library base class unchanged.
 */
package com.su.coal.mall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.bean.BaseBean;

import java.util.List;

public class SearchHistoryListAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {

    /**
     * Data may be null, as the base class parameter allows.
     */
    public SearchHistoryListAdapter(int layoutResId, @Nullable List<BaseBean> data) {
        super(layoutResId, data);
    }

    public SearchHistoryListAdapter(@Nullable List<BaseBean> data) {
        super(data);
    }

    public SearchHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {

    }
}
