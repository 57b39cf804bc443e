/*
 * Shows an order confirmation screen for one coal goods item. It reads the goods, a waiter bean
 * and the chosen specification from the launching Intent, fills the goods views, and asks the
 * presenter for a receiving address with request code 25. The purchase count is kept both in
 * mGooddsNumber and in the count field; the minus and plus buttons and the field's TextWatcher
 * each update it and recompute the total as price × count × specifCount. The address arrives
 * either in the request 25 response or in a SHOPPINGADDRESS event, and setAddress copies it into
 * the name, phone and address views. Submitting reads those views into a JSON body and sends
 * request code 28; a "200" reply opens SubmitTheOrderSuccessUI with the waiter bean and closes
 * this screen.
 */
package com.su.coal.mall.activity.classify;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.MyReceiverAddressListUI;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.AddressListBean;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.utils.MyUtils;

import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 提交订单
 */
public class SubmitTheOrderUI extends BaseUI<HomeModel> implements View.OnClickListener {


    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    @BindView(R.id.iv_submint_goods_img)
    ImageView iv_submint_goods_img;

    @BindView(R.id.tv_submint_goods_address)
    TextView tv_submint_goods_address;

    @BindView(R.id.tv_submint_goods_title)
    TextView tv_submint_goods_title;

    @BindView(R.id.tv_submint_goods_price)
    TextView tv_submint_goods_price;

    @BindView(R.id.tv_submint_goods_num)
    TextView tv_submint_goods_num;

    @BindView(R.id.tv_submint_goods_content)
    TextView tv_submint_goods_content;

    @BindView(R.id.tv_submint_goods_address_two)
    TextView tv_submint_goods_address_two;

    @BindView(R.id.tv_submint_goods_price_one)
    TextView tv_submint_goods_price_one;

    @BindView(R.id.et_submint_goods_buy_tonnage)
    EditText et_submint_goods_buy_tonnage;

    @BindView(R.id.et_submit_order_content)
    EditText et_submit_order_content;

    @BindView(R.id.tv_submint_goods_buy_all_price)
    TextView tv_submint_goods_buy_all_price;

    @BindView(R.id.tv_submit_the_order_ok)
    TextView tv_submit_the_order_ok;

    @BindView(R.id.iv_submint_goods_delete)
    ImageView iv_submint_goods_delete;

    @BindView(R.id.iv_submint_goods_add)
    ImageView iv_submint_goods_add;


    @BindView(R.id.tv_submit_order_name)
    TextView tv_submit_order_name;

    @BindView(R.id.tv_submit_order_phone)
    TextView tv_submit_order_phone;

    @BindView(R.id.tv_submit_order_address)
    TextView tv_submit_order_address;

    @BindView(R.id.tv_buy_type_num)
    TextView tv_buy_type_num;

    @BindView(R.id.ll_add_address_submit_order)
    LinearLayout ll_add_address_submit_order;

    //购买规格的个数
    private int mGooddsNumber;
    //商品信息
    private HomeBean.CoalGoodsVoListDTO mGoodsBean;
    //师傅信息
    private HomeBean.WaiterVoListDTO mWaiterBean;
    /**
     * Created only in prepareData, and only when mGoodsBean is non-null; every total below is
     * formatted through it with two decimals.
     */
    private DecimalFormat decimalFormat;
    private int goodsCount;
    private String specifName;
    /**
     * Multiplier in every total; it defaults to 0 when the Intent lacks "specifCount", which makes
     * every total 0.00.
     */
    private int specifCount;
    /**
     * Sent unchanged as "specifId" on submit; -1 when the Intent does not carry it.
     */
    private int specifId;
    /**
     * Null until request 25 returns data or a SHOPPINGADDRESS event arrives; submitting is refused
     * while it is null.
     */
    private AddressListBean address;
    /**
     * Starting purchase count from the Intent (default 0), written into the count field in
     * prepareData.
     */
    private int specifNumber;

