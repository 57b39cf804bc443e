/*
 * Fills review rows from EvaluateBean items: avatar, reviewer name, review text and the reviewer's
 * city. The custom holder binds its views with ButterKnife when it is created, and convert writes
 * into those fields on every bind. For non-public reviews it resets avatar and name, so a recycled
 * row does not keep the previous reviewer's details.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.EvaluateBean;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean, EvaluateAdapter.ViewHolder> {
    /**
     * Context passed to Glide for each avatar load.
     */
    private Context context;

    public EvaluateAdapter(Context context, @Nullable List<EvaluateBean> data) {
        super(R.layout.item_evaluate, data);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder helper, EvaluateBean item) {
        // Avatar and name are shown only for value 1; an anonymous row gets the layout's own, as
        // the row may be reused.
        if (item.getIsAnonymity() == 1) {//1=公開

            // The placeholder covers the wait and the error drawable covers a failed load; both
            // are icon_head_home. The value 40 is passed to GlideRoundTransformBigCricle.
            Glide.with(context)
                    .load(item.getUserImage())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_head_home)
                            .placeholder(R.drawable.icon_head_home)
                            .transform(new GlideRoundTransformBigCricle(context, 40)))
                    .into(helper.mIvIcon);
            helper.mTvName.setText(item.getUserName());
        } else {
            // Cancels any pending load for this view first, so a request started while the row
            // showed a public review cannot overwrite the default icon.
            Glide.with(context).clear(helper.mIvIcon);
            helper.mIvIcon.setImageResource(R.drawable.icon_head);
            helper.mTvName.setText("");
        }

        helper.mTvContent.setText(item.getEvlContent());
        // The city gets a middle-dot prefix. An empty or null city shows no address.
        helper.tv_address.setText(TextUtils.isEmpty(item.getIpCity()) ? "" : "·" + item.getIpCity());
    }

    /**
     * ButterKnife.bind in the constructor runs the generated binding, so the four fields are set
     * before convert reads them.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        BaseImageView mIvIcon;

        @BindView(R.id.tv_address)
        BaseTextView tv_address;

        @BindView(R.id.tv_name)
        BaseTextView mTvName;

        @BindView(R.id.tv_content)
        BaseTextView mTvContent;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
