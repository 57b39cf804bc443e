/*
 * Renders the signed-in user's profile page and routes its taps to other screens. On every resume
 * it asks the presenter for user info (code 37) and a contact link (code 94). onResponse fills
 * badges, avatar and certification labels from the answers and keeps the user info in
 * userInfoBean, which later taps read. A new avatar goes through a camera or gallery pick with
 * request code 188, an OkHttp multipart upload in takeSuccess, and then presenter code 38. Logging
 * out or closing the account clears the stored login through setLogin and returns to TabUI.
 */
package com.su.coal.mall.activity.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.enterprise.EnterpriseCenterUI;
import com.su.coal.mall.activity.merchant.MerchantApplyStatusUI;
import com.su.coal.mall.activity.merchant.MerchantApplyUI;
import com.su.coal.mall.activity.merchant.MerchantCenterUi;
import com.su.coal.mall.activity.mine.ChangeUserNickNameUI;
import com.su.coal.mall.activity.mine.ChangeUserPwdUI;
import com.su.coal.mall.activity.mine.CoalOnsultingUI;
import com.su.coal.mall.activity.mine.ContractInformationUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationAuditUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationSuccessUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationUI;
import com.su.coal.mall.activity.mine.InventoryWarningUI;
import com.su.coal.mall.activity.mine.MyCollectionUI;
import com.su.coal.mall.activity.mine.MyContractListUI;
import com.su.coal.mall.activity.mine.MyContractUI;
import com.su.coal.mall.activity.mine.MyLogisticsUI;
import com.su.coal.mall.activity.mine.MyMeesageUI;
import com.su.coal.mall.activity.mine.MyOrdersUI;
import com.su.coal.mall.activity.mine.MyPurchasedUI;
import com.su.coal.mall.activity.mine.MyReceiverAddressListUI;
import com.su.coal.mall.activity.mine.RealNameAuthenticationSuccessUI;
import com.su.coal.mall.activity.mine.SetUpUi;
import com.su.coal.mall.activity.mine.SettlementManagementUI;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyFileBaseBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.enums.RichTextType;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.http.NetConfig;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.CacheUtil;
import com.su.coal.mall.utils.CallDialog;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.PopIco;
import com.su.coal.mall.utils.PopupWindowUtil;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.CircleImageView;
import com.su.coal.mall.views.GlideEngine;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MineFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {
    @BindView(R.id.tv_mine_all_order)
    BaseTextView tv_mine_all_order;
    @BindView(R.id.tv_mine_in_execution_num)
    TextView tv_mine_in_execution_num;
    @BindView(R.id.tv_mine_to_cancel_num)
    TextView tv_mine_to_cancel_num;
    @BindView(R.id.tv_mine_to_be_an_num)
    TextView tv_mine_to_be_an_num;
    /**
     * Confirm button inside the update popup. It is looked up in popuFindViewByID rather than
     * bound, because it lives in the popup's inflated layout and not in the fragment's view.
     */
    private Button buton_update_code;
    @BindView(R.id.tv_mine_all_contract)
    BaseTextView tv_mine_all_contract;
    @BindView(R.id.tv_mine_to_be_an)
    BaseTextView tv_mine_to_be_an;
    @BindView(R.id.tv_mine_in_execution)
    BaseTextView tv_mine_in_execution;
    @BindView(R.id.tv_mine_to_cancel)
    BaseTextView tv_mine_to_cancel;
    @BindView(R.id.tv_mine_to_complete)
    BaseTextView tv_mine_to_complete;
    @BindView(R.id.iv_mine_change_icon)
    CircleImageView iv_mine_change_icon;
    @BindView(R.id.tv_mine_phone)
    TextView tv_mine_phone;
    @BindView(R.id.tv_mine_identification)
    TextView tv_mine_identification;
    @BindView(R.id.ll_mine_coal_consulting)
    BaseTextView ll_mine_coal_consulting;
    @BindView(R.id.ll_mine_collect)
    BaseTextView ll_mine_collect;
    @BindView(R.id.ll_mine_volume_enquiry)
    BaseTextView ll_mine_volume_enquiry;
    @BindView(R.id.ll_mine_settlement_management)
    BaseTextView ll_mine_settlement_management;
    @BindView(R.id.ll_mine_logistics)
    BaseTextView ll_mine_logistics;
    @BindView(R.id.ll_mine_recevier_address_list)
    BaseTextView ll_mine_recevier_address_list;
    @BindView(R.id.ll_mine_advance_deposit_management)
    BaseTextView ll_mine_advance_deposit_management;
    @BindView(R.id.ll_mine_change_user_pwd)
    LinearLayout ll_mine_change_user_pwd;
    @BindView(R.id.button_log_out)
    Button button_log_out;
    @BindView(R.id.tv_crrutent_code)
    BaseTextView tv_crrutent_code;
    @BindView(R.id.tv_update_user_name)
    BaseTextView tv_update_user_name;
    @BindView(R.id.tv_mine_in_transit_order)
    BaseTextView tv_mine_in_transit_order;
    @BindView(R.id.tv_mine_completed_order)
    BaseTextView tv_mine_completed_order;
    @BindView(R.id.tv_mine_to_be_confirmed_order)
    BaseTextView tv_mine_to_be_confirmed_order;
    @BindView(R.id.ll_mine_inventory_warning)
    BaseTextView ll_mine_inventory_warning;
    @BindView(R.id.ll_mine_real_name_authentication)
    LinearLayout ll_mine_real_name_authentication;
    @BindView(R.id.ll_mine_enterprise_certification)
    LinearLayout ll_mine_enterprise_certification;
    @BindView(R.id.tv_no_and_yes_real_name_authentication)
    BaseTextView tv_no_and_yes_real_name_authentication;
    @BindView(R.id.tv_no_and_yes_enterprise_certification)
    BaseTextView tv_no_and_yes_enterprise_certification;
    @BindView(R.id.ll_contact_the_customer_service)
    BaseTextView ll_contact_the_customer_service;
    @BindView(R.id.ll_update_current_code)
    LinearLayout ll_update_current_code;
    @BindView(R.id.ll_close_account)
    LinearLayout ll_close_account;
    @BindView(R.id.ll_clear_cache)
    LinearLayout ll_clear_cache;
    @BindView(R.id.tv_clear_cache_num)
    BaseTextView tvClearCacheNum;
    @BindView(R.id.ll_user_agreement)
    LinearLayout ll_user_agreement;
    @BindView(R.id.ll_privacy_agreement)
    LinearLayout ll_privacy_agreement;
    @BindView(R.id.iv_user_level)
    ImageView iv_user_level;
    @BindView(R.id.ll_my_have_a_contract)
    LinearLayout ll_my_have_a_contract;
    @BindView(R.id.ll_enterprise_center)
    LinearLayout mLlEnterpriseCenter;
    @BindView(R.id.tv_merchant_center)
    BaseTextView mTvMerchantCenter;
    /**
     * Logout and close-account dialog. It is kept as a field so the code-67 response can dismiss
     * it once the server confirms; the clear-cache dialog uses its own local instance instead.
     */
    private CallDialog cad;
    private PopupWindowUtil popupWindowUtil;
    /**
     * Null until a code-37 response succeeds. The certification, contract, enterprise and merchant
     * taps check it, while the purchased, password and settings screens receive it as an extra
     * even when it is still null.
     */
    private UserInfoBean userInfoBean;
    private PopIco popIco;
    /**
     * Local path of the last uploaded avatar, assigned in the upload callback. The code-38
     * response loads it into the avatar view so the new image shows without a further download.
     */
    private String imagepath;
    /**
     * url takes the real-name page link from the code-69 response. urlContactUs takes the msg
     * field of the code-94 response and stays null until that answer arrives.
     */
    private String url, urlContactUs;
    //本地缓存大小
    private String cleanSize;
    @BindView(R.id.ll_mine_Contract_information)
    BaseTextView ll_mine_Contract_information;
    @BindView(R.id.rl_my_message)
    RelativeLayout rl_my_message;
    @BindView(R.id.tv_red_point_message)
    TextView tv_red_point_message;
    /**
     * Enum constant that is filled with the user info in the code-37 response to pick the level
     * icon. Being an enum constant, it is one shared instance, so the data set on it is visible to
     * anything else using USERLEVEL.
     */
    private RichTextType richTextType = RichTextType.USERLEVEL;
    @BindView(R.id.tv_setUp)
    BaseTextView mTvSetUp;
    @BindView(R.id.iv_new_msg)
    BaseImageView mIvNewMsg;
    /**
     * Authorization header for the avatar upload. It starts empty and takes the application token
     * only when that token is non-null.
     */
    private String token = "";

    @Override
    protected int getLayoutId() {
        return R.layout.ui_mine;
    }

    /**
     * Order matters here: select() runs before popuFindViewByID reads the popup's inflate view.
     * Both run before initOnClick, which registers listeners on buton_update_code and popIco.
     */
    @Override
    protected void initView() {
        popIco = new PopIco(iv_mine_change_icon, getActivity());
        popupWindowUtil = new PopupWindowUtil(getActivity(), R.layout.popup_update_current_code);
        popupWindowUtil.select();
        popuFindViewByID();
        initOnClick();
    }

    /**
     * If reading the cache size throws, the error is only printed and the label keeps its layout
     * text. The version label is "V" followed by whatever getVersion returns.
     */
    @Override
    protected void prepareData() {
        try {
            cleanSize = CacheUtil.getTotalCacheSize(getActivity());
            tvClearCacheNum.setText(cleanSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_crrutent_code.setText("V" + getVersion());
    }

    /**
     * Reads the popup's inflated layout, so it needs popupWindowUtil built and select() already
     * called.
     */
    private void popuFindViewByID() {
        buton_update_code = popupWindowUtil.inflate.findViewById(R.id.buton_update_code);
    }

    /**
     * Runs from onResume and after a nickname change. Without a token, only the contact link (94)
     * is requested. With a token but no network, it shows the disconnect message and returns
     * before either request, so the contact link is not fetched either. Otherwise the loading
     * dialog opens and 37 is requested, then 94.
     */
    private void initData() {
        if (!TextUtils.isEmpty(application.getToken())) {
            if (!NetworkUtils.isNetworkConnected(getActivity())) {
                makeText(getResources().getString(R.string.net_disconnect));
                return;
            }
            mDialog.show();
            mPresenter.getData(getActivity(), 37);
        }
        mPresenter.getData(getActivity(), 94);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Taps arriving too quickly after the previous one are dropped by DoubleClickDefender before
     * any routing. Order tabs open MyOrdersUI at positions 0 to 3, and contract tabs open
     * MyContractListUI at positions 0 to 4.
     */
    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_my_message://消息
                IntentUtil.get().goActivity(getActivity(), MyMeesageUI.class);
                break;
            case R.id.iv_mine_change_icon:
                popIco.showAsDropDown();
                break;
            case R.id.tv_mine_all_order://全部订单
                startIntent(0);
                break;
            case R.id.tv_mine_all_contract://全部合同
                startIntentContract(0);
                break;
            case R.id.tv_mine_to_be_an://待确认
                startIntentContract(1);
                break;
            case R.id.tv_mine_in_execution://执行中
                startIntentContract(2);
                break;
            case R.id.tv_mine_to_cancel://待执行
                startIntentContract(3);
                break;
            case R.id.tv_mine_in_transit_order://待发货
                startIntent(2);
                break;
            case R.id.tv_mine_to_complete://已完成
                startIntentContract(4);
                break;
            case R.id.tv_mine_to_be_confirmed_order://待收货
                startIntent(1);
                break;
            case R.id.tv_mine_completed_order://已完成
                startIntent(3);
                break;
            case R.id.ll_close_account://注销账号
                // Type "2" asks the server to close the account via code 67. Type "1", used by the
                // logout button, only clears local login state.
                showLogoutDialog("确定注销账号？", "2");
                break;
            case R.id.ll_contact_the_customer_service://联系客服
                startIntent();
                break;
            case R.id.ll_mine_coal_consulting://煤炭资讯
                IntentUtil.get().goActivity(getActivity(), CoalOnsultingUI.class);
                break;
            case R.id.button_log_out://退出登录
                showLogoutDialog("确定退出登录？", "1");
                break;
            case R.id.ll_mine_collect://我的收藏
                IntentUtil.get().goActivity(getActivity(), MyCollectionUI.class);
                break;
            case R.id.tv_update_user_name://更改用户名
                IntentUtil.get().goActivity(getActivity(), ChangeUserNickNameUI.class);
                break;
            case R.id.ll_mine_volume_enquiry://查看已购
                // The extra is null when user info has not loaded yet; the receiving screen has to
                // cope with that.
                startActivity(new Intent(getActivity(), MyPurchasedUI.class).putExtra("userInfoBean", userInfoBean));
                break;
            case R.id.ll_mine_settlement_management://结算管理
                IntentUtil.get().goActivity(getActivity(), SettlementManagementUI.class);
                break;
            case R.id.ll_mine_logistics://物流跟踪
                IntentUtil.get().goActivity(getActivity(), MyLogisticsUI.class);
                break;
            case R.id.ll_mine_recevier_address_list://收货地址管理
                IntentUtil.get().goActivity(getActivity(), MyReceiverAddressListUI.class);
                break;
            case R.id.ll_mine_inventory_warning://库存预警
                IntentUtil.get().goActivity(getActivity(), InventoryWarningUI.class);
                break;
            case R.id.ll_mine_advance_deposit_management://预存款管理
                // This entry only shows a message and opens no screen.
                makeText("该功能正在升级中");
                break;
            case R.id.ll_mine_change_user_pwd://更改密码
                Intent intent = new Intent(getActivity(), ChangeUserPwdUI.class);
                intent.putExtra("userInfoBean", userInfoBean);
                startActivity(intent);
                break;
            case R.id.ll_mine_real_name_authentication://实名认证

                // The dialog is closed by onResponse or onError for code 69. Which screen opens is
                // decided there from the stored real-name state.
                mDialog.show();
                mPresenter.getData(getActivity(), 69);
                break;
            case R.id.ll_mine_enterprise_certification://企业认证
                // Requires userInfoBean from request 37; until it has answered, a tap does nothing.
                // State "1" opens the form, "3" and "4" open the audit screen, and any other
                // value, "2" included, opens the success screen.
                if (userInfoBean == null) {
                    break;
                }
                if ("1".equals(userInfoBean.getUserCompanyState())) {
                    IntentUtil.get().goActivity(getActivity(), EnterpriseCertificationUI.class);
                } else if ("3".equals(userInfoBean.getUserCompanyState())) {
                    IntentUtil.get().goActivity(getActivity(), EnterpriseCertificationAuditUI.class);
                } else if ("4".equals(userInfoBean.getUserCompanyState())) {
                    IntentUtil.get().goActivity(getActivity(), EnterpriseCertificationAuditUI.class);
                } else {
                    IntentUtil.get().goActivity(getActivity(), EnterpriseCertificationSuccessUI.class);
                }
                break;
            case R.id.ll_mine_Contract_information: //合同信息
                // Only state "2" (shown as certified) unlocks contract information. The enterprise
                // and merchant centres use the same check. Without user info the hint shows.
                if (userInfoBean != null && "2".equals(userInfoBean.getUserCompanyState())) {
                    startActivity(new Intent(getActivity(), ContractInformationUI.class));
                } else {
                    makeText(getResources().getString(R.string.merchant_center_hint));//只有认证后才能进入个人后台
                }
                break;
            case R.id.ll_update_current_code://版本更新
                // The popup is placed at the bottom of the window that holds the tapped view, with
                // no offset.
                popupWindowUtil.popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_clear_cache://清楚缓存
                showClearCacheDialog();
                break;
            case R.id.buton_update_code://更新
                // The popup's update button only closes the popup; no download or install step
                // follows here.
                popupWindowUtil.popupWindow.dismiss();
                break;
            case R.id.iv_user_level://vip
                // Opens the rich-text screen with USERLEVEL, which the code-37 response has filled
                // with the current user's data.
                startIntent(RichTextType.USERLEVEL);
                break;
            case R.id.ll_user_agreement://用户协议
                startXyIntent(RichTextType.USERAGREEMENT);
                break;
            case R.id.ll_privacy_agreement://隐私政策
                startXyIntent(RichTextType.PRICACEAGREEMENT);
                break;
            case R.id.ll_my_have_a_contract://我的印章
                IntentUtil.get().goActivity(getActivity(), MyContractUI.class);
                break;
            case R.id.ll_enterprise_center://企业中心
                if (userInfoBean != null && "2".equals(userInfoBean.getUserCompanyState())) {
                    startActivity(new Intent(getActivity(), EnterpriseCenterUI.class));
                } else {
                    makeText(getResources().getString(R.string.enterprise_center_hint));//只有认证后才能进入企业中心
                }
                break;
            case R.id.tv_merchant_center://商家中心
                if (userInfoBean != null && "2".equals(userInfoBean.getUserCompanyState())) {
                    // Merchant access needs both certification state "2" and complete company
                    // info. Only then is code 102 requested, and its answer is routed through
                    // merchant().
                    if (userInfoBean.isCompanyInfoStauts()) {
                        mDialog.show();
                        mPresenter.getData(getActivity(), 102);
                    } else {
                        makeText(getResources().getString(R.string.merchant_center_hint1));//只有企业资料完全填写后才能进行商家申请
                    }
                } else {
                    makeText(getResources().getString(R.string.merchant_center_hint));//只有认证后才能进入个人后台
                }
                break;
            case R.id.tv_setUp://设置
                Intent intent1 = new Intent(getActivity(), SetUpUi.class);
                intent1.putExtra("userInfoBean", userInfoBean);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Every listed view shares this fragment's onClick, so a new view needs a case there as well
     * as a line here. buton_update_code must already be found, or the call fails.
     */
    private void initOnClick() {

        rl_my_message.setOnClickListener(this);
        iv_mine_change_icon.setOnClickListener(this);
        button_log_out.setOnClickListener(this);
        ll_mine_collect.setOnClickListener(this);
        ll_mine_volume_enquiry.setOnClickListener(this);
        ll_mine_settlement_management.setOnClickListener(this);
        ll_mine_logistics.setOnClickListener(this);
        iv_user_level.setOnClickListener(this);
        tv_update_user_name.setOnClickListener(this);
        tv_mine_all_order.setOnClickListener(this);
        tv_mine_all_contract.setOnClickListener(this);
        tv_mine_to_be_an.setOnClickListener(this);
        tv_mine_in_execution.setOnClickListener(this);
        tv_mine_to_cancel.setOnClickListener(this);
        tv_mine_to_complete.setOnClickListener(this);
        tv_mine_to_be_confirmed_order.setOnClickListener(this);
        tv_mine_in_transit_order.setOnClickListener(this);
        buton_update_code.setOnClickListener(this);
        ll_mine_change_user_pwd.setOnClickListener(this);
        ll_mine_coal_consulting.setOnClickListener(this);
        tv_mine_completed_order.setOnClickListener(this);
        ll_mine_inventory_warning.setOnClickListener(this);
        ll_mine_recevier_address_list.setOnClickListener(this);
        ll_mine_advance_deposit_management.setOnClickListener(this);
        ll_mine_real_name_authentication.setOnClickListener(this);
        ll_mine_enterprise_certification.setOnClickListener(this);
        ll_contact_the_customer_service.setOnClickListener(this);
        ll_update_current_code.setOnClickListener(this);
        ll_close_account.setOnClickListener(this);
        ll_clear_cache.setOnClickListener(this);
        ll_user_agreement.setOnClickListener(this);
        ll_privacy_agreement.setOnClickListener(this);
        ll_my_have_a_contract.setOnClickListener(this);
        mLlEnterpriseCenter.setOnClickListener(this);
        mTvMerchantCenter.setOnClickListener(this);
        mTvSetUp.setOnClickListener(this);
        ll_mine_Contract_information.setOnClickListener(this);

        // Both choices return through onActivityResult under request code 188, which is the only
        // code it handles. Camera shots are compressed at quality 60 and gallery picks at 80, and
        // both are cropped before returning.
        popIco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_pop_ico_camera:
                        PictureSelector.create(MineFrag.this)
                                .openCamera(PictureMimeType.ofImage()) // 只拍照片
                                .isSingleDirectReturn(true)     // 单选时直接返回
                                .isPreviewImage(true)           // 是否可预览图片 true or false
                                .isEnableCrop(true)             // 是否裁剪 true or false
                                .compressQuality(60)            // 图片压缩质量
                                .isCompress(true)               // 是否开启压缩 true or false
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .forResult(188);
                        break;
                    case R.id.tv_pop_ico_photo:
                        PictureSelector.create(MineFrag.this)
                                .openGallery(PictureMimeType.ofImage()) // 只选图片
                                .selectionMode(1)               // 单选
                                .isSingleDirectReturn(true)     // 单选时直接返回
                                .isPreviewImage(true)           // 是否可预览图片 true or false
                                .isEnableCrop(true)             // 是否裁剪 true or false
                                .compressQuality(80)            // 图片压缩质量
                                .isCompress(true)               // 是否开启压缩 true or false
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .forResult(188);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * A failed request only logs and closes the loading dialog; the user sees no message. A null
     * exception message still logs, as "null======".
     */
    @Override
    public void onError(int rCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
    }

    /**
     * The loading dialog is dismissed first for every code, including codes with no case. Each
     * case casts objResult[0] to MyBaseBean and treats code "200" as success.
     */
    @Override
    public void onResponse(int rCode, Object[] objResult) {
        mDialog.dismiss();
        switch (rCode) {
            case 37://获取登陆用户信息
                MyBaseBean benuser = ((MyBaseBean) objResult[0]);
                if (benuser != null && "200".equals(benuser.getCode())) {
                    userInfoBean = (UserInfoBean) benuser.getData();
                    if (userInfoBean != null) {
                        // Each badge caps at "99+": a count of 150 shows "99+", 7 shows "7", and 0
                        // makes the badge INVISIBLE, which keeps its space in the layout.
                        // affirmCount drives the to-be-confirmed badge, signedCount the
                        // in-execution badge and executeCount the to-cancel badge.
                        if (userInfoBean.getAffirmCount() > 0) {
                            tv_mine_to_be_an_num.setVisibility(View.VISIBLE);
                            if (userInfoBean.getAffirmCount() > 99) {
                                tv_mine_to_be_an_num.setText("99+");
                            } else {
                                tv_mine_to_be_an_num.setText(userInfoBean.getAffirmCount() + "");
                            }
                        } else {
                            tv_mine_to_be_an_num.setVisibility(View.INVISIBLE);
                        }
                        if (userInfoBean.getSignedCount() > 0) {
                            tv_mine_in_execution_num.setVisibility(View.VISIBLE);
                            if (userInfoBean.getSignedCount() > 99) {
                                tv_mine_in_execution_num.setText("99+");
                            } else {
                                tv_mine_in_execution_num.setText(userInfoBean.getSignedCount() + "");
                            }
                        } else {
                            tv_mine_in_execution_num.setVisibility(View.INVISIBLE);
                        }
                        if (userInfoBean.getExecuteCount() > 0) {
                            tv_mine_to_cancel_num.setVisibility(View.VISIBLE);
                            if (userInfoBean.getExecuteCount() > 99) {
                                tv_mine_to_cancel_num.setText("99+");
                            } else {
                                tv_mine_to_cancel_num.setText(userInfoBean.getExecuteCount() + "");
                            }
                        } else {
                            tv_mine_to_cancel_num.setVisibility(View.INVISIBLE);
                        }
                        // The user info is also stored in MShareUtils, so other screens can read
                        // it without repeating the request.
                        MShareUtils.getMUtils().setUserInfoBean(userInfoBean);
                        // The current drawable is the placeholder, so the old avatar stays visible
                        // while the new one loads.
                        Glide.with(getActivity()).load(userInfoBean.getHeadPic()).apply(new RequestOptions()
                                .placeholder(iv_mine_change_icon.getDrawable())
                                .skipMemoryCache(false)
                                .centerCrop()
                                .dontAnimate()
                                .transform(new GlideRoundTransformBigCricle(getActivity(), 25)))
                                .into(iv_mine_change_icon);
                        // Any state other than "1", including a missing value, is labelled as
                        // verified.
                        if ("1".equals(userInfoBean.getUserAutonymState())) {
                            tv_mine_identification.setText("未实名");
                            tv_no_and_yes_real_name_authentication.setText("未实名");
                        } else {
                            tv_mine_identification.setText("已实名");
                            tv_no_and_yes_real_name_authentication.setText("已实名");
                        }
                        // States outside "1" to "4" leave the enterprise label as it was.
                        if ("1".equals(userInfoBean.getUserCompanyState())) {
                            tv_no_and_yes_enterprise_certification.setText("未认证");
                        } else if ("4".equals(userInfoBean.getUserCompanyState())) {
                            tv_no_and_yes_enterprise_certification.setText("审核中");
                        } else if ("2".equals(userInfoBean.getUserCompanyState())) {
                            tv_no_and_yes_enterprise_certification.setText("已认证");
                        } else if ("3".equals(userInfoBean.getUserCompanyState())) {
                            tv_no_and_yes_enterprise_certification.setText("审核未通过");
                        }
                        tv_mine_phone.setText("手机号：" + userInfoBean.getUserPhone());
                        tv_update_user_name.setText(userInfoBean.getUserNickname());
                        richTextType.setDataDTOBean(userInfoBean);
                        iv_user_level.setBackgroundResource(richTextType.getUserLevelIcon());
                        // The new-message icon shows only when isUserAddCom is exactly 1; any
                        // other value hides it with GONE.
                        if (1 == userInfoBean.getIsUserAddCom()) {
                            mIvNewMsg.setVisibility(View.VISIBLE);
                        } else {
                            mIvNewMsg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // On a non-200 answer the message is shown and the code is handed to
                    // MyUtils.setStatus.
                    makeText(benuser.getMsg());
                    MyUtils.setStatus(getActivity(), benuser.getCode());
                }
                break;
            case 38://更改用户头像

                MyBaseBean ben = ((MyBaseBean) objResult[0]);
                if (ben != null && "200".equals(ben.getCode())) {
                    // Loads the local file kept by the upload callback rather than a server URL.
                    // When no path has been stored, the avatar is left unchanged.
                    if (imagepath != null) {
                        Glide.with(getActivity()).load(imagepath).apply(new RequestOptions()
                                .placeholder(iv_mine_change_icon.getDrawable())
                                .skipMemoryCache(false)
                                .centerCrop()
                                .dontAnimate()
                                .transform(new GlideRoundTransformBigCricle(getActivity(), 25)))
                                .into(iv_mine_change_icon);
                    }
                } else {
                    makeText(ben.getMsg());
                    MyUtils.setStatus(getActivity(), ben.getCode());
                }
                break;
            case 67://注销账号
                MyBaseBean benlogout = ((MyBaseBean) objResult[0]);
                if (benlogout != null && "200".equals(benlogout.getCode())) {
                    // Closes the confirmation dialog kept in the cad field, then runs the same
                    // local logout as the logout button.
                    cad.dismissDialog();
                    makeText("已注销");
                    setLogin();
                } else {
                    makeText(benlogout.getMsg());
                }
                break;
            case 69://实名认证
                MyBaseBean beninfo = ((MyBaseBean) objResult[0]);
                if (beninfo != null && "200".equals(beninfo.getCode())) {
                    // A success with null data does nothing. The branch reads userInfoBean, so it
                    // depends on an earlier code-37 answer.
                    if (beninfo.getData() != null) {

                        // For state "2", data must be JSON with name and idCard. A parse failure
                        // is only printed, and no screen opens.
                        if ("2".equals(userInfoBean.getUserAutonymState())) {//已实名认证，展示姓名和身份证号
                            try {
                                JSONObject jsonObjectname = new JSONObject(beninfo.getData().toString());
                                Intent intent = new Intent(getActivity(), RealNameAuthenticationSuccessUI.class);
                                intent.putExtra("name", jsonObjectname.getString("name"));
                                intent.putExtra("idCard", jsonObjectname.getString("idCard"));
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // In any other state, data is cast to a String and opened as a web
                            // page with type "1".
                            url = (String) beninfo.getData();
                            Intent intent = new Intent(getActivity(), WebViewUI.class);
                            intent.putExtra("findUrl", url);
                            intent.putExtra("findName", "实名认证");
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }

                    }
                } else {
                    makeText(beninfo.getMsg());
                    MyUtils.setStatus(getActivity(), beninfo.getCode());
                }

                break;
            case 94://联系客服
                MyBaseBean beniinfo = ((MyBaseBean) objResult[0]);
                if (beniinfo != null && "200".equals(beniinfo.getCode())) {
                    // The contact link is carried in the msg field, not in data.
                    urlContactUs = beniinfo.getMsg();
                } else {
                    makeText(beniinfo.getMsg());
                }
                break;
            case 102://商家申请状态
                MyBaseBean benm = ((MyBaseBean) objResult[0]);
                if (benm != null && "200".equals(benm.getCode())) {
                    // msg carries the merchant status code and data is passed on as text. For
                    // status "10006" that text becomes the message shown to the user.
                    merchant(benm.getMsg(), benm.getData().toString());

                } else {
                    makeText(benm.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the orders list at the given tab: 0 for all, 1 for awaiting receipt, 2 for awaiting
     * shipment, 3 for completed, matching the cases in onClick.
     */
    private void startIntent(int position) {
        Intent intent = new Intent(getActivity(), MyOrdersUI.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Opens the contract list at tab 0 to 4, in the order the contract tabs are wired in onClick.
     */
    private void startIntentContract(int position) {
        Intent intent = new Intent(getActivity(), MyContractListUI.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for code 188 is handled. Each selected item's compressed path
        // is uploaded in turn, and single selection normally yields one item.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia file : selectList) {
                takeSuccess(file.getCompressPath());
            }
        }
    }

    /**
     * 拍摄成功
     */
    public void takeSuccess(String path) {
        // An empty path, for example when no compressed file was produced, only shows "no Path".
        if (!TextUtils.isEmpty(path)) {
            mDialog.show();
            // A new client is built for each upload. The file is sent as a multipart form part
            // named "file" with type image/jpg, and the token goes in the Authorization header.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();
            File file = new File(path);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), fileBody)
                    .build();
            if (application.getToken() != null) {
                token = application.getToken();
            }
            Request request = new Request.Builder()
                    .url(NetConfig.BASE_URL2 + "/coalApi/api/file/upload")
                    .addHeader("Authorization", token)
                    .post(requestBody)
                    .build();
            Call call = client.newCall(request);
            Log.e("request", request.toString() + "====");
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp runs this callback on its own thread; the loading dialog is dismissed
                    // here before the failure message is posted to the main thread.
                    mDialog.dismiss();
                    Log.e("onFailure", String.valueOf(e.getMessage()));
                    // OkHttp calls back on its own thread; toasts are shown on the main thread.
                    getActivity().runOnUiThread(() -> makeText("网络异常，请稍后重试"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    mDialog.dismiss();
                    // The body is read fully as a string once and then parsed with Gson into
                    // MyFileBaseBean.
                    String str = response.body().string();
                    Log.e("STR", str.toString() + "+======================");
                    MyFileBaseBean ben = new Gson().fromJson(str, MyFileBaseBean.class);  //使用GSON时候  自定义的类的字段  要和返回的json数据的字段一定要一模一样 不然要不就获取不带数据 要么就解析会报错
                    if (ben != null && "200".equals(ben.getCode())) {
                        // On success the returned data goes to the presenter as code 38, and the
                        // local path is then kept for display by that response. A null parse
                        // result falls through both branches silently.
                        mPresenter.getData(getActivity(), 38, ben.getData());
                        imagepath = path;
                    } else if (ben != null) {
                        getActivity().runOnUiThread(() -> makeText(ben.getMsg()));
                        Log.e("ben", ben.getMsg() + "====");
                    }
                }
            });
        } else {
            showToast("no Path");
        }
    }

    /**
     * The first message is always replaced below. A size starting with "0", such as the "0K" this
     * dialog itself writes, means there is nothing to clear, so the confirm button only closes the
     * dialog.
     */
    private void showClearCacheDialog() {
        CallDialog cad = new CallDialog(getActivity(), "");
        cad.setOkText("确定");
        cad.setNoText("取消");
        cad.setMessage(getString(R.string.sure_to_clear_cache));
        if (cleanSize.startsWith("0")) {
            cad.setMessage("本地暂无缓存");
            cad.setNegativeButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cad.dismissDialog();
                }
            });
        } else {
            cad.setMessage("确定清除本地缓存" + cleanSize + "?");
            // The confirm action clears every cache through CacheUtil, then sets the label to
            // "0K". That later makes the startsWith("0") check choose the nothing-to-clear path.
            cad.setNegativeButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CacheUtil.clearAllCache(getActivity());
                    cad.dismissDialog();
                    cleanSize = "0K";
                    tvClearCacheNum.setText(cleanSize);
                }
            });
        }
        cad.setNoButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cad.dismissDialog();
            }
        });
        cad.showDialog();
    }

    /**
     * The dialog is stored in the cad field because the code-67 response dismisses it after the
     * account is closed. A "1" type logs out at once, without waiting for the server.
     */
    private void showLogoutDialog(String message, String type) {
        cad = new CallDialog(getActivity(), "");
        cad.setOkText("确定");
        cad.setNoText("取消");
        cad.setMessage(message);
        cad.setNegativeButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(type)) {
                    setLogin();
                } else {
                    mPresenter.getData(getActivity(), 67);
                }
            }
        });
        cad.setNoButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cad.dismissDialog();
            }
        });
        cad.showDialog();
    }

    /**
     * Runs on the main thread, so views can be updated directly. A nickname change reloads
     * everything through initData, which also refreshes the badges.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case CHANGEUSERNICKNAME:
                initData();
                break;
            case SHOWMESSAGEPOINT:
                // A message of "2" shows the red dot, any other non-null message hides it, and a
                // null message leaves it as it was.
                if (event.getMessage() != null) {
                    if ("2".equals(event.getMessage())) {
                        tv_red_point_message.setVisibility(View.VISIBLE);
                    } else {
                        tv_red_point_message.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the enum constant to RichTextUI as a serializable extra under "rich_text". This is
     * the same pattern startXyIntent uses.
     */
    private void startIntent(RichTextType from) {
        Intent intent = new Intent(getActivity(), RichTextUI.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("rich_text", from);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Clears the token and uid both through the fields and through the setters. It also resets the
     * stored session and dialog keys, drops cached user data, recycles RichText's cache and posts
     * MESSAGEDATA. TabUI then opens with CLEAR_TOP, so activities above an existing TabUI instance
     * are closed.
     */
    private void setLogin() {
        application.token = "";
        application.uid = "";
        application.setUid("");
        application.setToken("");
        RichText.recycle();
        MShareUtils.getMUtils().setShared("last_appdialog_time", "");
        MShareUtils.getMUtils().setSharedBool("is_show_dialog", false);

        MShareUtils.getMUtils().setShared("accessToken", "");
        MShareUtils.getMUtils().setShared("userId", "");
        MShareUtils.getMUtils().setLoginBen(null);
        MShareUtils.getMUtils().setUserInfoBean(null);
        EventBus.getDefault().post(new ActionEvent<String>(ActionType.MESSAGEDATA));
        Intent intent = new Intent(getActivity(), TabUI.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Used for the user agreement and privacy policy; it builds the same intent as
     * startIntent(RichTextType).
     */
    private void startXyIntent(RichTextType from) {
        Intent intent = new Intent(getActivity(), RichTextUI.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("rich_text", from);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * urlContactUs is null until the code-94 response has arrived, in which case the web screen
     * receives no link.
     */
    private void startIntent() {
        Intent intent = new Intent(getActivity(), WebViewUI.class);
        intent.putExtra("findUrl", urlContactUs);
        intent.putExtra("findName", "联系我们");
        intent.putExtra("type", "0");
        startActivity(intent);
    }

    /**
     * Maps the merchant status to a screen. "10000" opens the merchant centre, "10001" and "10002"
     * open the status screen with the code, and "10003" opens the application form with the
     * company name and organization. "10006" only shows the given text.
     */
    private void merchant(String status, String url) {
        Intent intent = new Intent();
        switch (status) {
            case "10000":
                intent.setClass(getActivity(), MerchantCenterUi.class);
                break;
            case "10001":
            case "10002":
                intent.setClass(getActivity(), MerchantApplyStatusUI.class);
                intent.putExtra("status", status);
                break;
            case "10003":
                intent.setClass(getActivity(), MerchantApplyUI.class);
                intent.putExtra("companyName", userInfoBean.getCompanyName());
                intent.putExtra("organization", userInfoBean.getOrganization());
                break;
            case "10006":
                makeText(url);
                break;
            default:
                break;
        }

        PackageManager packageManager = getActivity().getPackageManager();
        getActivity().getPackageManager();
        // startActivity runs only when the package manager resolves the intent. For "10006" and
        // unlisted codes no target class is set.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
