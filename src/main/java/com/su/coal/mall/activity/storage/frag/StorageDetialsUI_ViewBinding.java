/*
 * Binds the header, detail fields, goods list and refresh layout of StorageDetialsUI, and releases
 * them on unbind. The one-argument constructor searches the activity's whole window through its
 * decor view, so the layout must already be set. Each lookup throws if its id is missing or the
 * widget type does not match. unbind nulls the same eight fields and clears target, so a second
 * call throws.
 */
package com.su.coal.mall.activity.storage.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

/**
 * 仓库中心详情
 */
public class StorageDetialsUI_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as released.
     */
    private StorageDetialsUI target;

    public StorageDetialsUI_ViewBinding(StorageDetialsUI target) {
        this(target, target.getWindow().getDecorView());
    }

    public StorageDetialsUI_ViewBinding(StorageDetialsUI target, View source) {
        this.target = target;

        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
        target.iv_storage_detials_img = Utils.findRequiredViewAsType(source, R.id.iv_storage_detials_img, "field 'iv_storage_detials_img'", ImageView.class);
        target.tv_storage_detials_title = Utils.findRequiredViewAsType(source, R.id.tv_storage_detials_title, "field 'tv_storage_detials_title'", TextView.class);
        target.tv_storage_detials_address = Utils.findRequiredViewAsType(source, R.id.tv_storage_detials_address, "field 'tv_storage_detials_address'", TextView.class);
        target.tv_storage_detials_desc = Utils.findRequiredViewAsType(source, R.id.tv_storage_detials_desc, "field 'tv_storage_detials_desc'", TextView.class);
        target.tv_storage_detials_more = Utils.findRequiredViewAsType(source, R.id.tv_storage_detials_more, "field 'tv_storage_detials_more'", TextView.class);
        target.rlv_storage_detials = Utils.findRequiredViewAsType(source, R.id.rlv_storage_detials, "field 'rlv_storage_detials'", RecyclerView.class);
        target.srl_storage_detials = Utils.findRequiredViewAsType(source, R.id.srl_storage_detials, "field 'srl_storage_detials'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StorageDetialsUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binder no longer holds
        // the activity.
        this.target = null;

        target.backFinsh = null;
        target.iv_storage_detials_img = null;
        target.tv_storage_detials_title = null;
        target.tv_storage_detials_address = null;
        target.tv_storage_detials_desc = null;
        target.tv_storage_detials_more = null;
        target.rlv_storage_detials = null;
        target.srl_storage_detials = null;
    }
}
