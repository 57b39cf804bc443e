/*
 * Checkout screen for the cart lines passed in the intent. It shows those lines grouped, along
 * with the total price and the total quantity, and sends a tag-25 request for a receiving address.
 * Choosing another address happens in MyReceiverAddressListUI, and the result comes back through
 * the SHOPPINGADDRESS event. Submitting flattens the lines into a JSON body for the tag-34
 * request. On success the screen posts SHOPPINGCARTLIST so the cart screen reloads, then finishes.
 */
package com.su.coal.mall.activity.shoppingcart;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.MyReceiverAddressListUI;
import com.su.coal.mall.adapter.ShoppingCartSubmitAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.AddressListBean;
import com.su.coal.mall.bean.MTGoodsCartBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.ShoppingCarDataBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.views.CustomerExpandableListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitShoppingCarUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_total_price_submit)
    TextView tvTotalPrice;
    @BindView(R.id.btn_order_submit)
    TextView btnOrder;
    @BindView(R.id.elv_shopping_car_submint)
    CustomerExpandableListView elv_shopping_car_submint;
    @BindView(R.id.ll_submit_shopping_cart_address)
    LinearLayout ll_submit_shopping_cart_address;
    @BindView(R.id.tv_submit_shopping_cart_name)
    TextView tv_submit_shopping_cart_name;
    @BindView(R.id.tv_submit_shopping_cart_phone)
    TextView tv_submit_shopping_cart_phone;
    @BindView(R.id.tv_submit_shopping_cart_address)
    TextView tv_submit_shopping_cart_address;
    @BindView(R.id.et_submit_shopping_cart_content)
    EditText et_submit_shopping_cart_content;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;

    private ShoppingCartSubmitAdapter shoppingCarAdapter;
    /**
     * Read from the intent, so it is null when the extra is absent. Submit refuses only the null
     * case.
     */
    private List<ShoppingCarDataBean.DataDTO> datas;
    /**
     * A missing "price" extra gives 0, which is displayed as "0.00".
     */
    private double total_price;
    /**
     * Sum of every line's goodsCount, parsed as a double, shown in the total-quantity label.
     */
    private double total_buy_num;
    /**
     * Rebuilt from scratch on each submit tap.
     */
    private List<MTGoodsCartBean> goodsList;
    /**
     * Stays null until a tag-25 reply or a SHOPPINGADDRESS event sets it, and submit is blocked
     * while it is null.
     */
    private AddressListBean address;
    private DecimalFormat decimalFormat;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_submit_shoppingcar_order);
        // Extras are read here, before setControlBasis and prepareData use them; the cast is
        // unchecked, so any non-list value fails at the first use.
        datas = (List<ShoppingCarDataBean.DataDTO>) getIntent().getSerializableExtra("datas");
        total_price = getIntent().getDoubleExtra("price", 0);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        goodsList = new ArrayList<>();
        setTitle("提交订单");
        decimalFormat = new DecimalFormat("0.00");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        mPresenter.getData(this, 25);
        // The price is formatted to two decimals before addComma, so 12345.6 becomes "12345.60".
        tvTotalPrice.setText("¥" + ActivityUtil.getInstance().addComma(decimalFormat.format(total_price)) + "元");
        initExpandableListView();
        // With a null or empty list, nothing is given to the adapter and the quantity label keeps
        // its layout text.
        if (datas != null && datas.size() > 0) {
            initExpandableListViewData(datas);
            total_buy_num = 0;
            // The label shows 0.00 first, so it has a value even if the loop finds no lines.
            tv_total_num.setText("共计"+ ActivityUtil.getInstance().addComma(decimalFormat.format(total_buy_num))+"吨");
            for (int i = 0; i < datas.size(); i++) {
                List<ShoppingCarDataBean.DataDTO.CartVoListDTO> cartVoList = datas.get(i).getCartVoList();
                for (int j = 0; j < cartVoList.size(); j++) {
                    // A goodsCount that is not numeric throws NumberFormatException, and a null
                    // count throws NullPointerException. For example, lines "10" and "2.5" give a
                    // total of 12.5, shown as "12.50".
                    double buy_num = Double.parseDouble(cartVoList.get(j).getGoodsCount());
                    total_buy_num = total_buy_num + buy_num;
                    DecimalFormat df = new DecimalFormat("0.00");
                    // The label is rewritten after every line, so its final text is the full sum
                    // once the loops end.
                    tv_total_num.setText("共计"+ ActivityUtil.getInstance().addComma(df.format(total_buy_num))+"吨");
                }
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
            case R.id.btn_order_submit:
                // The address is checked before the list, so with both missing only the address
                // message appears.
                if (address == null) {
                    makeText("请添加收货地址");
                    return;
                }
                // An empty but non-null list passes this check and is sent as an empty JSON array.
                if (datas == null) {
                    makeText("请填上要购买的商品");
                    return;
                }
                //提交订单
                goodsList.clear();
                // Groups are flattened into one list of cart id and count pairs, in group order
                // and then line order.
                for (int i = 0; i < datas.size(); i++) {
                    for (int j = 0; j < datas.get(i).getCartVoList().size(); j++) {
                        MTGoodsCartBean mtGoodsCartBean = new MTGoodsCartBean();
                        mtGoodsCartBean.setCartId(datas.get(i).getCartVoList().get(j).getCartId());
                        mtGoodsCartBean.setGoodsCount(datas.get(i).getCartVoList().get(j).getGoodsCount());
                        goodsList.add(mtGoodsCartBean);
                    }
                }
                Gson gson = new Gson();
                // The goods list is serialized to a string and stored as a string value under
                // "jsonStr", so the body carries JSON nested inside a string.
                String goodsListStr = gson.toJson(goodsList);
                MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("jsonStr", goodsListStr);
                    jsonObject.put("orderRemark", et_submit_shopping_cart_content.getText().toString().trim());
                    // Receiver fields come from the on-screen text rather than from address, so
                    // they carry exactly what setAddress last wrote.
                    jsonObject.put("receivingAddress", tv_submit_shopping_cart_address.getText().toString().trim());
                    jsonObject.put("receivingName", tv_submit_shopping_cart_name.getText().toString().trim());
                    jsonObject.put("receivingPhone", tv_submit_shopping_cart_phone.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The charset in the media type is used to encode the string body.
                RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
                mDialog.show();
                mPresenter.getData(this, 34, body);
                break;
            case R.id.ll_submit_shopping_cart_address:
                //去设置收货地址
                Intent intent = new Intent(this, MyReceiverAddressListUI.class);
                // The address screen is opened with type "2"; a chosen address is applied in
                // onEvent's SHOPPINGADDRESS case.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initExpandableListView() {
        // The adapter gets the order button and the total-price view so that it can update them
        // itself.
        shoppingCarAdapter = new ShoppingCartSubmitAdapter(this, btnOrder, tvTotalPrice);
        elv_shopping_car_submint.setAdapter(shoppingCarAdapter);
        // Count changes reported by the adapter are ignored here, so the totals computed in
        // prepareData are not recomputed.
        shoppingCarAdapter.setOnChangeCountListener(new ShoppingCartSubmitAdapter.OnChangeCountListener() {
            @Override
            public void onChangeCount(String currAomount) {

            }
        });
    }

    /**
     * 初始化列表数据
     */
    private void initExpandableListViewData(List<ShoppingCarDataBean.DataDTO> datas) {
        if (datas != null && datas.size() > 0) {
            shoppingCarAdapter.setData(datas);
            // All groups are expanded, and the listener below consumes header clicks so that they
            // stay expanded.
            for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++) {
                elv_shopping_car_submint.expandGroup(i);
            }
            elv_shopping_car_submint.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
        }
    }

    /**
     * 设置点击事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        btnOrder.setOnClickListener(this);
        ll_submit_shopping_cart_address.setOnClickListener(this);
    }

    /**
     * 条目点击事件
     */
    private void initListItemOnClick() {
    }

    @Override
    public void onError(int tag, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        // The same network message is shown for every tag, and no request is retried.
        makeText("网络异常，请稍后重试");
    }

    @Override
    public void onResponse(int tag, Object[] result) {
        mDialog.dismiss();
        switch (tag) {
            case 25:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    // A 200 reply with null data leaves address null, and setAddress is not
                    // called, so the labels keep their layout text.
                    if (myBaseBean.getData() != null) {
                        address = (AddressListBean) myBaseBean.getData();
                        setAddress();
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
            case 34:
                MyBaseBean submintBean = (MyBaseBean) result[0];
                if (submintBean != null && "200".equals(submintBean.getCode())) {
                    makeText("结算成功");
                    // The event is posted before finish so that ShoppingCartUI reloads its list
                    // while this screen closes.
                    EventBus.getDefault().post(new ActionEvent<>(ActionType.SHOPPINGCARTLIST));
                    finish();
                } else if (submintBean != null) {
                    makeText(submintBean.getMsg());
                    MyUtils.setStatus(this, submintBean.getCode());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case SHOPPINGADDRESS:
                //地址选择成功，设置收货地址
                if (event.getMessage() != null) {
                    // The event message is cast to AddressListBean, replacing whatever address tag
                    // 25 loaded.
                    address = (AddressListBean) event.getMessage();
                    setAddress();
                }
                break;
        }
    }

    /**
     * Writes the labels that the submit branch later reads. A null address shows placeholder text
     * in the hint colour.
     */
    private void setAddress() {
        if (address != null) {
            tv_submit_shopping_cart_name.setText(address.getReceivingName());
            tv_submit_shopping_cart_phone.setText(address.getReceivingPhone());
            // Province, city and detail are joined with no separator, so the displayed and
            // submitted address is one continuous string.
            tv_submit_shopping_cart_address.setText(address.getProvinceName() + address.getCityName() + address.getDetailedAddress());
            tv_submit_shopping_cart_address.setTextColor(getResources().getColor(R.color.color_text_222));
        } else {
            tv_submit_shopping_cart_name.setText("暂无收货地址");
            tv_submit_shopping_cart_phone.setText("");
            tv_submit_shopping_cart_address.setText("立即添加收货地址");
            tv_submit_shopping_cart_address.setTextColor(getResources().getColor(R.color.hint_text_999));
        }
    }
}
