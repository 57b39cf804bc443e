/*
 * Shows one contract's details, starting from the contract bean and status type that the list
 * screen passes in. setControlBasis sets the titles from the status type. prepareData fetches the
 * full detail under request 72 using the passed bean's id, and onResponse stores the reply in
 * myContractListBean and fills the views through setDatas. The call, sign and detail-link handlers
 * read only that fetched bean, so before the reply arrives they do nothing or show a message.
 * Signing requests a URL under request 73 and opens it in MyWebUI, and the contract status string
 * decides which buttons, people and time lines are visible.
 */
package com.su.coal.mall.activity.mine;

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
 * desc   : 合同详情
 */
public class ContractDetialsUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.iv_submit_success_order_phone)
    ImageView iv_submit_success_order_phone;
    @BindView(R.id.iv_sumbit_order_success_service_img)
    ImageView iv_sumbit_order_success_service_img;
    @BindView(R.id.tv_order_detials_name)
    TextView tv_order_detials_name;
    @BindView(R.id.tv_order_detials_phone)
    TextView tv_order_detials_phone;
    @BindView(R.id.tv_order_detials_address)
    TextView tv_order_detials_address;
    @BindView(R.id.tv_sumbit_order_success_service_name)
    TextView tv_sumbit_order_success_service_name;
    @BindView(R.id.tv_sumbit_order_success_service_phone)
    TextView tv_sumbit_order_success_service_phone;
    @BindView(R.id.tv_contract_type)
    TextView tv_contract_type;
    @BindView(R.id.tv_contract_number)
    TextView tv_contract_number;
    @BindView(R.id.tv_first_party)
    TextView tv_first_party;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_month_purchasing_quantity)
    TextView tv_month_purchasing_quantity;
    @BindView(R.id.tv_mode_of_transportation)
    TextView tv_mode_of_transportation;
    @BindView(R.id.tv_contract_time)
    TextView tv_contract_time;
    @BindView(R.id.tv_contract_states)
    TextView tv_contract_states;
    @BindView(R.id.tv_contract_detials_title)
    TextView tv_contract_detials_title;
    @BindView(R.id.tv_contract_detials_title_desc)
    TextView tv_contract_detials_title_desc;
    @BindView(R.id.tv_contract_submit)
    TextView tv_contract_submit;
    @BindView(R.id.tv_contract_qianshu)
    TextView tv_contract_qianshu;
    @BindView(R.id.button_look_contact_detials)
    Button button_look_contact_detials;
    @BindView(R.id.ll_go_to_sign_look_detials)
    LinearLayout ll_go_to_sign_look_detials;
    @BindView(R.id.tv_look_electronic_statement)
    TextView tv_look_electronic_statement;
    @BindView(R.id.tv_go_to_sign_detials)
    TextView tv_go_to_sign_detials;
    @BindView(R.id.tv_look_detials_desc)
    TextView tv_look_detials_desc;
    @BindView(R.id.tv_contract_time_two)
    TextView tv_contract_time_two;
    @BindView(R.id.tv_contract_time_three)
    TextView tv_contract_time_three;
    @BindView(R.id.tv_contract_time_four)
    TextView tv_contract_time_four;

    /**
     * loadXml replaces this default with whatever the "contract_list" extra holds, null included,
     * which is why later uses check for null.
     */
    private ContractStatusType contractStatusType = ContractStatusType.ALLCONTRACT;
    private MyContractListBean myContractListBeanTwo;//合同列表传递过来的
    private MyContractListBean myContractListBean;//本页面进行网络请求得到的合同详情
    /**
     * Prefix for the fourth time line. Only statuses "5" and "4" assign it, and they are also the
     * only statuses that leave that line visible.
     */
    private String desc;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_my_contract_detials);
        Bundle extras = getIntent().getExtras();
        // Both extras are read with unchecked casts, so each must be absent or be the serialized
        // enum or bean type.
        contractStatusType = (ContractStatusType) extras.getSerializable("contract_list");
        myContractListBeanTwo = (MyContractListBean) extras.getSerializable("bean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Enum constants are single shared instances, so the bean attached here stays on that
        // constant and is seen by every other user of it until it is replaced.
        if (myContractListBeanTwo != null && contractStatusType != null)
            contractStatusType.setMyContractListBean(myContractListBeanTwo);
        // The title and description come from the status type only; the fetched detail does not
        // change them.
        if (contractStatusType != null) {
            setTitle(contractStatusType.getOrderStatusTitle());
            tv_contract_detials_title.setText(contractStatusType.getOrderStatusTitle());
            tv_contract_detials_title_desc.setText(contractStatusType.getOrderStatusDescTitle());
        }
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // Without a passed bean there is no id to fetch, so the screen keeps only its titles and
        // no dialog is shown.
        if (myContractListBeanTwo == null) return;
        // The dialog is dismissed again in onResponse or onError.
        mDialog.show();
        mPresenter.getData(this, 72, myContractListBeanTwo.getId());
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private void initListItemOnClick() {

    }

    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            // This opens even before the detail has loaded; in that case no "settleImg" extra is
            // added.
            case R.id.tv_look_electronic_statement://查看电子结算单
                Intent lookIntent = new Intent(this, LookElectronicStatementUI.class);
                if (myContractListBean != null)
                    lookIntent.putExtra("settleImg", myContractListBean.getSettleImg());
                startActivity(lookIntent);
                break;
            case R.id.iv_submit_success_order_phone://拨打电话
                if (myContractListBean != null) {
                    // The waiter's number is stored before call() is invoked. With no detail
                    // loaded, the tap does nothing.
                    setPhoneNumber(myContractListBean.getWaiterPhone());
                    call();
                }
                break;
            case R.id.tv_go_to_sign_detials://去签署合同
                if (myContractListBean == null) break;
                mDialog.show();
                // The sign URL comes back asynchronously as request 73 and is opened in
                // onResponse.
                mPresenter.getData(this, 73, myContractListBean.getId());
                break;
            case R.id.button_look_contact_detials://查看合同详情
            case R.id.tv_look_detials_desc://查看合同详情
                // Both detail views share this branch. A loaded bean with a non-empty viewUrl
                // opens that URL in MyWebUI, and any other case shows a message.
                if (myContractListBean != null && !TextUtils.isEmpty(myContractListBean.getViewUrl())) {
                    Intent detailsIntent = new Intent(this, MyWebUI.class);
                    detailsIntent.putExtra("findUrl", myContractListBean.getViewUrl());
                    detailsIntent.putExtra("findName", "合同详情");
                    startActivity(detailsIntent);
                } else {
                    makeText("合同为空，暂时无法查看详情");
                }
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        iv_submit_success_order_phone.setOnClickListener(this);
        tv_look_electronic_statement.setOnClickListener(this);
        tv_go_to_sign_detials.setOnClickListener(this);
        tv_look_detials_desc.setOnClickListener(this);
        button_look_contact_detials.setOnClickListener(this);

    }


    @Override
    public void onError(int whatApi, Throwable e) {
        // Dismissing here keeps the dialog from staying up after a failed 72 or 73 request.
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int whatApi, Object[] result) {
        // Runs for every reply, including request codes this switch does not handle.
        mDialog.dismiss();
        switch (whatApi) {
            /**合同详情*/
            case 72:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    if (myBaseBean.getData() != null) {
                        // The call, sign and detail click handlers read this field, so they only
                        // act once this assignment has happened.
                        myContractListBean = (MyContractListBean) myBaseBean.getData();
                        setDatas();
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
            /**去签署合同*/
            case 73:
                MyBaseBean myBaseBeanSign = (MyBaseBean) result[0];
                if (myBaseBeanSign != null && "200".equals(myBaseBeanSign.getCode())) {
                    if (myBaseBeanSign.getData() != null) {
                        Intent signIntent = new Intent(this, MyWebUI.class);
                        // data is expected to be the sign page URL as a String, and any other type
                        // would fail this cast.
                        signIntent.putExtra("findUrl", (String) myBaseBeanSign.getData());
                        signIntent.putExtra("findName", "签署合同");
                        startActivity(signIntent);
                    }
                } else if (myBaseBeanSign != null) {
                    makeText(myBaseBeanSign.getMsg());
                    MyUtils.setStatus(this, myBaseBeanSign.getCode());
                }
                break;
        }
    }

    private void setDatas() {
        if (myContractListBean != null) {
            tv_order_detials_name.setText(myContractListBean.getReceivingName());
            tv_order_detials_phone.setText(myContractListBean.getReceivingPhone());
            tv_order_detials_address.setText(myContractListBean.getReceivingAddress());
            if (contractStatusType != null)
                tv_contract_states.setText(contractStatusType.getOrderStatusTitle());
            // The visibility arguments are Android View constants, where 0 is VISIBLE and 8 is
            // GONE. For example, status "1" passes setVisi(8, 0, 0, 0), which hides the
            // view-details button but shows the sign/view layout and both people lines. It also
            // passes setVisiText(0, 0, 8, 8), which shows only the submit and confirm times. An
            // empty or unlisted status leaves every visibility as the layout declared it.
            if (!TextUtils.isEmpty(myContractListBean.getContractStatus())) {
                switch (myContractListBean.getContractStatus()) {
                    case "5"://5关闭
                        desc = "取消时间：";
                        // Closed and completed contracts show everything except the sign/view
                        // layout, including the fourth time line that desc labels.
                        setVisi(0, View.GONE, 0, 0);
                        setVisiText(0, 0, 0, 0);
                        break;
                    case "4"://4完成
                        desc = "完成时间：";
                        setVisi(0, View.GONE, 0, 0);
                        setVisiText(0, 0, 0, 0);
                        break;
                    case "3"://3已执行
                        // Status "3" hides only the fourth time line, while "2" and "1" also hide
                        // the execute time.
                        setVisi(0, View.GONE, 0, 0);
                        setVisiText(0, 0, 0, 8);
                        break;
                    case "2"://2已签署
                        setVisi(0, View.GONE, 0, 0);
                        setVisiText(0, 0, 8, 8);
                        break;
                    case "1"://1已确认
                        setVisi(8, 0, 0, 0);
                        setVisiText(0, 0, 8, 8);
                        break;
                    case "0"://0待确认
                        // Pending contracts hide the button, the layout and the signer line, and
                        // show only the submit time.
                        setVisi(8, 8, 0, 8);
                        setVisiText(0, 8, 8, 8);
                        break;
                }
            }
            // Must run after the switch, because the fourth line's prefix, desc, is set there.
            setTextData();
            // A contractType of "1" shows the long-term label, and every other value shows the
            // monthly label.
            tv_contract_type.setText(myContractListBean.getContractType().equals("1") ? "长协合同" : "月度合同");
            tv_contract_number.setText("合同编号：" + ActivityUtil.getInstance().getStringData(myContractListBean.getContractNo()));
            tv_first_party.setText("甲方：" + ActivityUtil.getInstance().getStringData(myContractListBean.getMerchantName()));
            tv_product_name.setText(ActivityUtil.getInstance().getStringData(myContractListBean.getGoodsName()));
            tv_month_purchasing_quantity.setText(ActivityUtil.getInstance().getStringDataNum(myContractListBean.getBuyCount()) + "吨");
            tv_mode_of_transportation.setText(myContractListBean.getCarriageType());
            // The service avatar shows the same drawable as a placeholder while loading and as the
            // fallback on error, and GlideRoundTransformBigCricle reshapes it.
            Glide.with(this).load(myContractListBean.getWaiterImg())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_head_home)
                            .placeholder(R.drawable.icon_head_home)
                            .transform(new GlideRoundTransformBigCricle(this, 25)))
                    .into(iv_sumbit_order_success_service_img);
            tv_sumbit_order_success_service_name.setText(ActivityUtil.getInstance().getStringData(myContractListBean.getWaiterName()));
            tv_sumbit_order_success_service_phone.setText("联系电话：" + ActivityUtil.getInstance().getStringData(myContractListBean.getWaiterPhone()));
            tv_contract_submit.setText("合同提交人：" + ActivityUtil.getInstance().getStringData(myContractListBean.getUserInfo()));
            tv_contract_qianshu.setText("合同签署人：" + ActivityUtil.getInstance().getStringData(myContractListBean.getSignUserInfo()));
        }
    }

    /**
     * Reads myContractListBean without a null check, so it relies on being called from setDatas
     * after that method's own check.
     */
    private void setTextData() {
        tv_contract_time.setText("提交时间："
                + ActivityUtil.getInstance().getStringData(myContractListBean.getGenerateTime()));
        tv_contract_time_two.setText("确认时间："
                + ActivityUtil.getInstance().getStringData(myContractListBean.getAffirmTime()));
        tv_contract_time_three.setText("执行时间："
                + ActivityUtil.getInstance().getStringData(myContractListBean.getExecuteTime()));
        tv_contract_time_four.setText(desc
                + ActivityUtil.getInstance().getStringData(myContractListBean.getFinishTime()));
    }

    /**
     * The arguments are Android visibility values for, in order, the view-details button, the
     * sign/view layout, the submitter line and the signer line.
     */
    private void setVisi(int buttonVisi, int layoutVisi, int submitVisi, int qianshuVisi) {
        button_look_contact_detials.setVisibility(buttonVisi);
        ll_go_to_sign_look_detials.setVisibility(layoutVisi);
        tv_contract_submit.setVisibility(submitVisi);
        tv_contract_qianshu.setVisibility(qianshuVisi);
    }

    /**
     * The arguments set, in order, the visibility of the submit, confirm, execute and finish time
     * lines.
     */
    private void setVisiText(int timeVisi, int timeTwoVisi, int timeThreeVisi, int timeFourVisi) {
        tv_contract_time.setVisibility(timeVisi);
        tv_contract_time_two.setVisibility(timeTwoVisi);
        tv_contract_time_three.setVisibility(timeThreeVisi);
        tv_contract_time_four.setVisibility(timeFourVisi);
    }
}
