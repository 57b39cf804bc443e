/*
 * BaseQuickAdapter over BaseBean items whose three constructors pass a layout resource id, an
 * initial list or both straight to the library base class.
 */
package com.su.coal.mall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.bean.BaseBean;

import java.util.List;

public class TextBaseQuickAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {

    /**
     * The list may be null, as the base class parameter allows.
     */
    public TextBaseQuickAdapter(int layoutResId, @Nullable List<BaseBean> data) {
        super(layoutResId, data);
    }

    public TextBaseQuickAdapter(@Nullable List<BaseBean> data) {
        super(data);
    }

    public TextBaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {

    }
}
