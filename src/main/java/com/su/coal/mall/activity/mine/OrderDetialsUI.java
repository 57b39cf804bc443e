/*
 * Shows the details of one order: the status type and order id are read from the launching intent,
 * the order is requested from the presenter under request code 51, and the answer is written into
 * the bound views. The busy dialog is shown when the request starts and dismissed in both the
 * success callback and the error callback. The status enum is shared state: it arrives as an
 * intent extra, is handed the fetched order bean, and then supplies the header title, icon and
 * description. Times that the server leaves empty hide their rows instead of showing a blank
 * label.
 */
package com.su.coal.mall.activity.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyOrderListBean;
import com.su.coal.mall.enums.OrderDetialsStatusType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.utils.MyUtils;

/**
 *   订单详情
 */
public class OrderDetialsUI extends BaseUI<HomeModel> implements View.OnClickListener {


    /**
     * Default status, used until loadXml replaces it with the serializable extra
     * "order_detials_status_type".
     */
    private OrderDetialsStatusType orderDetialsStatusType = OrderDetialsStatusType.TOBECONFIRMED;
    /**
     * Order id sent to the server; it stays 0 when the intent has no "id" extra.
     */
    private int id;
    /**
     * Last order detail received for request 51, kept after the views are filled.
     */
    private MyOrderListBean orderDetialsBean;
    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    @BindView(R.id.tv_order_detials_title)
    TextView tv_order_detials_title;
    @BindView(R.id.tv_order_detials_title_desc)
    TextView tv_order_detials_title_desc;
    @BindView(R.id.tv_order_detials_name)
    TextView tv_order_detials_name;
    @BindView(R.id.tv_order_detials_phone)
    TextView tv_order_detials_phone;
    @BindView(R.id.tv_order_detials_address)
    TextView tv_order_detials_address;
    @BindView(R.id.tv_order_detials_orderno)
    TextView tv_order_detials_orderno;


    @BindView(R.id.iv_order_detials_goods_img)
    ImageView iv_order_detials_goods_img;
    @BindView(R.id.tv_order_detials_goods_title)
    TextView tv_order_detials_goods_title;
    @BindView(R.id.tv_order_detials_goods_price)
    TextView tv_order_detials_goods_price;
    @BindView(R.id.tv_order_detials_goods_num)
    TextView tv_order_detials_goods_num;
    @BindView(R.id.tv_order_detials_goods_desc)
    TextView tv_order_detials_goods_desc;
    @BindView(R.id.tv_order_detials_goods_address)
    TextView tv_order_detials_goods_address;
    @BindView(R.id.tv_order_detials_goods_create_time)
    TextView tv_order_detials_goods_create_time;
    @BindView(R.id.tv_order_detials_goods_haulage_time)
    TextView tv_order_detials_goods_haulage_time;
    @BindView(R.id.tv_order_detials_goods_finish_time)
    TextView tv_order_detials_goods_finish_time;
    @BindView(R.id.tv_order_detials_goods_one_price)
    TextView tv_order_detials_goods_one_price;
    @BindView(R.id.tv_order_detials_goods_buy_num)
    TextView tv_order_detials_goods_buy_num;
    @BindView(R.id.tv_order_detials_goods_freight_price)
    TextView tv_order_detials_goods_freight_price;
    @BindView(R.id.tv_order_detials_all_toale_price)
    TextView tv_order_detials_all_toale_price;
    @BindView(R.id.tv_order_detials_goods_all_price)
    TextView tv_order_detials_goods_all_price;
    @BindView(R.id.tv_type_of_transportation)
    TextView tv_type_of_transportation;



