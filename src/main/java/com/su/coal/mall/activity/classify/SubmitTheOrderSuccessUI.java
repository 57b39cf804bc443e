/*
 * Displays an order-submitted confirmation for the service person carried in the Intent extra
 * "mWaiterBean". loadXml inflates the layout and reads the extra, prepareData uses it to fill the
 * avatar, name and phone views, and setControlBasis sets the title and registers the two click
 * targets. The view fields come from the generated binding class and must be bound before the
 * later steps run. Tapping the phone icon dials the service person through the base class.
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

public class SubmitTheOrderSuccessUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_sumbit_order_success_service_name)
    TextView tv_sumbit_order_success_service_name;
    @BindView(R.id.tv_sumbit_order_success_service_phone)
    TextView tv_sumbit_order_success_service_phone;
    @BindView(R.id.iv_sumbit_order_success_service_img)
    ImageView iv_sumbit_order_success_service_img;
    @BindView(R.id.iv_submit_success_order_phone)
    ImageView iv_submit_success_order_phone;
    private HomeBean.WaiterVoListDTO mWaiterBean ;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_submit_the_order_success);
        // Left null when the extra is missing; prepareData and onClick both test for that and then
        // do nothing.
        mWaiterBean = (HomeBean.WaiterVoListDTO) getIntent().getSerializableExtra("mWaiterBean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("提交订单");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        if (mWaiterBean != null){
            RequestOptions options = new RequestOptions();
            // The same default head image shows while loading and if loading fails, and the avatar
            // is drawn through a rounding transform.
            options
                    .error(R.drawable.icon_head_home)
                    .placeholder(R.drawable.icon_head_home)
                    .transform(new GlideRoundTransformBigCricle(this,25));
            Glide.with(this)
                    .load(mWaiterBean.getWaiterImg())
                    .apply(options)
                    .into(iv_sumbit_order_success_service_img);
            tv_sumbit_order_success_service_name.setText(mWaiterBean.getWaiterName());
            // The number is shown after a fixed contact-phone label.
            tv_sumbit_order_success_service_phone.setText("联系电话：" + mWaiterBean.getWaiterPhone());
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        // Repeated taps in quick succession are discarded here, before any view id is examined.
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
                // The number is set on the base class before call(), which takes no argument; with
                // no service person the tap is ignored.
                if (mWaiterBean != null) {
                    setPhoneNumber(mWaiterBean.getWaiterPhone());
                    call();
                }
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
        // A throwable with no message logs as "null======".
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int code, Object[] responses) {
        // A response only closes mDialog; nothing from responses is read.
        mDialog.dismiss();
    }
}
