/*
 * Shows one contract's details and lets the user open the contract page, start signing, view the
 * settlement image or call the assigned service person. The opener passes a status object and a
 * contract bean in the intent extras. The bean's id drives request 72, and the detail bean from
 * that response is stored in myContractListBean and rendered by setDatas. setDatas switches on the
 * contract status string to choose which action views and time rows are visible, then fills the
 * labels. Clicks read myContractListBean, so before request 72 succeeds signing and calling do
 * nothing, the statement screen opens without an image, and the contract page shows a toast.
 */
package com.su.coal.mall.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.mine.LookElectronicStatementUI;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyContractListBean;
import com.su.coal.mall.enums.ContractStatusType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.utils.MyUtils;

/**
 * description: 合同详情
 */
public class MerchantMyContractDetailUI extends BaseUI<HomeModel> implements View.OnClickListener {


    /**
     * Back button; its click goes through onClick to back(), which finishes the activity.
     */
    @BindView(R.id.back_finsh)
    ImageView backFinsh;


    /**
     * Detail bean from the response to request 72. It is null until that response succeeds with
     * data, so each click path that reads it checks for null first.
     */
    private MyContractListBean myContractListBean;
    /**
     * Receiving name, phone and address, filled from the detail bean in setDatas.
     */
    @BindView(R.id.tv_order_detials_name)
    TextView tv_order_detials_name;
    @BindView(R.id.tv_order_detials_phone)
    TextView tv_order_detials_phone;
    @BindView(R.id.tv_order_detials_address)
    TextView tv_order_detials_address;
    @BindView(R.id.tv_contract_number)
    TextView tv_contract_number;
    @BindView(R.id.tv_contract_states)
    TextView tv_contract_states;
    @BindView(R.id.tv_first_party)
    TextView tv_first_party;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_month_purchasing_quantity)
    TextView tv_month_purchasing_quantity;
    @BindView(R.id.tv_mode_of_transportation)
    TextView tv_mode_of_transportation;
    @BindView(R.id.tv_contract_type)
    TextView tv_contract_type;
    @BindView(R.id.tv_contract_time)
    TextView tv_contract_time;
    @BindView(R.id.tv_contract_time_two)
    TextView tv_contract_time_two;
    @BindView(R.id.tv_contract_time_three)
    TextView tv_contract_time_three;
    @BindView(R.id.tv_contract_time_four)
    TextView tv_contract_time_four;
    @BindView(R.id.iv_sumbit_order_success_service_img)
    ImageView iv_sumbit_order_success_service_img;
    @BindView(R.id.tv_sumbit_order_success_service_name)
    TextView tv_sumbit_order_success_service_name;
    @BindView(R.id.tv_sumbit_order_success_service_phone)
    TextView tv_sumbit_order_success_service_phone;
    @BindView(R.id.iv_submit_success_order_phone)
    ImageView iv_submit_success_order_phone;
    /**
     * View-details button; setDatas hides it for statuses "0" and "2" and shows it for "1", "3",
     * "4" and "5".
     */
    @BindView(R.id.button_look_contact_detials)
    Button button_look_contact_detials;
    /**
     * Row holding the sign action; of the status cases, only "2" makes it visible.
     */
    @BindView(R.id.ll_go_to_sign_look_detials)
    LinearLayout ll_go_to_sign_look_detials;
    @BindView(R.id.tv_look_electronic_statement)
    TextView tv_look_electronic_statement;
    @BindView(R.id.tv_contract_detials_title)
    TextView tv_contract_detials_title;
    @BindView(R.id.tv_contract_detials_title_desc)
    TextView tv_contract_detials_title_desc;
    /**
     * Submitter line; every status case in setDatas makes it visible.
     */
    @BindView(R.id.tv_contract_submit)
    TextView tv_contract_submit;
    /**
     * Signer line; setDatas hides it only for status "0".
     */
    @BindView(R.id.tv_contract_qianshu)
    TextView tv_contract_qianshu;
    @BindView(R.id.tv_go_to_sign_detials)
    TextView tv_go_to_sign_detials;
    @BindView(R.id.tv_look_detials_desc)
    TextView tv_look_detials_desc;
    /**
     * The default is replaced in loadXml by the extra, which is null when the key is missing,
     * hence the null checks in setControlBasis and setDatas.
     */
    private ContractStatusType contractStatusType = ContractStatusType.ALLCONTRACT;
    /**
     * Bean from the opener. Only its id is used here, for request 72, besides being handed to the
     * status object; the screen is filled from the fetched bean.
     */
    private MyContractListBean myContractListBeanTwo;
    /**
     * Label for the fourth time row. It is assigned only for statuses "4" and "5", which are also
     * the only status cases that make that row visible.
     */
    private String desc;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_my_contract_detail_ui);
        // Both values come from the same bundle; Bundle.getSerializable returns null for a missing
        // key.
        Bundle extras = getIntent().getExtras();
        //订单状态
        contractStatusType = (ContractStatusType) extras.getSerializable("contract_list");
        //订单实体类
        myContractListBeanTwo = (MyContractListBean) extras.getSerializable("bean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // The bean is attached to the status object before any title is read from it, and only
        // when both are present.
        if (myContractListBeanTwo != null && contractStatusType != null) {
            contractStatusType.setMyContractListBean(myContractListBeanTwo);
        }
        if (contractStatusType != null) {
            // The same status title goes to the screen title and the header. The header
            // description set here is replaced by setDatas for statuses "0" to "5".
            setTitle(contractStatusType.getOrderStatusTitle());

            tv_contract_detials_title.setText(contractStatusType.getOrderStatusTitle());
            tv_contract_detials_title_desc.setText(contractStatusType.getOrderStatusDescTitle());
        }
        // Listeners are attached before request 72 returns, which is why onClick guards on
        // myContractListBean.
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // The dialog stays up until onResponse or onError dismisses it; both do so first, whatever
        // the tag.
        mDialog.show();
        // 72: contract detail request
        mPresenter.getData(this, 72, myContractListBeanTwo.getId());
    }

    //设置小时间数据
    private void setTextData() {
        // Each row prefixes its label to the value formatted by getStringData. This runs from
        // setDatas after desc has been chosen, so the fourth row gets the label for status "4" or
        // "5".
        tv_contract_time.setText("提交时间：" + ActivityUtil.getInstance().getStringData(myContractListBean.getGenerateTime()));
        tv_contract_time_two.setText("确认时间：" + ActivityUtil.getInstance().getStringData(myContractListBean.getAffirmTime()));
        tv_contract_time_three.setText("执行时间：" + ActivityUtil.getInstance().getStringData(myContractListBean.getExecuteTime()));
        tv_contract_time_four.setText(desc + ActivityUtil.getInstance().getStringData(myContractListBean.getFinishTime()));
    }

    //设置控件显示消失

    private void setVisi(int visot, int visone, int vistwo, int visthtree) {
        // Arguments are Android visibility values (0 is VISIBLE, 8 is GONE), in this order:
        // view-details button, sign row, submitter line, signer line. For example, setVisi(8, 0,
        // 0, 0) hides only the view-details button.
        button_look_contact_detials.setVisibility(visot);
        ll_go_to_sign_look_detials.setVisibility(visone);
        tv_contract_submit.setVisibility(vistwo);
        tv_contract_qianshu.setVisibility(visthtree);
    }

    //小文字显示
    private void setVisiText(int one, int two, int tree, int four) {
        // Order is submit, confirm, execute and finish-or-cancel time rows. For example, status
        // "3" passes (0, 0, 0, 8) and shows three times.
        tv_contract_time.setVisibility(one);
        tv_contract_time_two.setVisibility(two);
        tv_contract_time_three.setVisibility(tree);
        tv_contract_time_four.setVisibility(four);
    }

    @Override
    public HomeModel getModel() {
        // Supplies the model type BaseUI is parameterised with, as a fresh instance on every call.
        return new HomeModel();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // A click that isFastDoubleClick flags returns here before any view id is dispatched.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }


        switch (v.getId()) {

            //返回
            case R.id.back_finsh:
                back();
                break;

            //查看电子结算单
            case R.id.tv_look_electronic_statement:
                // Without a fetched bean the statement screen still opens, just without the
                // settleImg extra.
                Intent intent2 = new Intent(this, LookElectronicStatementUI.class);
                if (myContractListBean != null) {
                    intent2.putExtra("settleImg", myContractListBean.getSettleImg());
                }
                startActivity(intent2);
                break;

            case R.id.button_look_contact_detials:
            case R.id.tv_look_detials_desc:
                // Both the button and the description text land here. No fetched bean, or an empty
                // view URL, gives a toast instead of opening the web page.
                if (myContractListBean != null && !TextUtils.isEmpty(myContractListBean.getViewUrl())) {
                    Intent intent1 = new Intent(this, MyWebUI.class);
                    intent1.putExtra("findUrl", myContractListBean.getViewUrl());
                    intent1.putExtra("findName", "合同详情");
                    startActivity(intent1);
                } else {
                    makeText("合同为空，暂时无法查看详情");
                }
                break;
            case R.id.tv_go_to_sign_detials:
                if (myContractListBean != null) {
                    // Signing needs a URL from the server. Request 124 carries the contract id,
                    // and onResponse opens the returned URL in MyWebUI.
                    mDialog.show();
                    // 124: contract signing url request
                    mPresenter.getData(this, 124, myContractListBean.getId());
                }
                break;
            case R.id.iv_submit_success_order_phone:
                if (myContractListBean != null) {
                    // The number is stored first because call() takes no argument.
                    setPhoneNumber(myContractListBean.getWaiterPhone());
                    call();
                }
                break;
            default:

                break;
        }
    }

    /**
     * 给需要点击的控件赋予监听事件
     */
    private void initOnClick() {
        //返回
        backFinsh.setOnClickListener(this);
        //联系小二电话
        iv_submit_success_order_phone.setOnClickListener(this);
        //查看电子结算单
        tv_look_electronic_statement.setOnClickListener(this);
        //马上签署
        tv_go_to_sign_detials.setOnClickListener(this);
        button_look_contact_detials.setOnClickListener(this);
        tv_look_detials_desc.setOnClickListener(this);
    }


    private void initListItemOnClick() {
    }

    @Override
    public void onError(int tag, Throwable e) {
        // Failures are only logged, not shown to the user; a null message logs as "null======".
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int tag, Object[] response) {
        mDialog.dismiss();
        switch (tag) {
            case 124:
                // Only response[0] is read, cast to MyBaseBean.
                MyBaseBean baseBean = (MyBaseBean) response[0];
                // Code "200" means success. Success with null data does nothing further, and a
                // null bean is ignored.
                if (baseBean != null && "200".equals(baseBean.getCode())) {
                    if (baseBean.getData() != null) {
                        Intent  intent = new Intent(this, MyWebUI.class);
                        // The data is cast to String and used as the signing page URL.
                        intent.putExtra("findUrl", (String) baseBean.getData());
                        intent.putExtra("findName", "签署合同");
                        startActivity(intent);

                    }
                } else if (baseBean != null) {
                    makeText(baseBean.getMsg());
                    // Any other code shows the server message, then passes the code to
                    // MyUtils.setStatus.
                    MyUtils.setStatus(this, baseBean.getCode());
                }
                break;
            case 72:
                baseBean = (MyBaseBean) response[0];
                if (baseBean != null && "200".equals(baseBean.getCode())) {
                    if (baseBean.getData() != null) {
                        // Keeping this bean enables the click paths that check it for null.
                        myContractListBean = (MyContractListBean) baseBean.getData();
                        setDatas();
                    }
                } else if (baseBean != null) {
                    makeText(baseBean.getMsg());
                    MyUtils.setStatus(this, baseBean.getCode());
                }
                break;

        }

    }


    private void setDatas() {
        // Runs only after request 72 succeeds: first the status-specific visibility, then the time
        // rows, then the fields shared by all statuses.
        if (myContractListBean != null) {
            tv_order_detials_name.setText(myContractListBean.getReceivingName());
            tv_order_detials_phone.setText(myContractListBean.getReceivingPhone());
            tv_order_detials_address.setText(myContractListBean.getReceivingAddress());
            if (contractStatusType != null) {
                tv_contract_states.setText(contractStatusType.getOrderStatusTitle());
            }
            // An empty status, or one outside "0" to "5", leaves visibility and the header
            // description as the layout and setControlBasis left them.
            if (!TextUtils.isEmpty(myContractListBean.getContractStatus())) {
                switch (myContractListBean.getContractStatus()) {
                    case "0":
                        // Status "0" shows only the submitter line and the submit time.
                        setVisi(8, 8, 0, 8);
                        setVisiText(0, 8, 8, 8);
                        tv_contract_detials_title_desc.setText("您的合同已提交，请等待商户签署合同");
                        break;
                    case "1":
                        // "1" waits for the buyer; "2" (merchant to sign) shows the sign row and
                        // hides the view-details button. Only submit and confirm times are shown.
                        setVisi(0, 8, 0, 0);
                        setVisiText(0, 0, 8, 8);
                        tv_contract_detials_title_desc.setText("您已签署完成，请等待系统确认");
                        break;
                    case "2":
                        setVisi(8, 0, 0, 0);
                        setVisiText(0, 0, 8, 8);
                        tv_contract_detials_title_desc.setText("您的合同已确认，请尽快签署合同");
                        break;

                    case "3":
                        // Same actions as status "1", with the execution time added.
                        setVisi(0, 8, 0, 0);
                        setVisiText(0, 0, 0, 8);
                        tv_contract_detials_title_desc.setText("您的合同正在进行中");
                        break;
                    case "4":
                        // Statuses "4" and "5" differ only in the fourth row's label and the
                        // header text; all four time rows show.
                        desc = "完成时间：";
                        setVisi(0, 8, 0, 0);
                        setVisiText(0, 0, 0, 0);
                        tv_contract_detials_title_desc.setText("您的合同已履行完成");
                        break;
                    case "5":
                        desc = "取消时间：";
                        setVisi(0, 8, 0, 0);
                        setVisiText(0, 0, 0, 0);
                        tv_contract_detials_title_desc.setText("您的合同已取消");
                        break;
                }
            }

            // This call comes after the switch so that desc is already set for statuses "4" and
            // "5".
            setTextData();
            // Type "1" gets the long-term label; every other value gets the monthly one.
            tv_contract_type.setText(myContractListBean.getContractType().equals("1") ? "长协合同" : "月度合同");
            tv_contract_number.setText("合同编号：" + ActivityUtil.getInstance().getStringData(myContractListBean.getContractNo()));
            tv_first_party.setText("甲方：" + ActivityUtil.getInstance().getStringData(myContractListBean.getMerchantName()));
            tv_product_name.setText(ActivityUtil.getInstance().getStringData(myContractListBean.getGoodsName()));
            // getStringDataNum formats the quantity, and a tonnes unit is appended.
            tv_month_purchasing_quantity.setText(ActivityUtil.getInstance().getStringDataNum(myContractListBean.getBuyCount()) + "吨");
            tv_mode_of_transportation.setText(myContractListBean.getCarriageType());

            // Placeholder and error share the default head icon, so a slow or failed load still
            // shows an avatar. The loaded image passes through GlideRoundTransformBigCricle.
            Glide.with(this).load(myContractListBean.getWaiterImg()).apply(new RequestOptions()
                    .error(R.drawable.icon_head_home)
                    .placeholder(R.drawable.icon_head_home)
                    .transform(new GlideRoundTransformBigCricle(this, 25))).into(iv_sumbit_order_success_service_img);


            tv_sumbit_order_success_service_name.setText(ActivityUtil.getInstance().getStringData(myContractListBean.getWaiterName()));
            tv_sumbit_order_success_service_phone.setText("联系电话：" +
                    ActivityUtil.getInstance().getStringData(myContractListBean.getWaiterPhone()));

            // Submitter and signer text is filled for every status; the earlier switch decides
            // whether those lines show.
            tv_contract_submit.setText("合同提交人：" + ActivityUtil.getInstance().getStringData(myContractListBean.getUserInfo()));
            tv_contract_qianshu.setText("合同签署人：" + ActivityUtil.getInstance().getStringData(myContractListBean.getSignUserInfo()));


        }

    }
}