    @Override
    protected void loadXml() {
        // The Intent extras are read here, so prepareData depends on this method having run first.
        setContentView(R.layout.ui_submit_the_order);

        mGoodsBean = (HomeBean.CoalGoodsVoListDTO) getIntent().getSerializableExtra("mGoodsBean");
        mWaiterBean = (HomeBean.WaiterVoListDTO) getIntent().getSerializableExtra("mWaiterBean");
        goodsCount = getIntent().getIntExtra("goodsCount", 0);
        specifName = getIntent().getStringExtra("specifName");
        specifCount = getIntent().getIntExtra("specifCount", 0);
        specifId = getIntent().getIntExtra("specifId", -1);
        specifNumber = getIntent().getIntExtra("specifNumber", 0);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        this.setTitle("提交订单");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        // Request 25 loads the receiving address; its reply is handled in onResponse, which also
        // dismisses the dialog.
        mPresenter.getData(this, 25);

        if (mGoodsBean != null) {
            tv_submint_goods_address.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getWarehouseName()));
            Glide.with(this)
                    .load(mGoodsBean.getGoodsImg())
                    .apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform(this, 5)))
                    .into(iv_submint_goods_img);
            tv_submint_goods_title.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getGoodsName()));
            tv_submint_goods_num.setText(ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getCoalQnet()) + "大卡");
            tv_submint_goods_price.setText("¥" + ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsPrice()) + "/吨");
            tv_submint_goods_content.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getGoodsTypeName()) + " 库存：" + ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalInventoryNum()) + "吨");
            tv_submint_goods_address_two.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getWarehouseAddress()));
            tv_submint_goods_price_one.setText("¥" + ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsPrice()) + "/吨");
            // This runs before the TextWatcher is added below, so the initial fill does not pass
            // through it; that is why the total and the minus icon are set by hand here.
            et_submint_goods_buy_tonnage.setText(specifNumber + "");

            decimalFormat = new DecimalFormat("0.00");
            // Example: specifNumber 2, specifCount 5, goods price "100.5" gives 2 × 5 × 100.5 =
            // 1005, formatted as "1005.00" before addComma and the "/元" suffix.
            tv_submint_goods_buy_all_price.setText(ActivityUtil.addComma(decimalFormat.format(specifNumber * specifCount * Double.parseDouble(mGoodsBean.getGoodsPrice()))) + "/元");
            // Seeds the count from the field just filled, so it equals specifNumber and the minus
            // and plus buttons step from there.
            mGooddsNumber = Integer.parseInt(et_submint_goods_buy_tonnage.getText().toString().trim());
            // The minus icon looks active only when the count can still drop, that is, when it is
            // above 1.
            if (mGooddsNumber > 1) {
                iv_submint_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_sele);
            } else {
                iv_submint_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
            }
            tv_buy_type_num.setText(specifName);
        }
        et_submint_goods_buy_tonnage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Empty text, for example while the user clears the field, leaves mGooddsNumber
                // and the shown total at their previous values.
                if (mGoodsBean == null || text.isEmpty()) {
                    return;
                }
                try {
                    // Non-numeric or out-of-int-range text, such as "99999999999", is ignored the
                    // same way, so the submitted count is the last value that parsed.
                    mGooddsNumber = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    return;
                }
                if (mGooddsNumber > 1) {
                    iv_submint_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_sele);
                } else {
                    iv_submint_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
                }
                tv_submint_goods_buy_all_price.setText(ActivityUtil.addComma(decimalFormat.format(Double.parseDouble(mGoodsBean.getGoodsPrice()) * mGooddsNumber * specifCount)) + "/元");

            }
        });

    }


    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Guards only back, the address row and submit; the minus and plus buttons have their own
        // listeners and are not throttled.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.ll_add_address_submit_order:
                //添加收货地址
                Intent mIntent = new Intent(this, MyReceiverAddressListUI.class);
                // Opens the address list with "type" set to "1"; this screen then receives the
                // chosen address through onEvent.
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            case R.id.tv_submit_the_order_ok:
                if (address == null) {
                    makeText("请添加收货地址");
                    return;
                }
                //提交订单
                MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
                JSONObject jsonParams = new JSONObject();
                try {
                    jsonParams.put("specifId", specifId);
                    // Sends the current count, which may differ from the specifNumber passed in if
                    // the user changed it.
                    jsonParams.put("specifNumber", mGooddsNumber);
                    jsonParams.put("goodsId", mGoodsBean.getId());
                    jsonParams.put("orderRemark", et_submit_order_content.getText().toString().trim());
                    jsonParams.put("receivingAddress", tv_submit_order_address.getText().toString().trim());
                    jsonParams.put("receivingName", tv_submit_order_name.getText().toString().trim());
                    jsonParams.put("receivingPhone", tv_submit_order_phone.getText().toString().trim());

                } catch (JSONException e) {
                    // A JSONException is only logged, and the request is still sent with whatever
                    // keys were put before it.
                    e.printStackTrace();
                }

                RequestBody requestBody = RequestBody.create(JSON, jsonParams.toString());

                mDialog.show();
                // Request 28 posts the order; success and failure are handled in onResponse.
                mPresenter.getData(this, 28, requestBody);
                break;
        }
    }


    private void initOnClick() {
        iv_submint_goods_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a count of 1 or less the count is not decreased; only the icon is reset to
                // its inactive look.
                if (mGooddsNumber <= 1) {
                    iv_submint_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
                } else {
                    // setText also fires the TextWatcher, which parses the new text and recomputes
                    // the total before the lines below run.
                    et_submint_goods_buy_tonnage.setText((mGooddsNumber - 1) + "");
                    mGooddsNumber = Integer.parseInt(et_submint_goods_buy_tonnage.getText().toString().trim());

                    tv_submint_goods_buy_all_price.setText(ActivityUtil.addComma(decimalFormat.format(Double.parseDouble(mGoodsBean.getGoodsPrice()) * mGooddsNumber * specifCount)) + "/元");

                    // After stepping down from 2 to 1 the minus icon switches to its inactive
                    // look.
                    if (mGooddsNumber <= 1) {
                        iv_submint_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
                    }
                }
            }
        });
        iv_submint_goods_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit here; each tap adds 1 and the TextWatcher updates the
                // count and total as in the minus branch.
                et_submint_goods_buy_tonnage.setText((mGooddsNumber + 1) + "");
                mGooddsNumber = Integer.parseInt(et_submint_goods_buy_tonnage.getText().toString().trim());
                if (mGooddsNumber > 1) {
                    iv_submint_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_sele);
                }
                tv_submint_goods_buy_all_price.setText(ActivityUtil.addComma(decimalFormat.format(Double.parseDouble(mGoodsBean.getGoodsPrice()) * mGooddsNumber * specifCount)) + "/元");

            }
        });
        backFinsh.setOnClickListener(this);
        tv_submit_the_order_ok.setOnClickListener(this);
        ll_add_address_submit_order.setOnClickListener(this);
    }


    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Runs for every request code, so the dialog shown before request 25 or 28 is always
        // closed; the address and count keep their current values.
        mDialog.dismiss();
        Log.e("onError", throwable.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        mDialog.dismiss();
        switch (requestCode) {
            case 25:
                MyBaseBean myBaseBean = (MyBaseBean) t[0];
                // Only the string code "200" counts as success; any other code shows the server
                // message and passes the code to MyUtils.setStatus.
                if (myBaseBean == null || !"200".equals(myBaseBean.getCode())) {
                    if (myBaseBean != null) {
                        makeText(myBaseBean.getMsg());
                        MyUtils.setStatus(SubmitTheOrderUI.this, myBaseBean.getCode());
                    }
                    return;
                }
                if (myBaseBean.getData() != null) {
                    // A success with null data leaves address unchanged, so submit stays blocked
                    // until an event supplies one.
                    address = (AddressListBean) myBaseBean.getData();
                    //设置地址信息
                    setAddress();
                }


                break;
            case 28:
                MyBaseBean postOrderBean = (MyBaseBean) t[0];
                if (postOrderBean == null || !("200".equals(postOrderBean.getCode()))) {
                    if (postOrderBean != null) {
                        makeText(postOrderBean.getMsg());
                        MyUtils.setStatus(SubmitTheOrderUI.this, postOrderBean.getCode());
                    }
                    return;
                }

                Intent mIntent = new Intent(this, SubmitTheOrderSuccessUI.class);
                // Only the waiter bean is passed on; finish() closes this screen so going back
                // does not return to the submitted order.
                mIntent.putExtra("mWaiterBean", mWaiterBean);
                startActivity(mIntent);
                finish();
                break;
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case SHOPPINGADDRESS:
                if (event.getMessage() != null) {
                    // The event's message replaces any address loaded earlier by request 25.
                    address = (AddressListBean) event.getMessage();
                    //设置地址信息
                    setAddress();
                }
                break;
            default:
                break;
        }
    }


    private void setAddress() {
        // A null address shows placeholder text in the hint colour instead of clearing the views.
        if (address != null) {
            tv_submit_order_name.setText(ActivityUtil.getInstance().getStringData(address.getReceivingName()));
            tv_submit_order_phone.setText(ActivityUtil.getInstance().getStringData(address.getReceivingPhone()));
            // Province, city and detailed address are joined with no separator between them.
            tv_submit_order_address.setText(ActivityUtil.getInstance().getStringData(address.getProvinceName()) +
                    ActivityUtil.getInstance().getStringData(address.getCityName()) +
                    ActivityUtil.getInstance().getStringData(address.getDetailedAddress()));
            tv_submit_order_address.setTextColor(getResources().getColor(R.color.color_text_222));
        } else {
            tv_submit_order_name.setText("暂无收货地址");
            tv_submit_order_phone.setText("");
            tv_submit_order_address.setText("立即添加收货地址");
            tv_submit_order_address.setTextColor(getResources().getColor(R.color.hint_text_999));

        }

    }

    private void initListItemOnClick() {


    }


}
