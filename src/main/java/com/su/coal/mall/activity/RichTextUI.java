/*
 * Shows one rich-text document chosen by the RichTextType extra "rich_text". prepareData either
 * renders the local "content" extra as HTML (STORAGEMORE) or shows the loading dialog and asks the
 * presenter for data. It uses model code 19, or code 6 with a key such as "USER". onResponse
 * checks for code "200" and renders the returned proContent. It shows USERLEVEL in the
 * RichEditText and every other type in the TextView, hiding the other view. Other codes show the
 * server message.
 */
package com.su.coal.mall.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scrat.app.richtext.RichEditText;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MerchatHasBeenSeetledBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.enums.RichTextType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.zzhoujay.richtext.RichText;

public class RichTextUI extends BaseUI<HomeModel> implements View.OnClickListener {


    @BindView(R.id.tv_rich_text)
    TextView tv_rich_text;
    @BindView(R.id.tv_xiangqing)
    RichEditText tv_xiangqing;
    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    /**
     * The default is overwritten from the extras and becomes null if "rich_text" is missing; then
     * there is no title and nothing is loaded.
     */
    private RichTextType levelType = RichTextType.MERCHATBEEANSETTELD;
    private String content;
    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_rich_text);

    }

    @Override
    protected void back() {
        finish();

    }

    @Override
    protected void setControlBasis() {
        // Assumes the intent carries extras; content is only used by STORAGEMORE.
        Bundle bundle = getIntent().getExtras();
        content= bundle.getString("content");
        levelType = (RichTextType) bundle.getSerializable("rich_text");
        if (levelType!=null){
        setTitle(levelType.setTitle());
        }
        initOnClick();
        initListItemOnClick();



    }

    @Override
    protected void prepareData() {
        // Example: USERAGREEMENT calls getData(this, 6, "USER"), and the result comes back to
        // onResponse with modelCode 6.
        if (levelType != null) {
            switch (levelType) {
                case MERCHATBEEANSETTELD:
                    mDialog.show();
                    mPresenter.getData(this, 19);
                    break;
                case USERAGREEMENT:
                    mDialog.show();
                    mPresenter.getData(this, 6,"USER");
                    break;
                case PRICACEAGREEMENT:
                    mDialog.show();
                    mPresenter.getData(this, 6,"PRIVACY");

                    break;
                case USERLEVEL :
                    mDialog.show();
                    mPresenter.getData(this, 6,"LEVEL");
                    break;

                // No request here, so the dialog is never shown and onResponse is not involved for
                // this type.
                case STORAGEMORE :
                    tv_xiangqing.setVisibility(View.GONE);
                    tv_rich_text.setVisibility(View.VISIBLE);
                    // Passes content through ActivityUtil.getStringData before HTML rendering, as
                    // the server branch does.
                    RichText.fromHtml(ActivityUtil.getInstance().getStringData(content)).into(tv_rich_text);
                    break;

            }

        }
    }

    @Override
    public HomeModel getModel() {

        return new HomeModel();
    }



    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.back_finsh:
                back();
                break;

        }
    }


    private void initListItemOnClick() {
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);

    }


    /**
     * 请求出错时的处理（关闭加载框并记录日志）
     */
    @Override
    public void onError(int errorCode, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    /**
     * 请求成功后的统一数据处理
     */
    @Override
    public void onResponse(int modelCode, Object[] mResults) {
        mDialog.dismiss();
        // Only the two codes that prepareData requests are handled.
        if (modelCode!=6&&modelCode!=19){
            return;
        }
        // Both codes are read the same way: result 0 is a MyBaseBean whose data is a
        // MerchatHasBeenSeetledBean.
        MyBaseBean bean = (MyBaseBean) mResults[0];
        // The code is compared as the string "200"; a null bean is ignored without any message.
        if (bean != null && "200".equals(bean.getCode())) {
            if (bean.getData()==null){
                return;
            }
            // Each branch makes one view visible and hides the other, so only one rendering shows.
            if (levelType==RichTextType.USERLEVEL){
                tv_xiangqing.setVisibility(View.VISIBLE);
                tv_rich_text.setVisibility(View.GONE);
                tv_xiangqing.fromHtml(((MerchatHasBeenSeetledBean)bean.getData()).getProContent());
            }else {
                tv_xiangqing.setVisibility(View.GONE);
                tv_rich_text.setVisibility(View.VISIBLE);
                RichText.fromHtml(ActivityUtil.getInstance().getStringData( ((MerchatHasBeenSeetledBean)bean.getData()).getProContent())).into(tv_rich_text);
            }


        } else if (bean != null) {
            // On failure, shows the server message and passes the code to MyUtils.setStatus.
            makeText(bean.getMsg());
            MyUtils.setStatus(this,bean.getCode());

        }

    }




}
