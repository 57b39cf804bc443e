/*
 * Binds the list and the refresh layout of StorageContentFrag from the fragment's view, and
 * releases them on unbind. Each lookup throws if its id is missing or the widget type differs. A
 * second unbind throws because the first one cleared target.
 */
package com.su.coal.mall.activity.storage.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

/**
 * 仓库中心 点击fragment加载的页面
 */
public class StorageContentFrag_ViewBinding implements Unbinder {
    private StorageContentFrag target;

    public StorageContentFrag_ViewBinding(StorageContentFrag target, View source) {
        this.target = target;

        target.rlv_storage_frag_content = Utils.findRequiredViewAsType(source, R.id.rlv_storage_frag_content, "field 'rlv_storage_frag_content'", RecyclerView.class);
        target.srl_storage_frag_content = Utils.findRequiredViewAsType(source, R.id.srl_storage_frag_content, "field 'srl_storage_frag_content'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StorageContentFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_storage_frag_content = null;
        target.srl_storage_frag_content = null;
    }
}
