/*
 * Collects what a contract request needs (receiver address, one coal product, contract type,
 * carriage type and purchase quantity) and posts it as a JSON body. loadXml reads the goods and
 * service-staff beans from the intent, and the later hooks rely on them. setControlBasis builds a
 * bottom dialog of recommended goods and wires the clicks. prepareData fires request 25, read back
 * as an AddressListBean, and request 27, which fills the dialog list. Replies arrive in onResponse
 * keyed by the same numbers, and an address picked on another screen arrives through onEvent; both
 * paths end in setAddress. Submitting sends request 74, whose reply opens the success screen or
 * the contract-information screen.
 */
package com.su.coal.mall.activity.classify;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.ContractInformationUI;
import com.su.coal.mall.activity.mine.MyReceiverAddressListUI;
import com.su.coal.mall.adapter.HomeRecommendationAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.AddressListBean;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.ButtomDialogView;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的合同
 */
public class MySigningUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    /**
     * Opens the address list with type "3"; the chosen address comes back as a SHOPPINGADDRESS
     * event handled in onEvent.
     */
    @BindView(R.id.ll_add_address_my_signing)
    LinearLayout ll_add_address_my_signing;
    /**
     * Always shown opposite to ll_my_signing_product_info: visible only while no product panel is
     * shown.
     */
    @BindView(R.id.ll_add_product_signing)
    LinearLayout ll_add_product_signing;

    /**
     * Name, phone and address labels are filled by setAddress, and submit reads their text back
     * into the JSON, so whatever is displayed is what gets sent.
     */
    @BindView(R.id.tv_submit_order_name)
    TextView tv_submit_order_name;
    @BindView(R.id.tv_submit_order_phone)
    TextView tv_submit_order_phone;
    @BindView(R.id.tv_submit_order_address)
    TextView tv_submit_order_address;

    @BindView(R.id.tv_go_to_sign)
    TextView tv_go_to_sign;

    @BindView(R.id.iv_submint_goods_img)
    ImageView iv_submint_goods_img;
    /**
     * Clears the title and price and swaps the panels; the image and mGoodsBean stay as they are,
     * and only the hidden panel marks "no product".
     */
    @BindView(R.id.iv_delete_goods_check)
    ImageView iv_delete_goods_check;
    @BindView(R.id.tv_submint_goods_title)
    TextView tv_submint_goods_title;
    @BindView(R.id.tv_submint_goods_price_one)
    TextView tv_submint_goods_price_one;
    /**
     * Its visibility acts as the "product chosen" flag that submit checks.
     */
    @BindView(R.id.ll_my_signing_product_info)
    LinearLayout ll_my_signing_product_info;
    /**
     * Submit parses this as an int to check it is above zero, but sends the trimmed string itself
     * as buyCount.
     */
    @BindView(R.id.et_my_signing_number)
    EditText et_my_signing_number;

    /**
     * The two contract buttons act as a radio pair: a tap sets contractType to "1" or "2" and
     * restyles both through setTextColor.
     */
    @BindView(R.id.tv_long_contract)//长期合同
            TextView tv_long_contract;
    @BindView(R.id.tv_month_contract)//单月合同
            TextView tv_month_contract;

    /**
     * The four carriage buttons act as a radio group; the chosen button's trimmed label becomes
     * carriageType, so editing a label in the layout changes the value sent to the server.
     */
    @BindView(R.id.tv_pick_up_in_a_store)
    TextView tv_pick_up_in_a_store;
    @BindView(R.id.tv_commission_platform_highway_transportation)
    TextView tv_commission_platform_highway_transportation;
    @BindView(R.id.tv_commissioned_platform_railway_transportation)
    TextView tv_commissioned_platform_railway_transportation;

    @BindView(R.id.tv_wei_tuo_pingtai_gtly)
    TextView tv_wei_tuo_pingtai_gtly;

    /**
     * Content view of the bottom dialog, inflated in setControlBasis; ll_colse, rlv_add_goods and
     * tv_add_goods_ok are looked up inside it, not in the activity layout.
     */
    private View popupWindowUtil;
    private ButtomDialogView buttomDialogView;
    private LinearLayout ll_colse;
    private RecyclerView rlv_add_goods;
    private TextView tv_add_goods_ok;

    /**
     * Null until reply 25 or an address event supplies one; submit refuses to proceed while it is
     * null.
     */
    private AddressListBean address;
    /**
     * Starts as the intent extra and is replaced by the dialog's confirm button; its id is sent as
     * goodsId and its warehouse id feeds request 27.
     */
    private HomeBean.CoalGoodsVoListDTO mGoodsBean;
    /**
     * Only passed on unchanged to the success screen after reply 74 succeeds.
     */
    private HomeBean.WaiterVoListDTO mWaiterBean;

    private HomeRecommendationAdapter homeRecommendationAdapter;
    /**
     * Starts as an empty list shared with the adapter; reply 27 swaps in the server list and hands
     * the same instance to the adapter, so mPosition indexes what the user sees.
     */
    private List<HomeBean.CoalGoodsVoListDTO> recommendationList;
    /**
     * Row last tapped in the dialog; it starts at 0 and is not reset when the dialog closes.
     */
    private int mPosition;
    private String contractType = "1";
    /**
     * Seeded from the store-pickup label in setControlBasis, so a value exists before any carriage
     * button is tapped.
     */
    private String carriageType;//运输方式

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_my_signing);

        mWaiterBean = (HomeBean.WaiterVoListDTO) getIntent().getSerializableExtra("mWaiterBean");
        mGoodsBean = (HomeBean.CoalGoodsVoListDTO) getIntent().getSerializableExtra("mGoodsBean");
    }

    @Override
    protected void back() {
        finish();
    }


    @Override
    protected void setControlBasis() {
        setTitle("完善合同信息");
        popupWindowUtil = LayoutInflater.from(this).inflate(R.layout.popup_my_signing_product, null);
        buttomDialogView = new ButtomDialogView(MySigningUI.this, popupWindowUtil, false, false);
        popuFindViewByID();

        //商品推荐===================================
        recommendationList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_add_goods.setLayoutManager(manager);
        // The adapter starts with the same empty list instance, so the RecyclerView shows nothing
        // until reply 27.
        homeRecommendationAdapter = new HomeRecommendationAdapter(this, recommendationList);
        rlv_add_goods.setAdapter(homeRecommendationAdapter);
        //===========================================

        initOnClick();
        // Must come after the adapter is created, since it sets the listener on that adapter.
        initListItemOnClick();
        carriageType = tv_pick_up_in_a_store.getText().toString().trim();//运输方式

        // With goods passed in, the product panel is shown at once; otherwise the user must pick
        // one from the dialog.
        if (mGoodsBean != null) {
            ll_my_signing_product_info.setVisibility(View.VISIBLE);
            ll_add_product_signing.setVisibility(View.GONE);

            // Loads the goods image with a rounded-corner transform of 5 and falls back to a
            // drawable on load error; the confirm button repeats the same steps.
            Glide.with(this)
                    .load(mGoodsBean.getGoodsImg())
                    .apply(new RequestOptions()
                            .error(R.drawable.progress_dialog_bg)
                            .transform(new GlideRoundTransform(MySigningUI.this, 5)))
                    .into(iv_submint_goods_img);

            tv_submint_goods_title.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getGoodsName()));
            tv_submint_goods_price_one.setText("参考价：¥" + ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsPrice()) + "/吨");

        }

    }

    /**
     * Looks up the dialog's three views in the inflated popup view, not in the activity's layout.
     */
    private void popuFindViewByID() {
        ll_colse = (LinearLayout) popupWindowUtil.findViewById(R.id.ll_colse);
        rlv_add_goods = (RecyclerView) popupWindowUtil.findViewById(R.id.rlv_add_goods);
        tv_add_goods_ok = (TextView) popupWindowUtil.findViewById(R.id.tv_add_goods_ok);
    }

    @Override
    protected void prepareData() {
        mPresenter.getData(this, 25);
        // The loading dialog shown here is dismissed by whichever reply or error comes back first.
        mDialog.show();
        mPresenter.getData(this, 27,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                0,
                "",
                "",
                mGoodsBean.getWarehouseId(),
                "1",
                "");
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
            case R.id.iv_delete_goods_check:
                tv_submint_goods_title.setText("");
                tv_submint_goods_price_one.setText("");

                ll_my_signing_product_info.setVisibility(View.GONE);
                ll_add_product_signing.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_add_address_my_signing://我的收货地址
                Intent intent = new Intent(this, MyReceiverAddressListUI.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.ll_add_product_signing://添加商品
                buttomDialogView.show();
                break;
            case R.id.ll_colse://关闭弹框
                // Clears the list highlight but leaves mPosition alone, so a later confirm without
                // a new tap reuses the old index.
                homeRecommendationAdapter.changeSelected(-1);
                buttomDialogView.dismiss();
                break;
            case R.id.tv_add_goods_ok://添加商品确定
                // Guards the lookup: with an empty list (size 0) and mPosition 0 the check 0 >= 0
                // holds, so nothing happens and the dialog stays open.
                if (mPosition >= recommendationList.size()) {
                    break;
                }
                ll_my_signing_product_info.setVisibility(View.VISIBLE);
                ll_add_product_signing.setVisibility(View.GONE);

                mGoodsBean = recommendationList.get(mPosition);

                Glide.with(this)
                        .load(mGoodsBean.getGoodsImg())
                        .apply(new RequestOptions()
                                .error(R.drawable.progress_dialog_bg)
                                .transform(new GlideRoundTransform(MySigningUI.this, 5)))
                        .into(iv_submint_goods_img);

                tv_submint_goods_title.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getGoodsName()));
                tv_submint_goods_price_one.setText("参考价：¥" + ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsPrice()) + "/吨");
                homeRecommendationAdapter.changeSelected(-1);
                buttomDialogView.dismiss();
                break;
            case R.id.tv_go_to_sign://去签约
                // Checks run in a fixed order (address, contract type, carriage type, product,
                // quantity present, quantity above zero), and the first one that fails shows its
                // message and returns. For example, a quantity of "0" passes the empty check,
                // parses to 0, and is rejected by the next check.
                if (address == null) {
                    makeText("请添加收货地址");
                    return;
                }

                if (TextUtils.isEmpty(contractType)) {
                    makeText("请选择签署合同类型");
                    return;
                }

                if (TextUtils.isEmpty(carriageType)) {
                    makeText("请选择运输方式");
                    return;
                }

                if (ll_my_signing_product_info.getVisibility() == View.GONE) {
                    makeText("请添加商品");
                    return;
                }

                if (TextUtils.isEmpty(et_my_signing_number.getText().toString().trim())) {
                    makeText("请填写预计购买数量");
                    return;
                }

                if (Integer.parseInt(et_my_signing_number.getText().toString().trim()) <= 0) {
                    makeText("购买总量必须大于0");
                    return;
                }

                // The body is JSON sent as UTF-8; the receiving fields are copied from the
                // displayed labels, so the address is the joined text built by setAddress.
                MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
                JSONObject json = new JSONObject();
                try {
                    json.put("buyCount", et_my_signing_number.getText().toString().trim());
                    json.put("carriageType", carriageType);//运输方式
                    json.put("contractType", contractType);//签署合同类型 1-长期，2-单月
                    json.put("goodsId", mGoodsBean.getId());
                    json.put("receivingAddress", tv_submit_order_address.getText().toString().trim());
                    json.put("receivingName", tv_submit_order_name.getText().toString().trim());
                    json.put("receivingPhone", tv_submit_order_phone.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Uses okhttp3's RequestBody.create(MediaType, String); the reply comes back to
                // onResponse as code 74.
                RequestBody bodys = RequestBody.create(mediaType, json.toString());
                mDialog.show();
                mPresenter.getData(this, 74, bodys);
                break;
            case R.id.tv_long_contract://长期合同
                contractType = "1";
                // Arguments go in the order long, then month: the chosen button gets the highlight
                // colour and background, and the other gets the grey pair.
                setTextColor(getResources().getColor(R.color.color_button_014886), getResources().getColor(R.color.picture_color_66), R.drawable.button_style_login_014886, R.drawable.button_style_login_f2f2);
                break;
            case R.id.tv_month_contract://单月合同
                contractType = "2";
                setTextColor(getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.color_button_014886), R.drawable.button_style_login_f2f2, R.drawable.button_style_login_014886);
                break;
            case R.id.tv_pick_up_in_a_store:
                // Each carriage branch passes the highlight colour and background in the slot of
                // its own button, then copies that button's label into carriageType.
                setTextTypeColor(getResources().getColor(R.color.color_button_014886), getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.picture_color_66),
                        R.drawable.button_style_login_014886, R.drawable.button_style_login_f2f2, R.drawable.button_style_login_f2f2, R.drawable.button_style_login_f2f2);
                carriageType = tv_pick_up_in_a_store.getText().toString().trim();
                break;
            case R.id.tv_commission_platform_highway_transportation:
                setTextTypeColor(getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.color_button_014886), getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.picture_color_66),
                        R.drawable.button_style_login_f2f2, R.drawable.button_style_login_014886, R.drawable.button_style_login_f2f2, R.drawable.button_style_login_f2f2);
                carriageType = tv_commission_platform_highway_transportation.getText().toString().trim();
                break;
            case R.id.tv_commissioned_platform_railway_transportation:
                setTextTypeColor(getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.color_button_014886), getResources().getColor(R.color.picture_color_66),
                        R.drawable.button_style_login_f2f2, R.drawable.button_style_login_f2f2, R.drawable.button_style_login_014886, R.drawable.button_style_login_f2f2);
                carriageType = tv_commissioned_platform_railway_transportation.getText().toString().trim();
                break;
            case R.id.tv_wei_tuo_pingtai_gtly:
                setTextTypeColor(getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.picture_color_66), getResources().getColor(R.color.color_button_014886),
                        R.drawable.button_style_login_f2f2, R.drawable.button_style_login_f2f2, R.drawable.button_style_login_f2f2, R.drawable.button_style_login_014886);
                carriageType = tv_wei_tuo_pingtai_gtly.getText().toString().trim();
                break;
        }
    }

    /**
     * Styles the contract pair; each argument goes to one button, so callers must keep the
     * long-then-month order.
     */
    private void setTextColor(int longTextColor, int monthTextColor, int longBackground, int monthBackground) {
        tv_long_contract.setTextColor(longTextColor);
        tv_month_contract.setTextColor(monthTextColor);

        tv_long_contract.setBackgroundResource(longBackground);
        tv_month_contract.setBackgroundResource(monthBackground);
    }

    /**
     * The four colours and four backgrounds follow the same button order: store, highway, railway,
     * then the last transport option; only one slot should carry the highlight.
     */
    private void setTextTypeColor(int storeTextColor, int highwayTextColor, int railwayTextColor, int gtlyTextColor, int storeBackground, int highwayBackground, int railwayBackground, int gtlyBackground) {
        tv_pick_up_in_a_store.setTextColor(storeTextColor);
        tv_commission_platform_highway_transportation.setTextColor(highwayTextColor);
        tv_commissioned_platform_railway_transportation.setTextColor(railwayTextColor);
        tv_wei_tuo_pingtai_gtly.setTextColor(gtlyTextColor);

        tv_pick_up_in_a_store.setBackgroundResource(storeBackground);
        tv_commission_platform_highway_transportation.setBackgroundResource(highwayBackground);
        tv_commissioned_platform_railway_transportation.setBackgroundResource(railwayBackground);
        tv_wei_tuo_pingtai_gtly.setBackgroundResource(gtlyBackground);
    }

    /**
     * Includes the dialog's views, so it has to run after popuFindViewByID has filled them.
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        ll_add_address_my_signing.setOnClickListener(this);

        tv_go_to_sign.setOnClickListener(this);

        ll_add_product_signing.setOnClickListener(this);
        tv_add_goods_ok.setOnClickListener(this);
        ll_colse.setOnClickListener(this);

        iv_delete_goods_check.setOnClickListener(this);

        tv_long_contract.setOnClickListener(this);
        tv_month_contract.setOnClickListener(this);

        tv_pick_up_in_a_store.setOnClickListener(this);
        tv_commission_platform_highway_transportation.setOnClickListener(this);
        tv_commissioned_platform_railway_transportation.setOnClickListener(this);
        tv_wei_tuo_pingtai_gtly.setOnClickListener(this);
    }

    //每个条目的选择事件
    private void initListItemOnClick() {
        // A row tap only highlights the row and records its index; nothing is added until the
        // dialog's confirm button reads mPosition.
        homeRecommendationAdapter.setOnItemClickListener(new HomeRecommendationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View convertView, int position) {
                homeRecommendationAdapter.changeSelected(position);
                mPosition = position;
            }
        });
    }

    @Override
    public void onError(int what, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mDialog.dismiss();

        switch (what) {
            case 25:
                MyBaseBean bean0 = (MyBaseBean) o[0];
                // For reply 25 the data is cast to AddressListBean; null data keeps any address
                // set earlier.
                if (bean0 != null && "200".equals(bean0.getCode())) {
                    if (bean0.getData() != null) {
                        address = (AddressListBean) bean0.getData();
                        setAddress();
                    }
                } else {
                    makeText(bean0.getMsg());
                    MyUtils.setStatus(this, bean0.getCode());
                }
                break;
            case 27:
                MyBaseBean bean = (MyBaseBean) o[0];
                if (bean != null && "200".equals(bean.getCode())) {
                    // Only a non-empty list replaces the current one, so an empty reply leaves the
                    // dialog's list unchanged.
                    if (bean.getData() != null && ((List) bean.getData()).size() > 0) {
                        recommendationList = (List) bean.getData();
                        homeRecommendationAdapter.setData(recommendationList);
                        homeRecommendationAdapter.notifyDataSetChanged();
                    }
                } else {
                    makeText(bean.getMsg());
                    MyUtils.setStatus(this, bean.getCode());
                }
                break;
            case 74:
                MyBaseBean bean1 = (MyBaseBean) o[0];
                // On success it opens the success screen with mWaiterBean and closes this one;
                // code "10005" shows the server message and opens ContractInformationUI while
                // keeping this screen in the back stack; any other code goes to MyUtils.setStatus.
                if (bean1 != null && "200".equals(bean1.getCode())) {
                    Intent intent = new Intent(this, SingTheSuccessUI.class);
                    intent.putExtra("mWaiterBean", mWaiterBean);
                    startActivity(intent);
                    finish();

                } else if (bean1 != null && "10005".equals(bean1.getCode())) {
                    makeText(bean1.getMsg());
                    startActivity(new Intent(this, ContractInformationUI.class));
                } else {
                    makeText(bean1.getMsg());
                    MyUtils.setStatus(this, bean1.getCode());
                }
                break;
        }
    }

    /**
     * Runs on the main thread as the annotation asks, so setAddress can update views directly;
     * only SHOPPINGADDRESS events with a non-null message are used.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case SHOPPINGADDRESS://收货地址
                if (event.getMessage() != null) {
                    address = (AddressListBean) event.getMessage();
                    setAddress();
                }
                break;
        }
    }

    /**
     * With an address, each part is passed through getStringData and province, city and detail are
     * joined with no separator, in dark text; without one, placeholder prompts are shown in hint
     * grey.
     */
    private void setAddress() {
        if (address != null) {
            tv_submit_order_name.setText(ActivityUtil.getInstance().getStringData(address.getReceivingName()));

            tv_submit_order_phone.setText(ActivityUtil.getInstance().getStringData(address.getReceivingPhone()));

            tv_submit_order_address.setText(ActivityUtil.getInstance().getStringData(address.getProvinceName()) +
                    ActivityUtil.getInstance().getStringData(address.getCityName()) + ActivityUtil.getInstance().getStringData(address.getDetailedAddress()));
            tv_submit_order_address.setTextColor(getResources().getColor(R.color.color_text_222));
        } else {
            tv_submit_order_name.setText("暂无收货地址");
            tv_submit_order_phone.setText("");

            tv_submit_order_address.setText("立即添加收货地址");
            tv_submit_order_address.setTextColor(getResources().getColor(R.color.hint_text_999));
        }


    }

}
