/*
 * Shows a company's member list as RecyclerView rows with avatar, name, phone and three status
 * tags, and sends edit, remove and hand-over taps to one listener. setList supplies the list and
 * redraws every row. isManager only stores the flag, so it takes effect on the next bind and
 * should come before setList or be followed by a refresh. The first row is special: it always
 * shows the manager badge and, for a manager, only the hand-over action, while other rows get edit
 * and remove.
 */
package com.su.coal.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class EnterpriseCenterAdapter extends RecyclerView.Adapter<EnterpriseCenterAdapter.ViewHolder> {
    /**
     * Used both for inflating rows and as the Glide context.
     */
    private Context context;
    /**
     * Held by reference, not copied. It is null until setList runs, and getItemCount then reports
     * 0.
     */
    private List<CompanyInfoBean.ComListDTO> data;
    /**
     * Only 1 shows the action buttons. Any other value, including the default 0, hides all three.
     */
    int isManager;
    /**
     * Optional; taps are ignored while it is null.
     */
    OnItemClick mOnItemClick;

    public EnterpriseCenterAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public EnterpriseCenterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EnterpriseCenterAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_enterprise_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EnterpriseCenterAdapter.ViewHolder viewHolder, int position) {
        // RecyclerView binds only positions below getItemCount, which is 0 while data is null, so
        // this get is not reached with a null list.
        CompanyInfoBean.ComListDTO item = data.get(position);

        // Every visibility is set on each bind because rows are recycled. For example, with
        // isManager 1, position 0 shows the badge and hand-over, and position 3 shows edit and
        // remove. With isManager 0, only the badge on position 0 remains.
        viewHolder.iv_manager.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
        viewHolder.tv_make_over.setVisibility(isManager == 1 && position == 0 ? View.VISIBLE : View.GONE);
        viewHolder.tv_edt.setVisibility(isManager == 1 && position != 0 ? View.VISIBLE : View.GONE);
        viewHolder.tv_remove.setVisibility(isManager == 1 && position != 0 ? View.VISIBLE : View.GONE);

        // Rounded with a radius argument of 5. A failed load shows icon_head.
        Glide.with(context)
                .load(item.getHeadPic())
                .apply(new RequestOptions().error(R.drawable.icon_head).transform(new GlideRoundTransform(context, 5)))
                .into(viewHolder.iv_icon);

        viewHolder.tv_name.setText(item.getUserName());
        viewHolder.tv_phone.setText(item.getUserPhone());

        // Only the exact value "1" shows the tag; a null flag hides it.
        viewHolder.tv_auth_contract.setVisibility("1".equals(item.getIsAdd()) ? View.VISIBLE : View.GONE);
        viewHolder.tv_merchant.setVisibility("1".equals(item.getIsEcmall()) ? View.VISIBLE : View.GONE);
        // Written negated, but it matches the two lines above: only "1" shows the signed tag.
        viewHolder.tv_sign_contract.setVisibility(!"1".equals(item.getIsSign()) ? View.GONE : View.VISIBLE);
        // Listeners are created again on every bind and capture this bind's item, so a recycled
        // row reports the item it now shows.
        viewHolder.tv_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(item, 0);
                }
            }
        });

        viewHolder.tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(item, 1);
                }
            }
        });

        viewHolder.tv_make_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(item, 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setList(List<CompanyInfoBean.ComListDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void isManager(int isManager) {
        this.isManager = isManager;
    }

    public List<CompanyInfoBean.ComListDTO> getList() {
        return data;
    }

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * Inner holder. ButterKnife.bind in the constructor runs the generated binding class, which
     * fills every annotated field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        BaseImageView iv_icon;

        @BindView(R.id.iv_manager)
        BaseTextView iv_manager;

        @BindView(R.id.tv_name)
        BaseTextView tv_name;
        @BindView(R.id.tv_phone)
        BaseTextView tv_phone;
        @BindView(R.id.tv_sign_contract)
        BaseTextView tv_sign_contract;
        @BindView(R.id.tv_auth_contract)
        BaseTextView tv_auth_contract;
        @BindView(R.id.tv_merchant)
        BaseTextView tv_merchant;
        @BindView(R.id.tv_edt)
        BaseTextView tv_edt;
        @BindView(R.id.tv_remove)
        BaseTextView tv_remove;
        @BindView(R.id.tv_make_over)
        BaseTextView tv_make_over;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The second argument is an action code from the bind code, not an adapter position: 0 means
     * edit, 1 remove, 2 hand-over.
     */
    public interface OnItemClick {
        void onItemClick(CompanyInfoBean.ComListDTO item, int position);
    }
}
