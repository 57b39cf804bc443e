/*
 * Shows a certified company's profile, with its status, e-signature status, invitation code,
 * company name and member list, and lets a manager edit members and hand over the manager role.
 * prepareData sends request 40, and onResponse fills the views and replaces beanList, the list
 * shared by the adapter, the member edit popup and the switch-manager dialog. onEditClick records
 * mPosition and seeds isAdd/isSign, the checkboxes keep those flags current, and the confirm
 * button sends them with request 80. A successful request 80 or 81 calls prepareData again, so the
 * screen always shows the server's state after a change.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.adapter.EnterpriseCertificationInfoAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.CompanyInfoBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.PopupWindowUtil;
import com.su.coal.mall.utils.ZhuanYiDialog;

import java.util.ArrayList;
import java.util.List;

//企业认证-认证成功界面
public class EnterpriseCertificationSuccessUI extends BaseUI<HomeModel> implements View.OnClickListener, EnterpriseCertificationInfoAdapter.OnEditClickLister, CompoundButton.OnCheckedChangeListener {
    /**
     * Each BindView field is assigned by EnterpriseCertificationSuccessUI_ViewBinding from the
     * activity's window. The fields must not be private, because that class writes them directly.
     */
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_my_invitationCode)
    TextView tv_my_invitationCode;
    @BindView(R.id.tv_copy_invitationCode)
    TextView tv_copy_invitationCode;
    @BindView(R.id.tv_companyinfo_corporation)
    TextView tv_companyinfo_corporation;
    @BindView(R.id.tv_company_status)
    TextView tv_company_status;
    @BindView(R.id.tv_guanliyuan_quanxian)
    TextView tv_guanliyuan_quanxian;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.tv_dianzi_qianzhang)
    TextView tv_dianzi_qianzhang;
    @BindView(R.id.ll_add_dianzi_qianzhang)
    LinearLayout ll_add_dianzi_qianzhang;
    @BindView(R.id.rlv_enterprise_certification_info)
    RecyclerView rlv_enterprise_certification_info;
    /**
     * The adapter is built over beanList and calls onEditClick with the tapped row's position.
     */
    private EnterpriseCertificationInfoAdapter enterpriseCertificationInfoAdapter;
    /**
     * These views live in the popup's own inflated layout, not the activity's, so popuFindViewByID
     * looks them up by hand before initOnClick wires them.
     */
    private ImageView iv_colse_submit_goods_buy;
    private CheckBox ck_submit_contract, ck_qianshu_contract;
    private Button buton_enterprise_cancel, buton_enterprise_ok;
    private PopupWindowUtil popupWindowUtil;
    /**
     * This is an index into beanList, set by onEditClick and read by the confirm button. It only
     * points at the right member while beanList is still the list that was shown when the row was
     * tapped.
     */
    private int mPosition; //管理员点击的位置
    /**
     * The list starts empty so the adapter has something to show before data arrives. Each
     * successful request 40 replaces it with the server's comList.
     */
    private List<CompanyInfoBean.ComListDTO> beanList;
    /**
     * Both flags hold "0" or "1". onEditClick seeds them from the chosen member, onCheckedChanged
     * overwrites them, and they are sent with request 80.
     */
    private String isAdd; //是否上传合同:0否，1是
    private String isSign; //是否签字:0否，1是
    /**
     * A new dialog is built each time the switch-manager entry is tapped. A successful request 81
     * dismisses it.
     */
    private ZhuanYiDialog dialog;
    /**
     * Holds the last member picked in ZhuanYiDialog. It is sent with request 81 and is cleared
     * when the dialog is rebuilt.
     */
    private String userId; //管理员成员的userId

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_enterprise_certification_audit_success);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("企业认证");
        beanList = new ArrayList();
        // The popup and its views must exist before initOnClick runs, because otherwise the
        // listeners would be set on null views.
        popupWindowUtil = new PopupWindowUtil(this, R.layout.popup_enterprise_certification_success);
        popupWindowUtil.select();
        popuFindViewByID();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_enterprise_certification_info.setLayoutManager(linearLayoutManager);
        enterpriseCertificationInfoAdapter = new EnterpriseCertificationInfoAdapter(R.layout.item_enterprise_certification_info, beanList, EnterpriseCertificationSuccessUI.this);
        rlv_enterprise_certification_info.setAdapter(enterpriseCertificationInfoAdapter);
        initOnClick();
        initListItemOnClick();
    }

    private void popuFindViewByID() {
        iv_colse_submit_goods_buy = (ImageView) popupWindowUtil.inflate.findViewById(R.id.iv_colse_submit_goods_buy);
        buton_enterprise_cancel = (Button) popupWindowUtil.inflate.findViewById(R.id.buton_enterprise_cancel);
        buton_enterprise_ok = (Button) popupWindowUtil.inflate.findViewById(R.id.buton_enterprise_ok);
        ck_submit_contract = (CheckBox) popupWindowUtil.inflate.findViewById(R.id.ck_submit_contract);
        ck_qianshu_contract = (CheckBox) popupWindowUtil.inflate.findViewById(R.id.ck_qianshu_contract);
    }

    @Override
    protected void prepareData() {
        // This runs on first load and again after each successful edit (80) or manager switch
        // (81), and it reloads the whole screen.
        mDialog.show();
        mPresenter.getData(this, 40);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View v) {
        // Clicks that come too fast are dropped for every view here, the popup buttons included.
        // The checkboxes report through onCheckedChanged instead.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_copy_invitationCode: //复制邀请码
                String trim = tv_my_invitationCode.getText().toString().trim();
                copy(trim);
                break;
            case R.id.tv_guanliyuan_quanxian: //切换管理员
                showPromptDialog();
                break;
            case R.id.ll_add_dianzi_qianzhang: //申请电子签章
                mDialog.show();
                mPresenter.getData(this, 79);
                break;
            case R.id.iv_colse_submit_goods_buy:
            case R.id.buton_enterprise_cancel: //关闭，取消
                // Closing leaves isAdd/isSign as edited, but the next onEditClick reseeds them
                // from the member.
                popupWindowUtil.popupWindow.dismiss();
                break;
            case R.id.buton_enterprise_ok: //确定
                mDialog.show();
                // The flags already match the checkboxes, because onEditClick seeded them and
                // onCheckedChanged updates them. The popup stays open until the server answers
                // "200".
                mPresenter.getData(this, 80, isAdd, isSign, beanList.get(mPosition).getUserId());

                break;
            default:
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        tv_copy_invitationCode.setOnClickListener(this);
        tv_guanliyuan_quanxian.setOnClickListener(this);
        ll_add_dianzi_qianzhang.setOnClickListener(this);
        iv_colse_submit_goods_buy.setOnClickListener(this);
        ck_submit_contract.setOnCheckedChangeListener(this);
        ck_qianshu_contract.setOnCheckedChangeListener(this);
        buton_enterprise_cancel.setOnClickListener(this);
        buton_enterprise_ok.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] data) {
        // The progress dialog is dismissed first, whatever the request code.
        mDialog.dismiss();
        switch (requestCode) {
            case 40:
                MyBaseBean<CompanyInfoBean> infoBeanMyBaseBean = (MyBaseBean<CompanyInfoBean>) data[0];
                // Only code "200" counts as success, and a null data payload updates nothing.
                // Other codes show the server message and pass the code to MyUtils.setStatus.
                if (infoBeanMyBaseBean != null && "200".equals(infoBeanMyBaseBean.getCode())) {
                    if (infoBeanMyBaseBean.getData() != null) {
                        enterpriseCertificationInfoAdapter.setManager(infoBeanMyBaseBean.getData().getIsManager());
                        tv_guanliyuan_quanxian.setVisibility("1".equals(infoBeanMyBaseBean.getData().getIsManager()) ? View.VISIBLE : View.GONE); //是否是管理员，是的话显示切换管理员
                        // A status outside the four listed values leaves the label's previous
                        // text. The same holds for fddStatus below.
                        if ("0".equals(infoBeanMyBaseBean.getData().getCompanyStatus())) { //0未认证，1审核中，2认证成功，3审核未通过
                            tv_company_status.setText("未认证");
                        } else if ("1".equals(infoBeanMyBaseBean.getData().getCompanyStatus())) {
                            tv_company_status.setText("审核中");
                        } else if ("2".equals(infoBeanMyBaseBean.getData().getCompanyStatus())) {
                            tv_company_status.setText("认证已通过");
                        } else if ("3".equals(infoBeanMyBaseBean.getData().getCompanyStatus())) {
                            tv_company_status.setText("审核未通过");
                        }
                        if ("1".equals(infoBeanMyBaseBean.getData().getFddStatus())) { //1未申请，2申请中，3申请成功，4申请失败
                            tv_dianzi_qianzhang.setText("电子签章还未申请，点击申请");
                        } else if ("2".equals(infoBeanMyBaseBean.getData().getFddStatus())) {
                            tv_dianzi_qianzhang.setText("电子签章申请中");
                        } else if ("3".equals(infoBeanMyBaseBean.getData().getFddStatus())) {
                            tv_dianzi_qianzhang.setText("电子签章已申请成功");
                        } else if ("4".equals(infoBeanMyBaseBean.getData().getFddStatus())) {
                            tv_dianzi_qianzhang.setText("电子签章申请失败");
                        }
                        tv_my_invitationCode.setText(infoBeanMyBaseBean.getData().getInvitationCode()); //获取当前用户的邀请码
                        tv_companyinfo_corporation.setText(infoBeanMyBaseBean.getData().getCompanyName()); //获取当前用户的公司名称
                        List<CompanyInfoBean.ComListDTO> comList = infoBeanMyBaseBean.getData().getComList();
                        // After this, onEditClick and showPromptDialog index into the new list. An
                        // mPosition taken earlier may now point at a different member.
                        beanList = comList;
                        enterpriseCertificationInfoAdapter.setNewData(comList);
                    }

                } else if (infoBeanMyBaseBean != null) {
                    makeText(infoBeanMyBaseBean.getMsg());
                    MyUtils.setStatus(this, infoBeanMyBaseBean.getCode());
                }
                break;
            case 79:
                // Request 79 returns a string that is opened as the URL of MyWebUI.
                MyBaseBean<String> dianziQianzhang = (MyBaseBean<String>) data[0];
                if (dianziQianzhang != null && "200".equals(dianziQianzhang.getCode())) {
                    if (dianziQianzhang.getData() != null) {
                        Intent intent = new Intent(EnterpriseCertificationSuccessUI.this, MyWebUI.class);
                        intent.putExtra("findUrl", String.valueOf(dianziQianzhang.getData()));
                        intent.putExtra("findName", "电子签章");
                        startActivity(intent);
                    }
                } else if (dianziQianzhang != null) {
                    makeText(dianziQianzhang.getMsg());
                    MyUtils.setStatus(this, dianziQianzhang.getCode());
                }
                break;
            case 80:
                MyBaseBean<CompanyInfoBean> addContractinfoBeanMyBaseBean = (MyBaseBean<CompanyInfoBean>) data[0];
                if (addContractinfoBeanMyBaseBean != null && "200".equals(addContractinfoBeanMyBaseBean.getCode())) {
                    // On success the popup closes and the screen reloads. On failure the popup
                    // stays open so the choice can be retried.
                    makeText(addContractinfoBeanMyBaseBean.getMsg());
                    popupWindowUtil.popupWindow.dismiss();
                    //刷新
                    prepareData();
                } else if (addContractinfoBeanMyBaseBean != null) {
                    makeText(addContractinfoBeanMyBaseBean.getMsg());
                    MyUtils.setStatus(this, addContractinfoBeanMyBaseBean.getCode());
                }
                break;
            case 81:
                MyBaseBean<CompanyInfoBean> switchAdministratorinfoBeanMyBaseBean = (MyBaseBean<CompanyInfoBean>) data[0];
                if (switchAdministratorinfoBeanMyBaseBean != null && "200".equals(switchAdministratorinfoBeanMyBaseBean.getCode())) {
                    makeText(switchAdministratorinfoBeanMyBaseBean.getMsg());
                    dialog.dismiss();
                    //刷新
                    prepareData();
                } else if (switchAdministratorinfoBeanMyBaseBean != null) {
                    makeText(switchAdministratorinfoBeanMyBaseBean.getMsg());
                    MyUtils.setStatus(this, switchAdministratorinfoBeanMyBaseBean.getCode());
                }
                break;
        }
    }

    @Override
    public void onEditClick(int position) { //点击编辑弹框
        // Example: a member with isAdd "1" and isSign "0" sets isAdd="1" and isSign="0", checks
        // the contract box and unchecks the sign box. Any value other than "1" counts as "0".
        // setChecked may fire onCheckedChanged, which derives the same values, so the order
        // doesn't matter.
        mPosition = position;
        //复选框选中的状态
        isAdd = "1".equals(beanList.get(position).getIsAdd()) ? "1" : "0";
        isSign = "1".equals(beanList.get(position).getIsSign()) ? "1" : "0";
        ck_submit_contract.setChecked("1".equals(beanList.get(position).getIsAdd()) ? true : false);
        ck_qianshu_contract.setChecked("1".equals(beanList.get(position).getIsSign()) ? true : false);
        popupWindowUtil.popupWindow.showAtLocation(tv_company_status, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) { //checkbox状态改变监听
        switch (compoundButton.getId()) {
            case R.id.ck_qianshu_contract:
                if (ck_qianshu_contract.isChecked()) {//是否签字:0否，1是
                    isSign = "1";
                } else {
                    isSign = "0";
                }
                break;
            case R.id.ck_submit_contract:
                if (ck_submit_contract.isChecked()) {//是否上传合同:0否，1是
                    isAdd = "1";
                } else {
                    isAdd = "0";
                }
                break;
            default:
                break;
        }
    }

    private void initListItemOnClick() {
    }


    //切换管理员弹框
    private void showPromptDialog() {
        //加载dialog
        userId = null;
        // The dialog lists the current beanList and can't be cancelled, so only its two buttons
        // close it.
        dialog = new ZhuanYiDialog(this, beanList);
        dialog.setCancelable(false);

        //监听
        dialog.setOnDialogClickListener(new ZhuanYiDialog.OnDialogClickListener() {
            @Override
            public void negativeClick() {
                // negativeClick is the submit path here. It refuses to send until a member has
                // been picked, and the dialog stays open until request 81 succeeds.
                if (userId == null) {
                    makeText("请选择成员");
                    return;
                }
                mDialog.show();
                mPresenter.getData(EnterpriseCertificationSuccessUI.this, 81, userId);
            }

            @Override
            public void positiveClick() {
                dialog.dismiss();
            }

            @Override
            public void userRyClick(String userId) {
                // The qualified name is needed because the parameter shadows the field.
                EnterpriseCertificationSuccessUI.this.userId = userId;
                Log.e("userId", EnterpriseCertificationSuccessUI.this.userId + "=================" + userId);
            }

        });

        dialog.showDialog(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


}
