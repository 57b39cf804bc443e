/*
 * Shows a list of String image locations through BaseQuickAdapter, which binds each item by
 * calling convert. The three constructors only pass the layout id and initial list on to the base
 * class.
 */
package com.su.coal.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.utils.GlideRoundTransform;

import java.util.List;

public class MyElectronicStatementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MyElectronicStatementAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public MyElectronicStatementAdapter(@Nullable List<String> data) {
        super(data);
    }

    public MyElectronicStatementAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Loads the item into iv_electronic_statement with Glide, showing icon_head_home while it
     * loads and if it fails, and rounds the corners with GlideRoundTransform; mContext comes from
     * the base adapter.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        ImageView iv_electronic_statement = helper.getView(R.id.iv_electronic_statement);
        Glide.with(mContext).load(item)
                .apply(new RequestOptions()
                        .error(R.drawable.icon_head_home).placeholder(R.drawable.icon_head_home)
                        .transform(new GlideRoundTransform(mContext, 10)))
                .into(iv_electronic_statement);
    }
}