    @BindView(R.id.iv_order_detials_service_img)
    ImageView iv_order_detials_service_img;
    @BindView(R.id.tv_order_detials_service_name)
    TextView tv_order_detials_service_name;
    @BindView(R.id.tv_order_detials_service_phone)
    TextView tv_order_detials_service_phone;
    @BindView(R.id.tv_order_detials_subordinate_companies)
    TextView tv_order_detials_subordinate_companies;
    @BindView(R.id.tv_order_detials_placing_employees)
    TextView tv_order_detials_placing_employees;
    @BindView(R.id.tv_order_detials_placing_remark)
    TextView tv_order_detials_placing_remark;




    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_my_order_detials);
        // The extra is cast straight to OrderDetialsStatusType, so the caller must put that enum
        // under this key.
        orderDetialsStatusType = (OrderDetialsStatusType) getIntent().getExtras().getSerializable("order_detials_status_type");
        id = getIntent().getIntExtra("id",0);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("订单详情");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // The dialog opened here is dismissed in onResponse or onError, whichever callback runs.
        mDialog.show();
        // Request code 51 must match the case in onResponse. The id goes as a string, so an intent
        // without an id sends "0".
        mPresenter.getData(this, 51, id + "");
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View v) {
        // Drops a click that DoubleClickDefender judges too close to the previous one, so the back
        // button cannot fire twice.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.back_finsh) {
            back();
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }


    @Override
    public void onError(int what, Throwable e) {
        // If the throwable has no message, string concatenation logs "null======".
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        makeText("网络异常，请稍后重试");

    }



    @Override
    public void onResponse(int what, Object[] result) {
        // The dialog is dismissed before the switch, so it closes for any request code, even one
        // with no case.
        mDialog.dismiss();
        MyBaseBean mb;
        switch (what) {
            case 51://订单详情通讯.
                // The first element of the result array is expected to be a MyBaseBean. A null
                // bean falls through both branches with no message.
                mb = (MyBaseBean) result[0];
                // The code is compared as the string "200". A success reply with null data leaves
                // every view unchanged.
                if (mb!=null && "200".equals(mb.getCode())){
                        if (mb.getData()!=null){
                            orderDetialsBean = (MyOrderListBean) mb.getData();
                            // The enum is given this order before its title, icon and description
                            // getters are read below.
                            orderDetialsStatusType.setMyOrderListBean(orderDetialsBean);
                            tv_order_detials_title.setText(orderDetialsStatusType.getOrderStatusTitle());
                            // Places the status icon on the left side of the title, at the
                            // drawable's intrinsic size.
                            tv_order_detials_title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(orderDetialsStatusType.getOrderUIImage()), null, null, null);
                            tv_order_detials_title_desc.setText(orderDetialsStatusType.getOrderStatusDescTitle());
                            tv_order_detials_name.setText(orderDetialsBean.getReceivingName());
                            tv_order_detials_phone.setText(orderDetialsBean.getReceivingPhone());
                            tv_order_detials_address.setText(orderDetialsBean.getReceivingAddress());
                            tv_order_detials_orderno.setText("订单编号：" + orderDetialsBean.getOrderNumber());

                            // The goods image gets corners rounded by 5 and falls back to
                            // progress_dialog_bg if loading fails.
                            Glide.with(this)
                                    .load(orderDetialsBean.getGoodsImg())
                                    .apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform(this, 5)))
                                    .into(iv_order_detials_goods_img);
                            tv_order_detials_goods_title.setText(ActivityUtil.getInstance().getStringData(orderDetialsBean.getGoodsName()));
                            tv_order_detials_goods_price.setText("参考价：¥" + ActivityUtil.getInstance().getStringDataNum(orderDetialsBean.getGoodsPrice()) + "/吨");
                            tv_order_detials_goods_num.setText(ActivityUtil.getInstance().getStringDataNum(orderDetialsBean.getCoalQnet()) + "大卡");
                            tv_order_detials_goods_desc.setText(ActivityUtil.getInstance().getStringData(orderDetialsBean.getGoodsTypeName()));
                            tv_order_detials_goods_address.setText(ActivityUtil.getInstance().getStringData(orderDetialsBean.getWarehouseAddress()));

                            // An empty or null time hides its row. Nothing here sets the row back
                            // to visible, so it stays hidden once gone.
                            if (TextUtils.isEmpty(orderDetialsBean.getCreateTime())){
                                tv_order_detials_goods_create_time.setVisibility(View.GONE);
                            }else{
                                tv_order_detials_goods_create_time.setText("创建时间：" + orderDetialsBean.getCreateTime());
                            }

                            if (TextUtils.isEmpty(orderDetialsBean.getOperateTime())){
                                tv_order_detials_goods_haulage_time.setVisibility(View.GONE);
                            }else{
                                // Status "4" labels the operate time as a cancel time. Any other
                                // status labels it as a transport time, for example "运输时间：" plus
                                // the time.
                                if ("4".equals(orderDetialsBean.getOrderStatus())){
                                    tv_order_detials_goods_haulage_time.setText("取消时间：" + orderDetialsBean.getOperateTime());
                                }else{
                                    tv_order_detials_goods_haulage_time.setText("运输时间：" + orderDetialsBean.getOperateTime());
                                }
                            }

                            if (TextUtils.isEmpty(orderDetialsBean.getFinishTime())){
                                tv_order_detials_goods_finish_time.setVisibility(View.GONE);
                            }else{
                                tv_order_detials_goods_finish_time.setText("完成时间：" + orderDetialsBean.getFinishTime());
                            }
                            // Shows the same reference price per ton as
                            // tv_order_detials_goods_price.
                            tv_order_detials_goods_one_price.setText("参考价：¥" + ActivityUtil.getInstance().getStringDataNum(orderDetialsBean.getGoodsPrice()) + "/吨");
                            tv_order_detials_goods_buy_num.setText("×" + ActivityUtil.getInstance().getStringDataNum(orderDetialsBean.getSpecifNumber()));
                            // Goods count is passed through addComma and then getStringDataNum
                            // before the ton unit is appended.
                            tv_order_detials_all_toale_price.setText(ActivityUtil.getInstance().getStringDataNum(ActivityUtil.getInstance().addComma(orderDetialsBean.getGoodsCount()))+"吨");
                            tv_order_detials_goods_freight_price.setText(ActivityUtil.getInstance().getStringDataNum(orderDetialsBean.getOrderCarriage()));
                            tv_type_of_transportation.setText(ActivityUtil.getInstance().getStringData(orderDetialsBean.getSpecifName()));
                            tv_order_detials_goods_all_price.setText(ActivityUtil.getInstance().getStringDataNum(ActivityUtil.getInstance().addComma(orderDetialsBean.getGoodsTotalPrice())) + "元");


                            // The waiter avatar shows icon_head_home while loading and on error,
                            // with the GlideRoundTransformBigCricle transform at 25.
                            Glide.with(this)
                                    .load(orderDetialsBean.getWaiterImg())
                                    .apply(new RequestOptions().error(R.drawable.icon_head_home).placeholder(R.drawable.icon_head_home).transform(new GlideRoundTransformBigCricle(this, 25)))
                                    .into(iv_order_detials_service_img);
                            tv_order_detials_service_name.setText(orderDetialsBean.getWaiterName());
                            tv_order_detials_service_phone.setText(orderDetialsBean.getWaiterPhone());
                            tv_order_detials_subordinate_companies.setText("所属企业：" + orderDetialsBean.getCompanyName());
                            tv_order_detials_placing_employees.setText("下单员工：" + orderDetialsBean.getUserName());
                            // Waiter name, phone and remark are set without the getStringData
                            // wrapper used for the goods fields, so they pass to the view exactly
                            // as received.
                            tv_order_detials_placing_remark.setText(orderDetialsBean.getOrderRemark());
                        }

                }else if (mb != null) {
                    // A bean with a code other than "200" shows its message, and its code goes to
                    // MyUtils.setStatus for further handling.
                    makeText(mb.getMsg());
                    MyUtils.setStatus(this,mb.getCode());
                }
                break;


        }

    }




    private void initListItemOnClick() {
    }


}
