/*
 * Shows a logistics transport screen whose text comes from one request, code 15, made when data is
 * prepared. The returned content is rendered as HTML into a single TextView. Replies come back
 * through onResponse or onError, and each of these closes the progress dialog.
 */
package com.su.coal.mall.activity.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.LogisticsBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.zzhoujay.richtext.RichText;

public class LogisticsTransportationUI extends BaseUI<HomeModel> implements View.OnClickListener{

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_logistics_transportation_desc)
    TextView tv_logistics_transportation_desc;
    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_logistics_tansportaion);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("物流运输");
        initOnClick();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        // A single request with no paging; only the reply with this code is handled.
        mPresenter.getData(LogisticsTransportationUI.this,15);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.back_finsh:
                back();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // Closes the dialog opened in prepareData and logs the error.
        mDialog.dismiss();
        Log.e("onError",e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        switch (requestCode) {
            case 15:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                // Success needs a non-null reply with code "200". Other codes show the reply's
                // message and pass the code to MyUtils.setStatus.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    if (myBaseBean.getData() != null){
                        // The data is cast to LogisticsBean. Its content goes through
                        // ActivityUtil.getStringData before RichText parses it as HTML into the
                        // description view.
                        RichText.fromHtml(ActivityUtil.getInstance().getStringData(((LogisticsBean)myBaseBean.getData()).getProContent())).into(tv_logistics_transportation_desc);
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(LogisticsTransportationUI.this,myBaseBean.getCode());
                }
                break;
        }
    }

}
