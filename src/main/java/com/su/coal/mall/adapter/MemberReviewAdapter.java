/*
 * Lists CompanyInfoBean.AuditVoListDTO member entries in a RecyclerView and reports agree or
 * refuse taps to a single OnItemClick callback. The list starts out null, so nothing shows until
 * setList supplies data. Each bind hides the divider under the last row and shows either the
 * agree/refuse buttons or a status label, depending on getComStatus. Each tap passes the entry's
 * id together with code 2 for agree or 3 for refuse.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.CompanyInfoBean;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class MemberReviewAdapter extends RecyclerView.Adapter<MemberReviewAdapter.ViewHolder> {
    private Context context;
    private List<CompanyInfoBean.AuditVoListDTO> data;


    /**
     * No data is held yet, so getItemCount returns 0 until setList is called.
     */
    public MemberReviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MemberReviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_review, parent, false);
        return new MemberReviewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberReviewAdapter.ViewHolder holder, int position) {
        // recycled holders must get the divider back
        if (position == getItemCount() - 1) {
            // GONE also removes the divider's space. With 5 rows, only position 4 takes this
            // branch.
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        // This position-based toggle is overwritten a few lines below by the getComStatus check,
        // so the status decides what is finally shown.
        if (position == 1) {
            holder.ll_review.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.VISIBLE);
        } else {
            holder.ll_review.setVisibility(View.VISIBLE);
            holder.tv_status.setVisibility(View.GONE);
        }

        CompanyInfoBean.AuditVoListDTO auditVoListDTO = data.get(position);

        Glide.with(context)
                .load(auditVoListDTO.getHeadPic())
                .apply(new RequestOptions()
                        .error(R.drawable.icon_head)
                        .transform(new GlideRoundTransform(context, 5)))
                .into(holder.iv_icon);
        holder.tv_name.setText(auditVoListDTO.getUserName());

        holder.tv_phone.setText(auditVoListDTO.getUserPhone());

        // Status "1" shows the agree/refuse buttons and hides the label; any other value does the
        // opposite. getComStatus must not return null, because equals is called on its result.
        holder.ll_review.setVisibility(auditVoListDTO.getComStatus().equals("1") ? View.VISIBLE : View.GONE);
        holder.tv_status.setVisibility(auditVoListDTO.getComStatus().equals("1") ? View.GONE : View.VISIBLE);


        // Only "2" (已同意, agreed) and "3" (已拒绝, refused) set the label's text and colour. Other
        // values leave the label as the layout or an earlier bind left it.
        if (auditVoListDTO.getComStatus().equals("2")) {
            holder.tv_status.setText("已同意");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_014886));
        }
        if (auditVoListDTO.getComStatus().equals("3")) {
            holder.tv_status.setText("已拒绝");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_333333));
        }


        holder.tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClick != null) {
                    // Code 2 means agree. The id captured from this row's entry tells the callback
                    // which entry the tap applies to.
                    mOnItemClick.onItemClick(2, auditVoListDTO.getId());
                }
            }
        });

        holder.tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClick != null) {
                    // Code 3 means refuse, the same code that makes an entry show 已拒绝.
                    mOnItemClick.onItemClick(3, auditVoListDTO.getId());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        BaseImageView iv_icon;
        @BindView(R.id.tv_name)
        BaseTextView tv_name;
        @BindView(R.id.tv_phone)
        BaseTextView tv_phone;
        @BindView(R.id.tv_refuse)
        BaseTextView tv_refuse;
        @BindView(R.id.tv_agree)
        BaseTextView tv_agree;
        @BindView(R.id.tv_status)
        BaseTextView tv_status;
        @BindView(R.id.ll_review)
        LinearLayout ll_review;
        @BindView(R.id.view_line)
        View view_line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setList(List<CompanyInfoBean.AuditVoListDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Optional callback; when it is null, agree and refuse taps do nothing.
     */
    OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int type, String id);
    }
}
