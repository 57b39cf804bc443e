/*
 * Shows one merchant's profile. prepareData asks the HomeModel presenter for request 97, passing
 * the "enterId" intent extra. When the response for 97 arrives, the merchant bean's fields are
 * copied into the text views and the logo and licence images are loaded with Glide. loadXml,
 * prepareData and the onResponse/onError callbacks are overrides of BaseUI, and responses are
 * matched by the same index that was passed to getData.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MerchantInfoBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantInfoUi extends BaseUI<HomeModel> {
    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.iv_icon)
    BaseImageView mIvIcon;
    @BindView(R.id.iv_licence)
    BaseImageView mIvLicence;
    @BindView(R.id.tv_address)
    BaseTextView mTvAddress;
    @BindView(R.id.tv_code)
    BaseTextView mTvCode;
    @BindView(R.id.tv_contacts)
    BaseTextView mTvContacts;
    @BindView(R.id.tv_info)
    BaseTextView mTvInfo;
    @BindView(R.id.tv_info_more)
    BaseTextView mTvInfoMore;
    @BindView(R.id.tv_merName)
    BaseTextView mTvMerName;
    @BindView(R.id.tv_name)
    BaseTextView mTvName;
    @BindView(R.id.tv_phone)
    BaseTextView mTvPhone;
    @BindView(R.id.tv_time)
    BaseTextView mTvTime;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_info_ui);

    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void back() {
        this.finish();
    }

    @Override
    protected void prepareData() {
        // request 97 loads the merchant info
        mPresenter.getData(this, 97, getIntent().getStringExtra("enterId"));

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int index, Object[] param) {
        // Only index 97 is handled and other indexes are ignored. A null wrapper or null data
        // leaves the views unchanged, and the cast assumes the data for 97 is a MerchantInfoBean,
        // throwing ClassCastException otherwise.
        if (index == 97) {
            MyBaseBean myBaseBean = ((MyBaseBean) param[0]);
            if (myBaseBean != null && myBaseBean.getData() != null) {
                MerchantInfoBean merchantInfoBean = (MerchantInfoBean) myBaseBean.getData();
                setUi(merchantInfoBean);
            }
        }
    }

    @Override
    public void onError(int index, Throwable param) {

    }

    @OnClick({R.id.iv_back, R.id.tv_info_more})
    public void onBindClick(View view) {
        // Dispatches on the clicked view's id; the back icon finishes the activity through back().
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
        }
    }


    /**
     * mTvName and mTvMerName both show the merchant name, and the audit time is shown after a
     * fixed label.
     */
    private void setUi(MerchantInfoBean merchantInfoBean) {
        mTvName.setText(merchantInfoBean.getMerName());
        mTvTime.setText("入驻时间：" + merchantInfoBean.getAuditTime());
        mTvMerName.setText(merchantInfoBean.getMerName());
        mTvCode.setText(merchantInfoBean.getOrganization());
        mTvContacts.setText(merchantInfoBean.getMerPersonName());
        mTvPhone.setText(merchantInfoBean.getMerPersonPhone());
        mTvAddress.setText(merchantInfoBean.getMerAddress());
        // Each image uses its current drawable as the placeholder, so the layout's default stays
        // visible while loading. The logo is also center-cropped, not animated, and passed through
        // GlideRoundTransformBigCricle with 25.
        Glide.with(this).load(merchantInfoBean.getMerImage()).apply(new RequestOptions().placeholder(mIvIcon.getDrawable()).skipMemoryCache(false).centerCrop().dontAnimate().transform(new GlideRoundTransformBigCricle(this, 25))).into(mIvIcon);
        Glide.with(this).load(merchantInfoBean.getBusinessLicenseImg()).apply(new RequestOptions().placeholder(mIvLicence.getDrawable())).into(mIvLicence);

    }
}
