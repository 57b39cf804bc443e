/*
 * Screen that shows a RecyclerView backed by a CustomerManageAdapter, plus a back image that
 * closes it. setControlBasis creates and attaches the adapter. prepareData, onResponse and onError
 * are empty, so no request is made and the list holds whatever the adapter supplies on its own.
 * The title, search field and refresh layout are bound, but this class does nothing else with
 * them.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.CustomerManageAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class CustomerManagementUI extends BaseUI<HomeModel> {

    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.edt_search)
    BaseEditText mEdtSearch;
    @BindView(R.id.rlv_data)
    RecyclerView mRlvData;
    @BindView(R.id.srl_frag)
    SmartRefreshLayout mSrlFrag;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_customer_management_ui);
    }

    @Override
    protected void setControlBasis() {
        initRecyclerView();
    }

    @Override
    protected void prepareData() {
    }

    @Override
    public void onResponse(int tag, Object[] response) {
    }

    @Override
    public void onError(int tag, Throwable exceptionMessage) {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    protected void back() {
        finish();
    }

    /**
     * Runs when the back image is clicked. Any other id passes through the switch without effect.
     */
    @OnClick({R.id.iv_back})
    public void onBindClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                back();
                break;
        }
    }

    private void initRecyclerView() {
        // The adapter lives only in a local variable, so later code must reach it through
        // mRlvData.getAdapter().
        CustomerManageAdapter mRvAdapter = new CustomerManageAdapter(this);
        mRlvData.setAdapter(mRvAdapter);
    }
}
