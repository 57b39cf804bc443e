/*
 * Shows a sales data screen with a list backed by a SalesDataAdapter and a tv_time label that
 * opens a date picker with time support. The click handler sends back taps to back() and tv_time
 * taps to btnClickDateCenter. The picker is built on the first tap and reused on every later tap.
 */
package com.su.coal.mall.activity.merchant;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.SalesDataAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.mdatepicker.MDatePicker;

public class SalesDataUI extends BaseUI<HomeModel> {

    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.tv_time)
    BaseTextView mTvTime;
    @BindView(R.id.rlv_data)
    RecyclerView mRlvData;
    @BindView(R.id.srl_frag)
    SmartRefreshLayout mSrlFrag;

    /**
     * Null until the first tv_time tap, then reused.
     */
    private MDatePicker mDatePicker;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_sales_data_ui);
    }

    /**
     * Both iv_back and tv_time are registered here.
     */
    @OnClick({R.id.iv_back, R.id.tv_time})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_time:
                btnClickDateCenter();
                break;
            default:
                break;
        }
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Only the adapter is attached here; no data is loaded.
        initRecyclerView();

    }

    @Override
    protected void prepareData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {

    }

    @Override
    public void onResponse(int requestCode, Object[] responses) {

    }

    /**
     * The adapter is not kept in a field, so it can only be reached through mRlvData.
     */
    private void initRecyclerView() {
        SalesDataAdapter salesDataAdapter = new SalesDataAdapter(this);
        mRlvData.setAdapter(salesDataAdapter);
    }

    public void btnClickDateCenter() {
        // Builds the picker only once, so its settings and listener are fixed after the first tap.
        if (mDatePicker == null) {
            mDatePicker = MDatePicker.create(this)
                    .setCanceledTouchOutside(true)
                    .setGravity(Gravity.BOTTOM)
                    .setSupportTime(true)
                    .setFontType("normal")
                    .setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                        @Override
                        public void onDateResult(String startDate, String endDate) {
                        }
                    }).build();
        }
        mDatePicker.show();
    }
}
