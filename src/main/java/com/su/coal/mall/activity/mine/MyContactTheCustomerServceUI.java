/*
 * Shows the customer-service phone number and lets the user call it. prepareData opens the dialog
 * and sends request 41. A 200 response with data stores the returned string and shows it after the
 * label "客服电话". Tapping the call row passes the stored string to setPhoneNumber and then calls
 * call(). A non-200 response shows the server message and passes the code to MyUtils.setStatus.
 */
package com.su.coal.mall.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.adapter.MineContcatTheCustomerServiceAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系客服
 */
public class MyContactTheCustomerServceUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.ll_mine_contact_customer_service_call)
    LinearLayout ll_mine_contact_customer_service_call;

    @BindView(R.id.tv_mine_contact_customer_service_phone)
    TextView tv_mine_contact_customer_service_phone;

    /**
     * Phone string from response 41. It stays null until that response arrives, so a tap before
     * then passes null to setPhoneNumber.
     */
    private String mCustomerServiceBean;
    private List<HomeBean.CoalGoodsVoListDTO> mineContcatTheCustomerServiceList;
    private MineContcatTheCustomerServiceAdapter mineContcatTheCustomerServiceAdapter;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_contact_the_customer_service_mine);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        mineContcatTheCustomerServiceList = new ArrayList<>();

        setTitle("联系客服");

        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // The dialog is closed by onResponse or onError.
        mDialog.show();
        mPresenter.getData(this, 41);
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
            case R.id.ll_mine_contact_customer_service_call:
                // The number is set before call() runs, so call() sees the latest value.
                setPhoneNumber(mCustomerServiceBean);
                call();
                break;
        }
    }

    /**
     * 设置点击事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        ll_mine_contact_customer_service_call.setOnClickListener(this);
    }

    /**
     * 设置item点击事件
     */
    private void initListItemOnClick() {

    }


    //----------------  网络请求接口回调开始  -------------------------------------------------------
    @Override
    public void onError(int method, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int method, Object[] object) {
        mDialog.dismiss();
        if (method == 41) {//我的 联系客服
            MyBaseBean baseBean = (MyBaseBean) object[0];
            if (baseBean != null && "200".equals(baseBean.getCode())) {
                // Null data leaves both the stored number and the shown text as they were.
                if (baseBean.getData() != null) {
                    // Cast to String, so for method 41 the data must be a String.
                    mCustomerServiceBean = (String) baseBean.getData();
                    tv_mine_contact_customer_service_phone.setText("客服电话 " + baseBean.getData());
                }
            } else if (baseBean != null) {
                makeText(baseBean.getMsg());
                MyUtils.setStatus(this, baseBean.getCode());
            }
        }
    }
    //----------------  网络请求接口回调结束  -------------------------------------------------------

}
