/*
 * Shows a post-submission screen for a service person passed in the launching Intent under
 * "mWaiterBean": loadXml reads it, prepareData fills the avatar, name and phone views from it, and
 * setControlBasis sets the title and wires clicks. The bound view fields must be filled before
 * setControlBasis or prepareData touch them, or those calls hit null. onClick sends the back icon
 * to finish and the phone icon to the base class's call.
 */
package com.su.coal.mall.activity.classify;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;

public class SingTheSuccessUI extends BaseUI<HomeModel> implements View.OnClickListener {
    private int mCurrentPage = 1;
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.iv_submit_success_order_phone)
    ImageView iv_submit_success_order_phone;
    @BindView(R.id.iv_sumbit_order_success_service_img)
    ImageView iv_sumbit_order_success_service_img;
    @BindView(R.id.tv_sumbit_order_success_service_name)
    TextView tv_sumbit_order_success_service_name;
    @BindView(R.id.tv_sumbit_order_success_service_phone)
    TextView tv_sumbit_order_success_service_phone;
    private HomeBean.WaiterVoListDTO mWaiterBean;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_sign_the_success);
        // The extra may be absent; each later use checks mWaiterBean for null, so a missing extra
        // leaves the views blank and the phone icon doing nothing.
        mWaiterBean = (HomeBean.WaiterVoListDTO) getIntent().getSerializableExtra("mWaiterBean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("提交成功");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        if (mWaiterBean != null) {
            RequestOptions options = new RequestOptions();
            // One drawable serves both while loading and on failure, so a broken image URL still
            // leaves a head image in place.
            options.error(R.drawable.icon_head_home)
                    .placeholder(R.drawable.icon_head_home)
                    .transform(new GlideRoundTransformBigCricle(this, 25));
            Glide.with(this)
                    .load(mWaiterBean.getWaiterImg())
                    .apply(options)
                    .into(iv_sumbit_order_success_service_img);
            tv_sumbit_order_success_service_name.setText(mWaiterBean.getWaiterName());
            // The phone is shown after a fixed contact-phone label.
            tv_sumbit_order_success_service_phone.setText("联系电话：" + mWaiterBean.getWaiterPhone());
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        // A tap arriving too soon after the previous one is dropped before the id is checked, so
        // back or call cannot fire twice.
        if (DoubleClickDefender.isFastDoubleClick()) { //连续点击两次后的处理
            return;
        }
        switch (view.getId()) {
            default:
                break;
            case R.id.back_finsh:
                back();
                break;
            case R.id.iv_submit_success_order_phone:
                // With no service person there is no number to dial, so the tap ends here.
                if (mWaiterBean == null) {
                    break;
                }
                // call() takes no argument, so the number is handed to the base class first.
                setPhoneNumber(mWaiterBean.getWaiterPhone());
                call();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        iv_submit_success_order_phone.setOnClickListener(this);
    }

    private void initListItemOnClick() {
    }

    @Override
    public void onError(int code, Throwable e) {
        mDialog.dismiss();
        // If the throwable carries no message the log reads "null======".
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int code, Object[] responses) {
        mDialog.dismiss();
    }
}
