/*
 * Shows merchant statement records in a RecyclerView, one inflated row per MerchantStatementBean.
 * The list starts null, so the adapter reports zero rows until setData supplies a list and redraws
 * everything. Each bind fills in the title, end time and company, then picks an icon, tint and
 * status text from the sign state. Taps on the sign, download and detail views go to the single
 * OnStatementClickFace listener, if one was registered through setOnStatementClickFace.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.su.coal.mall.R;
import com.su.coal.mall.bean.MerchantStatementBean;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class MerchantStatementAdapter extends RecyclerView.Adapter<MerchantStatementAdapter.ViewHolder> {

    private Context context;
    private List<MerchantStatementBean> data;
    /**
     * Cached in the constructor so that each bind can resolve colors without going back through
     * the context.
     */
    private final Resources resources;
    /**
     * Package-private and may stay null; each of the three click handlers checks it before
     * calling.
     */
    OnStatementClickFace mOnStatementClickFace;

    public MerchantStatementAdapter(Context context) {
        this.context = context;
        resources = context.getResources();
    }

    @NonNull
    @Override
    public MerchantStatementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent but
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_electronic_statement, parent, false);
        return new MerchantStatementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantStatementAdapter.ViewHolder holder, int position) {
        final MerchantStatementBean statementBean = data.get(position);

        holder.tvTitle.setText(statementBean.getName());
        holder.tv_time.setText(statementBean.getEndTime());
        holder.tv_company.setText(statementBean.getComName());
        //获取tv_status背景
        GradientDrawable myGrad = (GradientDrawable) holder.tv_status.getBackground().mutate();
        // The background was cast to GradientDrawable and made mutable just above, so recoloring
        // it affects only this row's drawable and not others that share its state. States 1 and 2
        // show the sign button and state 3 hides it. Any other value matches no case, so the icon,
        // colors, text and button visibility stay as a recycled row last set them.
        switch (statementBean.getSignState()){
            case 1://待用户签署
                holder.iv_status.setImageResource(R.drawable.icon_1);
                holder.tv_status.setTextColor(resources.getColor(R.color.color_FDAF2E));
                // The tint uses the same color as the text, and the alpha of 20 out of 255 set
                // next makes it a faint tint behind the label.
                myGrad.setColor(resources.getColor(R.color.color_FDAF2E));
                // 设置透明度
                myGrad.setAlpha(20);
                holder.tv_status.setText("待用户签署");
                holder.tv_statement_sign.setVisibility(View.VISIBLE);
                break;
            case 2://待商户签署
                holder.iv_status.setImageResource(R.drawable.icon_2);
                holder.tv_status.setTextColor(resources.getColor(R.color.color_014886));
                myGrad.setColor(resources.getColor(R.color.color_014886));
                // 设置透明度
                myGrad.setAlpha(20);
                holder.tv_status.setText("待商户签署");
                holder.tv_statement_sign.setVisibility(View.VISIBLE);
                break;
            case 3://已完成
                holder.iv_status.setImageResource(R.drawable.icon_3);
                holder.tv_status.setTextColor(resources.getColor(R.color.color_46B446));
                myGrad.setColor(resources.getColor(R.color.color_46B446));
                // 设置透明度
                myGrad.setAlpha(20);
                holder.tv_status.setText("已完成");

                holder.tv_statement_sign.setVisibility(View.GONE);
                break;
        }

        // Listeners are replaced on every bind, so each click reports the bean bound at that
        // moment and not one from an earlier use of the recycled row.
        holder.tv_statement_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnStatementClickFace!=null){
                    mOnStatementClickFace.goToQianShu(statementBean);
                }
            }
        });

        holder.tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mOnStatementClickFace!=null){
                    mOnStatementClickFace.download(statementBean);
                }
            }
        });

        // Taps here go to the listener's download callback, the same one the download view uses.
        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mOnStatementClickFace!=null){
                    mOnStatementClickFace.download(statementBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Stores the caller's list reference as given and redraws every row; later changes to that
     * list appear only after another notify.
     */
    public void setData(List<MerchantStatementBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        BaseImageView iv_status;//状态

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;//名称

        @BindView(R.id.tv_status)
        BaseTextView tv_status;//状态

        @BindView(R.id.tv_time)
        BaseTextView tv_time;//签署时间


        @BindView(R.id.tv_company)
        BaseTextView tv_company;//签章公司


        @BindView(R.id.tv_detail)
        BaseTextView tv_detail;//查看凭证

        @BindView(R.id.tv_statement_sign)
        BaseTextView tv_statement_sign;//我要签署

        @BindView(R.id.tv_download)
        BaseTextView tv_download;//下载

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnStatementClickFace(OnStatementClickFace onStatementClickFace){
        mOnStatementClickFace = onStatementClickFace;
    }
    /**
     * goToQianShu is called from the sign view, and download from both the download and detail
     * views, each time with that row's bean.
     */
    public interface OnStatementClickFace{
        void goToQianShu(MerchantStatementBean indentBean);
        void download(MerchantStatementBean indentBean);
    }

}
