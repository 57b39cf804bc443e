/*
 * Binds each RailwayBean into an item_railway row and wires two click targets per row. Tapping
 * tv_dianziyundan95306 opens MyWebUI with the item's getDianziyundan95306() link, or shows a toast
 * when that link is empty. Tapping the row itself opens MyLogisticsDetailUI for the item's
 * desiredId. The value given to setFrom is forwarded to that detail screen.
 */
package com.su.coal.mall.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.mine.MyLogisticsDetailUI;
import com.su.coal.mall.bean.RailwayBean;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class RailwayAdapter extends BaseQuickAdapter<RailwayBean, RailwayAdapter.ViewHolder> {

    /**
     * Read when a row is clicked, not when it is bound, so a later setFrom call also affects rows
     * already on screen; it stays null until setFrom is called.
     */
    String from;

    public RailwayAdapter(List<RailwayBean> list) {
        super(R.layout.item_railway, list);
    }

    @Override
    protected void convert(ViewHolder helper, final RailwayBean item) {
        helper.tv_code.setText(item.getDesiredId());
        helper.tv_start.setText(item.getFazhan());
        helper.tv_end.setText(item.getDaozhan());
        helper.tv_type.setText(item.getHuowumingcheng());
        helper.tv_consignor.setText(item.getTuoyunren());
        helper.tv_consignee.setText(item.getShouhuoren());

        // Made visible on every bind whatever the item holds; whether a link exists is only
        // checked when the label is tapped.
        helper.tv_dianziyundan95306.setVisibility(View.VISIBLE);
        helper.tv_dianziyundan95306.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link falls to the toast branch; findUrl and findName are the
                // extra keys handed to MyWebUI.
                if(!TextUtils.isEmpty(item.getDianziyundan95306())) {
                    Intent intent = new Intent(mContext, MyWebUI.class);
                    intent.putExtra("findUrl", item.getDianziyundan95306());
                    intent.putExtra("findName", "电子运单");
                    mContext.startActivity(intent);
                } else{
                    Toast.makeText(mContext,"当前暂无电子运单",Toast.LENGTH_LONG).show();
                }
            }
        });
        // Listeners are replaced on each bind, and each anonymous listener captures the current
        // item, so a recycled holder always opens the detail of the row it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyLogisticsDetailUI.class);
                intent.putExtra("desiredId",item.getDesiredId());
                intent.putExtra("from",from);
                mContext.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_code)
        BaseTextView tv_code;
        @BindView(R.id.tv_type)
        BaseTextView tv_type;
        @BindView(R.id.tv_start)
        BaseTextView tv_start;
        @BindView(R.id.iv_arrow)
        BaseImageView iv_arrow;
        @BindView(R.id.tv_end)
        BaseTextView tv_end;
        @BindView(R.id.iv_icon)
        BaseImageView iv_icon;
        @BindView(R.id.tv_consignor_hint)
        BaseTextView tv_consignor_hint;
        @BindView(R.id.tv_consignor)
        BaseTextView tv_consignor;
        @BindView(R.id.tv_consignee_hint)
        BaseTextView tv_consignee_hint;
        @BindView(R.id.tv_dianziyundan95306)
        BaseTextView tv_dianziyundan95306;
        @BindView(R.id.tv_consignee)
        BaseTextView tv_consignee;
        @BindView(R.id.iv_detail)
        BaseImageView iv_detail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setFrom(String from){
        this.from = from;
    }

}
