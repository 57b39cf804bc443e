/*
 * Shows logistics details for one shipment. The constructor stores a query value and a source tag
 * in the arguments, and onCreate reads them back. prepareData sends request 125 when the source is
 * "Merchant" and 86 otherwise, with the query value as argument. onResponse treats both codes
 * alike: on "200" it keeps the LogisticsDetialsBean, writes eight labelled text fields, and hands
 * the track list to the adapter of the RecyclerView built in initView. The copy control copies the
 * bean's 需求号 once it has loaded.
 */
package com.su.coal.mall.activity.mine.frag;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.adapter.CheckTheLogisticsAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.LogisticsDetialsBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

public class LogisticsFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {//物流详情

    @BindView(R.id.tv_description_of_goods)//货物描述
            TextView tv_description_of_goods;
    @BindView(R.id.tv_car_number)//车号
            TextView tv_car_number;
    @BindView(R.id.tv_forwarding_station)//发站
            TextView tv_forwarding_station;
    @BindView(R.id.tv_arrive_at_station)//到站
            TextView tv_arrive_at_station;
    @BindView(R.id.tv_order_no)//运单号
            TextView tv_order_no;
    @BindView(R.id.tv_needs_no)//需求号
            TextView tv_needs_no;
    @BindView(R.id.tv_copy)//复制
            TextView tv_copy;
    @BindView(R.id.tv_consigner)//发货人
            TextView tv_consigner;
    @BindView(R.id.tv_consignee)//收货人
            TextView tv_consignee;
    @BindView(R.id.tv_logistics_detials)//物流详情
            TextView tv_logistics_detials;
    @BindView(R.id.rlv_logistics_detials)//物流详情recycleview
    RecyclerView rlv_logistics_detials;

    //需要单号
    private String mType;
    /**
     * Created in initView and given new data on each successful response.
     */
    private CheckTheLogisticsAdapter mdapter;
    /**
     * Null until a successful response, so a copy tap before loading does nothing.
     */
    private LogisticsDetialsBean mLogisticsDetialsBean;

    /**
     * Only the value "Merchant" changes which request is sent; any other value, null included,
     * sends 86.
     */
    private String from;

    /**
     * mType is the argument sent with the request, and from picks which request is sent. Both
     * are kept in the arguments, so a restored page keeps them.
     */
    public LogisticsFrag(String mType, String from) {
        Bundle args = new Bundle();
        args.putString("mType", mType);
        args.putString("from", from);
        setArguments(args);
    }

    /**
     * No-argument constructor for the platform to use when it recreates the fragment; mType and
     * from then come from the saved arguments.
     */
    public LogisticsFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getString("mType");
        from = getArguments().getString("from");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_logistics_detials;
    }

    @Override
    protected void initView() {
        initOnClick();
        // The default LinearLayoutManager gives a vertical list of track entries.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_logistics_detials.setLayoutManager(linearLayoutManager);
        mdapter = new CheckTheLogisticsAdapter(R.layout.item_check_the_logistics);
        rlv_logistics_detials.setAdapter(mdapter);
    }

    @Override
    protected void prepareData() {
        // Calling equals on the constant means a null from does not throw and simply takes the 86
        // branch.
        if ("Merchant".equals(from)) {
            mPresenter.getData(getActivity(), 125, mType);
        } else {
            mPresenter.getData(getActivity(), 86, mType);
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
            case R.id.tv_copy:
                if (mLogisticsDetialsBean != null) {
                    // Copies the demand number of the loaded bean through the base fragment's copy
                    // method.
                    copy(mLogisticsDetialsBean.getXuqiuhao());
                }
                break;
        }
    }

    private void initOnClick() {
        tv_copy.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Only logs; no message is shown and the list stays as it was.
        Log.e("onError", throwable.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        mDialog.dismiss();
        // Both request codes return the same bean shape, so one branch serves both.
        if (requestCode == 86 || requestCode == 125) {
            MyBaseBean bean = (MyBaseBean) objects[0];
            if (bean != null && "200".equals(bean.getCode())) {
                //货物描述、车号、发站、到站、运单号、需求号、发货人、收货人
                mLogisticsDetialsBean = (LogisticsDetialsBean) bean.getData();
                tv_description_of_goods.setText("货物名称：" + ((LogisticsDetialsBean) bean.getData()).getHuowumingcheng());
                tv_car_number.setText("车号：" + ((LogisticsDetialsBean) bean.getData()).getChehao());
                tv_forwarding_station.setText("发站：" + ((LogisticsDetialsBean) bean.getData()).getFazhan());
                tv_arrive_at_station.setText("到站：" + ((LogisticsDetialsBean) bean.getData()).getDaozhan());
                tv_order_no.setText("运单号：" + ((LogisticsDetialsBean) bean.getData()).getYundanhao());
                tv_needs_no.setText("需求号：" + ((LogisticsDetialsBean) bean.getData()).getXuqiuhao());
                tv_consigner.setText("发货人：" + ((LogisticsDetialsBean) bean.getData()).getTuoyunren());
                tv_consignee.setText("收货人：" + ((LogisticsDetialsBean) bean.getData()).getShouhuoren());

                //物流详情数据设置
                mdapter.setNewData(((LogisticsDetialsBean) bean.getData()).getGuiji());
            } else {
                // On a non-"200" code the server message is shown, and the code is passed to
                // MyUtils.setStatus.
                makeText(bean.getMsg());
                MyUtils.setStatus(getActivity(), bean.getCode());
            }
        }
    }
}
