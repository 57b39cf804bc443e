/*
 * Screen that shows the state of a merchant application, based on a status string passed in the
 * Intent, with a back image and an apply-again link. prepareData reads the "status" extra and
 * makes either the in-progress panel or the failed panel visible. No request is sent and the
 * response callbacks are empty. The apply-again link opens MerchantApplyUI.
 */
package com.su.coal.mall.activity.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantApplyStatusUI extends BaseUI<HomeModel> {

    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.ll_ing)
    LinearLayout mLlIng;
    @BindView(R.id.tv_apply_again)
    BaseTextView mTvApplyAgain;
    @BindView(R.id.ll_fail)
    LinearLayout mLlFail;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_apply_status_ui);
    }

    @Override
    protected void setControlBasis() {
        setTitle(R.string.apply_to_become_merchant);
    }
    //10001  审核中  10002审核失败
    @Override
    protected void prepareData() {
        String status = getIntent().getStringExtra("status");
        // The switch only ever makes a panel visible. A status other than the two codes leaves
        // both panels as the layout defines them.
        switch (status) {
            case "10001":
                mLlIng.setVisibility(View.VISIBLE);
                break;
            case "10002":
                mLlFail.setVisibility(View.VISIBLE);
                break;
        }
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

    @OnClick({R.id.iv_back, R.id.tv_apply_again})
    public void onBindClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_apply_again:
                // This screen is not finished here, so going back from MerchantApplyUI returns to
                // it with the old status still showing.
                Intent intent = new Intent();
                intent.setClass(this, MerchantApplyUI.class);
                startActivity(intent);
                break;
        }
    }
}
