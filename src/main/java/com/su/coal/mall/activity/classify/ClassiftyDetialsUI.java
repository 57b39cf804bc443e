/*
 * Shows one coal goods item by id and lets the user buy it, add it to the cart, collect it, share
 * it, sign a contract or call customer service. After loadXml reads the id, prepareData fires
 * request 26 for the item and request 29 for the spec list, and onResponse routes each reply by
 * its id to fill the page, the buy bottom sheet, and the service and merchant sections. The
 * add-to-cart and order-now buttons open the same sheet and set myType, which decides what the
 * sheet's confirm button does: post cart request 23, or open SubmitTheOrderUI. mGoodsBean,
 * mWaiterBean and mEnter stay null until request 26 succeeds, so click handlers check them first.
 */
package com.su.coal.mall.activity.classify;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.home.GoodCustomerServiceDetialsUI;
import com.su.coal.mall.activity.merchant.MerchantHomeUI;
import com.su.coal.mall.adapter.YearOfBirthListAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.bean.YearOfBirthBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.http.NetConfig;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.ButtomDialogView;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.WechatUtils;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.creator.ImageHolderCreatorShopp;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.OnPageItemClickListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A detail screen driven by a HomeModel presenter: each mPresenter.getData call carries a numeric
 * request id, and the reply comes back to onResponse or onError with that same id.
 */
