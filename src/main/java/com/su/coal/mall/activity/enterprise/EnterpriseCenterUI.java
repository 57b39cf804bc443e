/*
 * Shows the members of a company and lets the user edit, remove or transfer to a member.
 * prepareData sends request 40; its reply fills the adapter, stores isManager and the audit list,
 * and sets the review entry and the new-message icon from flags. Item actions open a dialog that
 * sends request 99, 100 or 81, and a "200" reply to any of them reloads through prepareData. The
 * spinner mDialog is shown before each request and dismissed in both onResponse and onError.
 */
package com.su.coal.mall.activity.enterprise;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.EnterpriseCenterAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.CompanyInfoBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DialogEnterpriseEdt;
import com.su.coal.mall.utils.DialogEnterpriseRemove;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.ZhuanYiDialog;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.List;

public class EnterpriseCenterUI extends BaseUI<HomeModel> {

    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.rlv_data)
    RecyclerView mRlvData;
    @BindView(R.id.srl_frag)
    SmartRefreshLayout mSrlFrag;
    @BindView(R.id.ll_verify)
    LinearLayout mLlVerify;
    @BindView(R.id.iv_new_msg)
    BaseImageView mIvNewMsg;
    private EnterpriseCenterAdapter adapter;
    /**
     * Raw flag from the last reply to request 40; the string "1" shows the review entry, and any
     * other value hides it.
     */
    private String isManager;
    List<CompanyInfoBean.AuditVoListDTO> auditVoList;
    /**
     * Member chosen in the transfer dialog. It is reset to null each time the dialog opens, so an
     * earlier pick never carries over.
     */
    private String transferUserId;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_enterprise_center_ui);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        mTvTitle.setText(R.string.enterprise_center);
        // Creates the adapter that onResponse fills and that the transfer dialog reads members
        // from.
        initRecyclerView();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        mPresenter.getData(this, 40);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable response) {
        mDialog.dismiss();
        // The spinner is always dismissed; a toast appears only when the error and its message are
        // non-null.
        if (response != null && response.getMessage() != null) {
            makeText(response.getMessage());
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        mDialog.dismiss();
        MyBaseBean bean;
        switch (requestCode) {
            case 40:
                bean = (MyBaseBean) response[0];
                if (bean != null && "200".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        adapter.setList(((CompanyInfoBean)bean.getData()).getComList());
                        isManager = ((CompanyInfoBean)bean.getData()).getIsManager();
                        // parseInt needs a numeric string: "1" gives 1, while a null or
                        // non-numeric value throws NumberFormatException before the visibility
                        // below is set.
                        adapter.isManager(Integer.parseInt(((CompanyInfoBean) bean.getData()).getIsManager()));
                        if (isManager.equals("1")){
                            mLlVerify.setVisibility(View.VISIBLE);
                        }else{
                            mLlVerify.setVisibility(View.GONE);
                        }

                        // The reply's own boolean flag, not the size of the audit list, decides
                        // whether the new-message icon shows.
                        if (((CompanyInfoBean) bean.getData()).isAuditVoListBoolean()) {
                            mIvNewMsg.setVisibility(View.VISIBLE);
                        }else{
                            mIvNewMsg.setVisibility(View.GONE);
                        }
                       auditVoList = ((CompanyInfoBean) bean.getData()).getAuditVoList();
                    }
                } else if (bean != null) {
                    makeText(bean.getMsg());
                    MyUtils.setStatus(this, bean.getCode());
                }
                break;
            // Transfer, edit and delete share one outcome: on "200" the message is shown and the
            // whole list is fetched again with request 40 so it shows the change.
            case 81://转移
            case 99://修改
            case 100://删除
                bean = (MyBaseBean) response[0];
                if (bean != null && "200".equals(bean.getCode())) {
                    makeText(bean.getMsg());
                    prepareData();
                } else if (bean != null) {
                    makeText(bean.getMsg());
                    MyUtils.setStatus(this, bean.getCode());
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_verify})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //返回键
                back();
                break;
            case R.id.ll_verify:
                Intent intent = new Intent();
                intent.setClass(EnterpriseCenterUI.this, MemberReviewUI.class);
                startActivity(intent);
                break;
        }
    }

    private void initRecyclerView() {
        adapter = new EnterpriseCenterAdapter(this);
        mRlvData.setAdapter(adapter);
        adapter.setOnItemClick(new EnterpriseCenterAdapter.OnItemClick() {
            @Override
            public void onItemClick(CompanyInfoBean.ComListDTO bean, int value) {
                // Action values come from the adapter: 0 edits, 1 removes, 2 transfers, and any
                // other value is ignored.
                switch (value) {
                    case 0:
                        edt(bean);
                        break;
                    case 1:
                        remove(bean);
                        break;
                    case 2:
                        showPromptDialog(bean);
                        break;
                }
            }
        });
    }

    private void edt(CompanyInfoBean.ComListDTO bean) {
        DialogEnterpriseEdt dialogEnterpriseEdt = new DialogEnterpriseEdt(this);
        dialogEnterpriseEdt.show();
        dialogEnterpriseEdt.setData(bean);
        dialogEnterpriseEdt.setOnResult(new DialogEnterpriseEdt.OnResult() {
            @Override
            public void onResult(String name, String tel, String content) {
                mDialog.show();
                // The arguments go out as name, content, tel, then the member's userId, which is a
                // different order from the callback's name, tel, content.
                mPresenter.getData(EnterpriseCenterUI.this,99,name,content,tel,bean.getUserId());
            }
        });
    }

    private void remove(CompanyInfoBean.ComListDTO bean) {
        DialogEnterpriseRemove dialogEnterpriseRemove = new DialogEnterpriseRemove(this);
        dialogEnterpriseRemove.show();
        dialogEnterpriseRemove.setOnResult(new DialogEnterpriseRemove.OnResult() {
            @Override
            public void onResult() {
                mDialog.show();
                // Sends the delete request for this row's member only after the user confirms in
                // the dialog.
                mPresenter.getData(EnterpriseCenterUI.this,100,bean.getUserId());
            }
        });
    }

    private void showPromptDialog(CompanyInfoBean.ComListDTO bean) {
        transferUserId = null;
        // The dialog offers every member currently held by the adapter as a transfer target.
        ZhuanYiDialog dialog = new ZhuanYiDialog(this, adapter.getList());
        dialog.setCancelable(false);
        dialog.setOnDialogClickListener(new ZhuanYiDialog.OnDialogClickListener() {

            @Override
            public void positiveClick() {
                // The positive button only closes the dialog; the transfer is sent from
                // negativeClick.
                dialog.dismiss();
            }

            @Override
            public void negativeClick() {
                // If no member has been tapped yet, a toast asks the user to pick one and nothing
                // is sent.
                if (transferUserId == null) {
                    makeText("请选择成员");
                    return;
                }
                mDialog.show();
                // Sends transfer (81) for the member picked in the dialog.
                mPresenter.getData(EnterpriseCenterUI.this,81,transferUserId);
            }

            @Override
            public void userRyClick(String userId) {
                // Each tap overwrites the choice, so the last member tapped is the one sent.
                transferUserId = userId;
            }
        });
        dialog.showDialog(-1, -1);
    }
}
