/*
 * Screen that loads one agreement record and shows its name as the title and its content as rich
 * text. prepareData sends request tag 104 with no arguments, and onResponse handles only that tag.
 * On code "200" it fills the title and the RichEditText. Otherwise it shows the server message and
 * passes the code to MyUtils.setStatus. setControlBasis sets nothing, so the title stays as the
 * layout has it until the reply arrives.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scrat.app.richtext.RichEditText;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MerchatHasBeenSeetledBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.zzhoujay.richtext.RichText;

public class MerchantAgreementUI extends BaseUI<HomeModel> {
    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.tv_xiangqing)
    RichEditText mTvXiangqing;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_agreement_ui);
    }

    @Override
    protected void setControlBasis() {
    }



    @Override
    protected void prepareData() {
        mPresenter.getData(this, 104);
    }

    @Override
    public void onResponse(int tag, Object[] response) {
        if (tag == 104) {
            MyBaseBean data = (MyBaseBean) response[0];
            if (data != null && "200".equals(data.getCode())) {
                // A "200" reply with null data changes nothing on screen. The payload is cast to
                // MerchatHasBeenSeetledBean, so a reply of another type would throw
                // ClassCastException.
                if(data.getData()!=null){
                mTvTitle.setText(((MerchatHasBeenSeetledBean) data.getData()).getProName());
                // The content goes through ActivityUtil's getStringData first; RichText then
                // parses the result as HTML and renders it into mTvXiangqing.
                RichText.fromHtml(ActivityUtil.getInstance().getStringData(((MerchatHasBeenSeetledBean) data.getData()).getProContent())).into(mTvXiangqing);
                }
            }else if (data != null) {
                makeText(data.getMsg());
                MyUtils.setStatus(this,data.getCode());
            }
        }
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

    @OnClick({R.id.iv_back})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
        }
    }
}