public class ClassiftyDetialsUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.tv_banner_num)
    TextView tv_banner_num;
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_classifty_detialss_add_shoppingcart)
    TextView tv_classifty_detialss_add_shoppingcart;
    @BindView(R.id.tv_place_an_order_immediately)
    TextView tv_place_an_order_immediately;
    @BindView(R.id.tv_classifty_goods_detials_title)
    TextView tv_classifty_goods_detials_title;
    @BindView(R.id.tv_classifty_goods_detials_calorific_value)
    TextView tv_classifty_goods_detials_calorific_value;
    @BindView(R.id.tv_classifty_goods_total_moisture)
    TextView tv_classifty_goods_total_moisture;
    @BindView(R.id.tv_classifty_goods_detials_ash_content)
    TextView tv_classifty_goods_detials_ash_content;
    @BindView(R.id.tv_classifty_goods_total_sulphur)
    TextView tv_classifty_goods_total_sulphur;
    @BindView(R.id.tv_classifty_goods_detials_volatiles)
    TextView tv_classifty_goods_detials_volatiles;
    @BindView(R.id.tv_classifty_goods_ash_fusion_point)
    TextView tv_classifty_goods_ash_fusion_point;
    @BindView(R.id.tv_classifty_goods_storage)
    TextView tv_classifty_goods_storage;
    @BindView(R.id.tv_classifty_goods_server)
    TextView tv_classifty_goods_server;
    @BindView(R.id.tv_classifty_goods_invoice)
    TextView tv_classifty_goods_invoice;
    @BindView(R.id.tv_classifty_goods_carriage)
    TextView tv_classifty_goods_carriage;
    @BindView(R.id.tv_classifty_goods_detials)
    TextView tv_classifty_goods_detials;
    @BindView(R.id.tv_classifty_goods_detials_inventory)
    TextView tv_classifty_goods_detials_inventory;
    @BindView(R.id.tv_classifty_goods_detials_price)
    TextView tv_classifty_goods_detials_price;
    @BindView(R.id.banner_classifty_goods_detials_img)
    Banner banner_classifty_goods_detials_img;
    @BindView(R.id.iv_recommendation_img_cart)
    ImageView iv_recommendation_img_cart;
    @BindView(R.id.iv_goods_detials_img_sq)
    ImageView iv_goods_detials_img_sq;
    @BindView(R.id.iv_classitfy_detials_goods_phone)
    ImageView iv_classitfy_detials_goods_phone;
    @BindView(R.id.iv_classifty_goods_service_img)
    ImageView iv_classifty_goods_service_img;
    @BindView(R.id.tv_classifty_goods_service_name)
    TextView tv_classifty_goods_service_name;
    @BindView(R.id.tv_classifty_goods_service_phone)
    TextView tv_classifty_goods_service_phone;
    @BindView(R.id.button_signing_of_electronic_contracts)
    Button button_signing_of_electronic_contracts;
    @BindView(R.id.tv_product_detials_collection)
    BaseTextView tv_product_detials_collection;
    @BindView(R.id.iv_icon)
    BaseImageView iv_icon;
    @BindView(R.id.tv_name)
    BaseTextView tv_name;
    @BindView(R.id.tv_num)
    BaseTextView tv_num;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Content view of the share bottom sheet; its three text views are looked up in
     * popuFindViewByID.
     */
    private View popupWindowShare;
    private ButtomDialogView buttomShareView;
    private ImageView iv_colse_submit_goods_buy;
    private ImageView iv_submit_buy_goods_img;
    private TextView tv_submit_buy_goods_title;
    private TextView tv_submit_buy_goods_num;
    private TextView tv_submit_buy_goods_price;
    private TextView tv_submit_buy_goods_desc;
    private TextView tv_submit_buy_goods_address;
    private TextView tv_buy_classifty_detials_goods;
    EditText et_buy_goods_num;
    ImageView iv_buy_goods_delete;
    ImageView iv_buy_goods_add;
    /**
     * Content view of the buy bottom sheet, holding the spec grid, the quantity controls and the
     * confirm button, shown through buttomDialogView.
     */
    private View popupWindowUtil;
    private ButtomDialogView buttomDialogView;
    /**
     * "1" makes the sheet's confirm button add to the cart and "2" makes it place an order; it is
     * set just before the sheet is shown.
     */
    private String myType;
    private RecyclerView rlv_goods_year_of_birth;
    private YearOfBirthListAdapter mdapter;
    /**
     * Number of spec units chosen in the sheet, kept in step with et_buy_goods_num by the plus and
     * minus buttons; the total goods count is this times the selected spec's count.
     */
    private int mGooddsNumber;
    /**
     * Index of the selected spec in yearofBrithList; it starts at 0, so the first spec applies
     * until the user taps another.
     */
    private int mPosition;
    @BindView(R.id.ll_merchant)
    LinearLayout ll_merchant;
    @BindView(R.id.ll_service)
    LinearLayout mLlService;
    /**
     * Goods id from the launching intent, -1 when absent, sent as a string in request 26.
     */
    private int id;
    /**
     * When this is "1", a successful collect toggle posts a CANCELCOLLECT event.
     */
    private String typeCollect;
    /**
     * Desired collect state, flipped before request 70 is sent and flipped back on every path
     * where the request fails or is never sent.
     */
    private boolean isCollectShopping = false;
    private TextView tv_share_circle_of_criends;
    private TextView tv_share_wechat;
    private TextView tv_share_cancel;
    /**
     * Banner image URLs; request 26 replaces it with a fixed-size list from Arrays.asList, and the
     * page counter reads its size.
     */
    private List<String> listBanner;
    /**
     * Item, service and merchant data from request 26; each remains null until that reply carries
     * it.
     */
    private HomeBean.CoalGoodsVoListDTO mGoodsBean;
    private HomeBean.WaiterVoListDTO mWaiterBean;
    private HomeBean.EnterDTO mEnter;
    /**
     * Spec list shared by reference with mdapter and filled by request 29; mPosition indexes into
     * it.
     */
    private List<YearOfBirthBean> yearofBrithList;
    public ImmersionBar mImmersionBar;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_classifty_detials);
        // A missing extra yields -1, which is still sent to the server as "-1".
        id = getIntent().getIntExtra("id", -1);
        typeCollect = getIntent().getStringExtra("typeCollect");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Both lists must exist before the adapter is built below, because the adapter is given
        // yearofBrithList itself.
        listBanner = new ArrayList<>();
        yearofBrithList = new ArrayList<>();

        setTitle("商品详情");
        rightDrawable(R.drawable.icon_share);
        mImmersionBar = ImmersionBar.with(this);

        // Both sheets are inflated without a parent and wrapped in ButtomDialogView, which shows
        // and dismisses them.
        popupWindowUtil = LayoutInflater.from(this).inflate(R.layout.popup_buy_goods_detials, null);
        popupWindowShare = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
        buttomDialogView = new ButtomDialogView(this, popupWindowUtil, false, false);
        buttomShareView = new ButtomDialogView(this, popupWindowShare, false, false);
        // This has to run before the grid setup and initOnClick, because rlv_goods_year_of_birth
        // and the sheet buttons are only found here.
        popuFindViewByID();

        // Two columns with vertical scrolling turned off, so the spec grid lays out all its items
        // inside the sheet instead of scrolling on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv_goods_year_of_birth.setLayoutManager(gridLayoutManager);
        mdapter = new YearOfBirthListAdapter(R.layout.item_year_of_birth_list, yearofBrithList);
        rlv_goods_year_of_birth.setAdapter(mdapter);

        initOnClick();
        initListItemOnClick();

    }

    private void popuFindViewByID() {
        iv_colse_submit_goods_buy = popupWindowUtil.findViewById(R.id.iv_colse_submit_goods_buy);
        rlv_goods_year_of_birth = popupWindowUtil.findViewById(R.id.rlv_goods_year_of_birth);
        iv_submit_buy_goods_img = popupWindowUtil.findViewById(R.id.iv_submit_buy_goods_img);
        tv_submit_buy_goods_title = popupWindowUtil.findViewById(R.id.tv_submit_buy_goods_title);
        tv_submit_buy_goods_num = popupWindowUtil.findViewById(R.id.tv_submit_buy_goods_num);
        tv_submit_buy_goods_price = popupWindowUtil.findViewById(R.id.tv_submit_buy_goods_price);
        tv_submit_buy_goods_desc = popupWindowUtil.findViewById(R.id.tv_submit_buy_goods_desc);
        tv_submit_buy_goods_address = popupWindowUtil.findViewById(R.id.tv_submit_buy_goods_address);
        tv_buy_classifty_detials_goods = popupWindowUtil.findViewById(R.id.tv_buy_classifty_detials_goods);
        et_buy_goods_num = popupWindowUtil.findViewById(R.id.et_buy_goods_num);
        iv_buy_goods_delete = popupWindowUtil.findViewById(R.id.iv_buy_goods_delete);
        iv_buy_goods_add = popupWindowUtil.findViewById(R.id.iv_buy_goods_add);
        tv_share_circle_of_criends = popupWindowShare.findViewById(R.id.tv_share_circle_of_criends);
        tv_share_wechat = popupWindowShare.findViewById(R.id.tv_share_wechat);
        tv_share_cancel = popupWindowShare.findViewById(R.id.tv_share_cancel);
        // The starting quantity is parsed from the edit field's initial text in the layout;
        // Integer.parseInt throws if that text is not a whole number.
        mGooddsNumber = Integer.parseInt(et_buy_goods_num.getText().toString().trim());
    }

    @Override
    protected void prepareData() {
        // The loading dialog is dismissed by the first onResponse or onError call, even though two
        // requests are in flight.
        mDialog.show();
        mPresenter.getData(this, 26, id + "");
        // Request 29 fills the spec grid in the buy sheet.
        mPresenter.getData(this, 29);//获取出生年份列表
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // One debounce guards every click routed through this shared listener.
        if (DoubleClickDefender.isFastDoubleClick()) return;
        switch (v.getId()) {

            case R.id.tv_buy_classifty_detials_goods:
                if (!NetworkUtils.isNetworkConnected(ClassiftyDetialsUI.this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                // Returns quietly when the item hasn't loaded yet or when no spec exists at
                // mPosition, for example while the spec list is still empty.
                if (mGoodsBean == null || mPosition >= yearofBrithList.size()) return;
                int gooddsNumber;
                // Total goods count is spec count times quantity: a spec count of 30 and a
                // quantity of 2 give 60, which is then compared with the item's minimum purchase
                // count.
                gooddsNumber = Integer.parseInt(yearofBrithList.get(mPosition).getSpecifCount())
                        * mGooddsNumber;
                if (gooddsNumber < Integer.parseInt(mGoodsBean.getBuyCountMin())) {
                    makeText("购买数量不符合商品购买最低要求！");
                    return;
                }
                // Add-to-cart path: the selected spec id, the quantity and the goods id go out as
                // a JSON body in request 23.
                if ("1".equals(myType)) {
                    MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("specifId", yearofBrithList.get(mPosition).getId());
                        jsonObject.put("specifNumber", mGooddsNumber);
                        jsonObject.put("goodsId", mGoodsBean.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                    mPresenter.getData(this, 23, body);//加入购物车
                } else {
                    // Order path: the item, the service data, the spec details, the quantity and
                    // the computed total are handed to SubmitTheOrderUI.
                    Intent intent = new Intent(ClassiftyDetialsUI.this, SubmitTheOrderUI.class);
                    intent.putExtra("mGoodsBean", mGoodsBean);
                    intent.putExtra("mWaiterBean", mWaiterBean);
                    intent.putExtra("specifName", yearofBrithList.get(mPosition).getSpecifName());
                    intent.putExtra("specifCount", Integer.parseInt(yearofBrithList.get(mPosition).getSpecifCount()));
                    intent.putExtra("specifId", yearofBrithList.get(mPosition).getId());
                    intent.putExtra("specifNumber", mGooddsNumber);
                    intent.putExtra("goodsCount", gooddsNumber);
                    startActivity(intent);
                    // Only the order path closes the sheet here; on the cart path it closes when
                    // request 23 succeeds.
                    buttomDialogView.dismiss();
                }
                break;
            case R.id.iv_recommendation_img_cart:
                if (!NetworkUtils.isNetworkConnected(ClassiftyDetialsUI.this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (mGoodsBean == null) return;
                // Opens the item's price-history URL in WebViewUI; this button is hidden when the
                // item has no such URL.
                Intent intent = new Intent(ClassiftyDetialsUI.this, WebViewUI.class);
                intent.putExtra("findUrl", mGoodsBean.getPriceUrl());
                intent.putExtra("findName", "历史价格");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_place_an_order_immediately://立即下单
                // myType and the confirm label are set before the sheet opens, so the confirm
                // handler sees the mode the user picked.
                myType = "2";
                tv_buy_classifty_detials_goods.setText("立即下单");
                // The sheet opens only when getIsLogin returns true.
                if (getIsLogin()) buttomDialogView.show();
                break;
            case R.id.tv_classifty_detialss_add_shoppingcart://加入购物车
                myType = "1";
                tv_buy_classifty_detials_goods.setText("加入购物车");
                if (getIsLogin()) buttomDialogView.show();
                break;
            case R.id.button_signing_of_electronic_contracts://电子合同
                // The checks run in order: login, same company, personal verification, company
                // verification, network, loaded item.
                if (!getIsLogin()) return;
                UserInfoBean mLoginBean = MShareUtils.getMUtils().getUserInfoBean();
                // The merchant's comId is turned into a string and compared with the logged-in
                // user's company id, so users cannot sign for their own company's goods.
                if (mEnter != null && ("" + mEnter.getComId()).equals(mLoginBean.getCompanyId())) {
                    makeText("您不能购买自己企业的商品哦~");
                    return;
                }
                if ("1".equals(mLoginBean.getUserAutonymState())) {
                    makeText("请先完成实名认证");
                    return;
                }
                // Any company state other than "2" stops here with a prompt to finish company
                // verification.
                if (!"2".equals(mLoginBean.getUserCompanyState())) {
                    makeText("请先完成企业实名认证");
                    return;
                }
                if (!NetworkUtils.isNetworkConnected(ClassiftyDetialsUI.this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (mGoodsBean == null) return;
                intent = new Intent(ClassiftyDetialsUI.this, MySigningUI.class);
                intent.putExtra("mWaiterBean", mWaiterBean);
                intent.putExtra("mGoodsBean", mGoodsBean);
                startActivity(intent);
                break;
            case R.id.iv_classitfy_detials_goods_phone://立即拨打
                if (!NetworkUtils.isNetworkConnected(ClassiftyDetialsUI.this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (mGoodsBean == null || mWaiterBean == null) return;
                // The service phone number is stored with setPhoneNumber before call() is invoked.
                setPhoneNumber(mWaiterBean.getWaiterPhone());
                call();
                break;
            case R.id.iv_colse_submit_goods_buy:
                buttomDialogView.dismiss();
                break;
            case R.id.tv_product_detials_collection://商品收藏
                // The state is flipped before the request; getCollectShopping flips it back if no
                // request goes out.
                if (isCollectShopping) {
                    isCollectShopping = false;
                } else {
                    isCollectShopping = true;
                }
                getCollectShopping(isCollectShopping);
                break;
            case R.id.tv_share_cancel:
                buttomShareView.dismiss();
                break;
            case R.id.tv_share_circle_of_criends:
                if (!NetworkUtils.isNetworkConnected(ClassiftyDetialsUI.this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (mGoodsBean == null) return;
                if (!WechatUtils.newInstance().isWeixinAvilible(ClassiftyDetialsUI.this)) {
                    ToastUtils.showShort("请安装微信客户端");
                    return;
                }
                // Shares a page link built from SHARE_URL_OK plus the goods id, titled with name,
                // calorific value with "大卡" and price with "/吨"; it differs from the wechat branch
                // only in the final argument, 1 here and 0 there.
                WechatUtils.newInstance().shareWebPage(ClassiftyDetialsUI.this, "", NetConfig.SHARE_URL_OK + mGoodsBean.getId(), ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsName()) +
                        ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getCoalQnet()) + "大卡" + ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsPrice()) + "/吨", 1);
                break;
            case R.id.tv_share_wechat:
                if (!NetworkUtils.isNetworkConnected(ClassiftyDetialsUI.this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (mGoodsBean == null) return;
                if (!WechatUtils.newInstance().isWeixinAvilible(ClassiftyDetialsUI.this)) {
                    ToastUtils.showShort("请安装微信客户端");
                    return;
                }
                WechatUtils.newInstance().shareWebPage(ClassiftyDetialsUI.this, "", NetConfig.SHARE_URL_OK + mGoodsBean.getId(), ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsName()) +
                        ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getCoalQnet()) + "大卡" + ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsPrice()) + "/吨", 0);
                break;
            case R.id.iv_right:
                // The top-right icon, given the share drawable in setControlBasis, opens the share
                // sheet.
                buttomShareView.show();
                break;
            default:
                break;
        }
    }

    /**
     * The argument is the new desired state; if there is no network or no item loaded, the field
     * is flipped back because no reply will arrive. Request 70 carries only the goods id, and the
     * view is updated from the field once the reply reports success.
     */
    private void getCollectShopping(boolean isCollectShopping) {
        if (!NetworkUtils.isNetworkConnected(ClassiftyDetialsUI.this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            this.isCollectShopping = !isCollectShopping;
            return;
        }
        if (mGoodsBean == null) {
            this.isCollectShopping = !isCollectShopping;
            return;
        }
        mDialog.show();
        mPresenter.getData(this, 70, mGoodsBean.getId() + "");
    }

    /**
     * The label is always set, but the icon only on API 21 and up, because getDrawable with a
     * Theme argument needs that level.
     */
    private void updateCollectData(boolean isCollectShopping) {
        tv_product_detials_collection.setText(isCollectShopping ? "已收藏" : "收藏");
        // Below API 21 the icon is left as it is and only the text changes.
        if (Build.VERSION.SDK_INT >= 21) {
            if (isCollectShopping) {
                tv_product_detials_collection.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.icon_collection_pre, null), null, null);
            } else {
                tv_product_detials_collection.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.icon_collect_pre, null), null, null);
            }
        }
    }

    private void initOnClick() {
        iv_recommendation_img_cart.setOnClickListener(this);
        // Decrement: the quantity never goes below 1. From 2 it becomes 1 and the minus icon
        // switches to its inactive look; pressing again at 1 only resets that icon.
        iv_buy_goods_delete.setOnClickListener(new View.OnClickListener() {//减
            @Override
            public void onClick(View v) {
                if (mGooddsNumber > 1) {
                    et_buy_goods_num.setText((mGooddsNumber - 1) + "");
                    // The number is read back from the edit field, so the field and mGooddsNumber
                    // agree after each press.
                    mGooddsNumber = Integer.parseInt(et_buy_goods_num.getText().toString().trim());
                    if (mGooddsNumber <= 1) {
                        iv_buy_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
                    }
                } else {
                    iv_buy_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_nor);
                }
            }
        });
        // Increment has no upper bound; after any press the quantity is at least 2, so the minus
        // icon switches to its active look.
        iv_buy_goods_add.setOnClickListener(new View.OnClickListener() {//加
            @Override
            public void onClick(View v) {
                et_buy_goods_num.setText((mGooddsNumber + 1) + "");
                mGooddsNumber = Integer.parseInt(et_buy_goods_num.getText().toString().trim());
                if (mGooddsNumber >= 1) {
                    iv_buy_goods_delete.setBackgroundResource(R.drawable.icon_reduce_dingdan_sele);
                }
            }
        });
        backFinsh.setOnClickListener(this);
        tv_place_an_order_immediately.setOnClickListener(this);
        iv_colse_submit_goods_buy.setOnClickListener(this);
        tv_classifty_detialss_add_shoppingcart.setOnClickListener(this);
        iv_classitfy_detials_goods_phone.setOnClickListener(this);
        tv_buy_classifty_detials_goods.setOnClickListener(this);
        button_signing_of_electronic_contracts.setOnClickListener(this);
        tv_product_detials_collection.setOnClickListener(this);
        tv_share_circle_of_criends.setOnClickListener(this);
        tv_share_wechat.setOnClickListener(this);
        tv_share_cancel.setOnClickListener(this);
        iv_right.setOnClickListener(this);
    }

    /**
     * Stores the tapped spec index for the confirm button and lets the adapter highlight that spec
     * through changeBuySelected.
     */
    private void initListItemOnClick() {
        mdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same debounce as the click handler keeps rapid taps from selecting twice.
                if (DoubleClickDefender.isFastDoubleClick()) return;
                mPosition = position;
                mdapter.changeBuySelected(position);
            }
        });
    }


    /**
     * Every failure closes the loading dialog and shows the network-disconnect text; for request
     * 70 it also flips back the collect state that was flipped before sending.
     */
    @Override
    public void onError(int ID, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        if (ID == 70) {
            isCollectShopping = !isCollectShopping;
        }
        makeText(getResources().getString(R.string.net_disconnect));
    }

    @Override
    public void onResponse(int ID, Object... responses) {
        // Closed first, whichever request answered.
        mDialog.dismiss();
        switch (ID) {
            // Cart result: code "200" confirms and closes the buy sheet; any other code shows the
            // server message and passes the code to MyUtils.setStatus.
            case 23:
                MyBaseBean baseBean_a = (MyBaseBean) responses[0];
                if (baseBean_a != null && "200".equals(baseBean_a.getCode())) {
                    makeText("添加成功");
                    buttomDialogView.dismiss();
                } else {
                    makeText(baseBean_a.getMsg());
                    MyUtils.setStatus(ClassiftyDetialsUI.this, baseBean_a.getCode());
                }
                break;
            case 26:
                // Cleared before reloading, so the banner never mixes images from an earlier
                // reply.
                listBanner.clear();
                MyBaseBean<HomeBean> baseBean_n = (MyBaseBean<HomeBean>) responses[0];
                if (baseBean_n != null && "200".equals(baseBean_n.getCode())) {
                    if (baseBean_n.getData() != null) {
                        if (baseBean_n.getData().getGoods() != null) {
                            mGoodsBean = baseBean_n.getData().getGoods();
                            // An isCollect of "1" means collected; the label and icon follow at
                            // once.
                            isCollectShopping = mGoodsBean.getIsCollect().equals("1");
                            updateCollectData(isCollectShopping);
                            Glide.with(this).load(mGoodsBean.getGoodsImg())
                                    .apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform(ClassiftyDetialsUI.this, 5)))
                                    .into(iv_submit_buy_goods_img);
                            // Inventory is parsed as an integer; the iv_goods_detials_img_sq image
                            // is shown only when it is 0 or less.
                            if (Integer.parseInt(ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalInventoryNum())) > 0) {
                                iv_goods_detials_img_sq.setVisibility(View.INVISIBLE);
                            } else {
                                iv_goods_detials_img_sq.setVisibility(View.VISIBLE);
                            }

                            // The price-history entry is hidden when the item has no price URL.
                            if (TextUtils.isEmpty(mGoodsBean.getPriceUrl())) {
                                iv_recommendation_img_cart.setVisibility(View.GONE);
                            } else {
                                iv_recommendation_img_cart.setVisibility(View.VISIBLE);
                            }
                            // The buy sheet's summary is filled first, then the page's own fields.
                            tv_submit_buy_goods_title.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getGoodsName()));
                            tv_submit_buy_goods_num.setText("参考价：¥" + ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsPrice()) + "/吨");
                            tv_submit_buy_goods_price.setText(ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getCoalQnet()) + "大卡");
                            tv_submit_buy_goods_desc.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getGoodsTypeName()) + " 库存：" + ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalInventoryNum()) + "吨");
                            tv_submit_buy_goods_address.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getWarehouseAddress()));
                            tv_classifty_goods_detials_price.setText(ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getGoodsPrice()));
                            tv_classifty_goods_detials_inventory.setText("当前库存：" + ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalInventoryNum()) + "吨");
                            tv_classifty_goods_detials_title.setText(mGoodsBean.getGoodsName());
                            tv_classifty_goods_detials_calorific_value.setText(ActivityUtil.getInstance().getStringDataNum(mGoodsBean.getCoalQnet()));
                            tv_classifty_goods_total_moisture.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalWet()));
                            tv_classifty_goods_detials_ash_content.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalAsh()));
                            tv_classifty_goods_total_sulphur.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalSgq()));
                            tv_classifty_goods_detials_volatiles.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalVdaf()));
                            tv_classifty_goods_ash_fusion_point.setText(ActivityUtil.getInstance().getStringData(mGoodsBean.getCoalAfp()));
                            tv_classifty_goods_storage.setText(mGoodsBean.getWarehouseName());
                            tv_classifty_goods_server.setText(mGoodsBean.getGoodsServe());
                            // An isBill of "1" shows the invoice-available text; any other value
                            // shows the other one.
                            if ("1".equals(mGoodsBean.getIsBill())) {
                                tv_classifty_goods_invoice.setText("可开发票");
                            } else {
                                tv_classifty_goods_invoice.setText("不可开发票");
                            }
                            tv_classifty_goods_carriage.setText(mGoodsBean.getGoodsCarriage());
                            // The goods detail is HTML and is rendered into the text view by
                            // RichText.
                            RichText.fromHtml(ActivityUtil.getInstance().getStringData(mGoodsBean.getGoodsDetail())).into(tv_classifty_goods_detials);
                            //初始化商品轮播图
                            if (mGoodsBean.getGoodsSlideImg() != null) {
                                // Slide images come as one comma-separated string, so
                                // "a.jpg,b.jpg" becomes two pages; if it is null the cleared list
                                // stays empty.
                                listBanner = Arrays.asList(mGoodsBean.getGoodsSlideImg().split(","));
                            }
                            // Auto-play banner with a no-op page click; the outer page listener
                            // keeps the counter text current.
                            banner_classifty_goods_detials_img.setAutoPlay(true)
                                    .setHolderCreator(new ImageHolderCreatorShopp())
                                    .setOnPageClickListener(new OnPageItemClickListener() {
                                        @Override
                                        public void onPageItemClick(View view, int postion) {
                                        }
                                    }).setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    // The counter shows the position from 1: position 0 of 3 pages
                                    // reads "1/3".
                                    tv_banner_num.setText((position + 1) + "/" + listBanner.size());
                                }

                                @Override
                                public void onPageSelected(int position) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            }).setPages(listBanner);
                        }
                        //初始化客服
                        if (baseBean_n.getData().getWaiter() != null) {
                            mWaiterBean = baseBean_n.getData().getWaiter();
                            Glide.with(this).load(mWaiterBean.getWaiterImg()).apply(new RequestOptions().error(R.drawable.icon_head_home).placeholder(R.drawable.icon_head_home).transform(new GlideRoundTransformBigCricle(ClassiftyDetialsUI.this, 25)))
                                    .into(iv_classifty_goods_service_img);
                            tv_classifty_goods_service_name.setText(mWaiterBean.getWaiterName());
                            tv_classifty_goods_service_phone.setText("联系电话：" + mWaiterBean.getWaiterPhone());
                        }
                        //商家
                        if (baseBean_n.getData().getEnter() != null) {
                            mEnter = baseBean_n.getData().getEnter();
                            Glide.with(this).load(mEnter.getMerImage())
                                    .apply(new RequestOptions().error(R.drawable.logo).placeholder(R.drawable.logo)
                                            .transform(new GlideRoundTransformBigCricle(this, 25))).into(iv_icon);
                            tv_name.setText(mEnter.getMerName());
                            tv_num.setText("在售商品：" + (mEnter.getSalesGoodsNum() == null ? "0" : mEnter.getSalesGoodsNum()));
                        }
                    }
                } else {
                    // Any non-"200" reply shows its message and passes its code to
                    // MyUtils.setStatus.
                    makeText(baseBean_n.getMsg());
                    MyUtils.setStatus(ClassiftyDetialsUI.this, baseBean_n.getCode());
                }
                break;
            case 29:
                // The specs are appended to the shared list, and setNewData is then given that
                // same list.
                MyBaseBean<List<YearOfBirthBean>> baseBeanYearOfBirth = (MyBaseBean<List<YearOfBirthBean>>) responses[0];
                if (baseBeanYearOfBirth != null && "200".equals(baseBeanYearOfBirth.getCode())) {
                    if (baseBeanYearOfBirth.getData() != null) {
                        if (baseBeanYearOfBirth.getData().size() > 0) {
                            yearofBrithList.addAll(baseBeanYearOfBirth.getData());
                            mdapter.setNewData(yearofBrithList);
                        }
                    }
                } else {
                    makeText(baseBeanYearOfBirth.getMsg());
                    MyUtils.setStatus(ClassiftyDetialsUI.this, baseBeanYearOfBirth.getCode());
                }
                break;
            // On success the field, flipped before sending, is applied to the view, and the event
            // is posted when the page was opened with typeCollect "1". On failure the flip is
            // undone and the view is left as it was.
            case 70:
                MyBaseBean baseBeanCollectData = (MyBaseBean) responses[0];
                if ("200".equals(baseBeanCollectData.getCode())) {
                    updateCollectData(isCollectShopping);
                    if (!TextUtils.isEmpty(typeCollect) && "1".equals(typeCollect)) {//收藏页面进入，取消后通知刷新
                        EventBus.getDefault().post(new ActionEvent(ActionType.CANCELCOLLECT));
                    }
                } else {
                    isCollectShopping = !isCollectShopping;
                    makeText(baseBeanCollectData.getMsg());
                    MyUtils.setStatus(ClassiftyDetialsUI.this, baseBeanCollectData.getCode());
                }
                break;
        }
    }

    /**
     * Delivered on the main thread; SHARESUCCESS closes the share sheet and other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(final ActionEvent event) {
        switch (event.getEventType()) {
            case SHARESUCCESS://分享成功
                buttomShareView.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife-bound clicks; both cases do nothing until request 26 has supplied the service or
     * merchant data.
     */
    @OnClick({R.id.ll_merchant, R.id.ll_service})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.ll_service://客服详情
                if (mWaiterBean == null) break;
                Intent intent = new Intent(this, GoodCustomerServiceDetialsUI.class);
                intent.putExtra("customerServiceListBean", mWaiterBean);
                startActivity(intent);
                break;
            case R.id.ll_merchant://商家
                if (mEnter == null) break;
                Intent intentM = new Intent(this, MerchantHomeUI.class);
                intentM.putExtra("enterId", mEnter.getId());
                intentM.putExtra("enterName", mEnter.getMerName());
                intentM.putExtra("enterImage", mEnter.getMerImage());
                // A null on-sale count is passed as "0", matching what the merchant section shows.
                intentM.putExtra("salesGoodsNum", mEnter.getSalesGoodsNum() == null ? "0" : mEnter.getSalesGoodsNum());
                startActivity(intentM);
                break;
            default:
                break;
        }
    }
}
