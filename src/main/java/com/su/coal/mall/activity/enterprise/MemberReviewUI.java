/*
 * Lists the company's pending member audit entries and sends an action for each one through
 * MemberReviewAdapter. prepareData sends request 40, and the audit list in the reply fills the
 * adapter. An item click sends request 101 with the adapter's value and the member's userId. A
 * "200" reply shows the message and reloads the list, and the spinner is shown before each request
 * and dismissed on reply or error.
 */
package com.su.coal.mall.activity.enterprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.MemberReviewAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.CompanyInfoBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MemberReviewUI extends BaseUI<HomeModel> {
    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.rlv_data)
    RecyclerView mRlvData;
    @BindView(R.id.srl_frag)
    SmartRefreshLayout mSrlFrag;
    private MemberReviewAdapter adapter;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_member_review_ui);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        mTvTitle.setText(R.string.member_review);
        initRecyclerView();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        // Same request 40 as the company screen, but only the audit list of the reply is used
        // here.
        mPresenter.getData(this, 40);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable response) {
        mDialog.dismiss();
        makeText(response.getMessage());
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
                        // Replaces the adapter's whole list with the reply's audit entries.
                        adapter.setList(((CompanyInfoBean)bean.getData()).getAuditVoList());
                    }
                } else if (bean != null) {
                    makeText(bean.getMsg());
                    MyUtils.setStatus(this, bean.getCode());
                }
                break;
            // A "200" reply to an audit action reloads through prepareData, so the entry just
            // handled is refreshed from the server.
            case 101:
                bean = (MyBaseBean) response[0];
                if (bean != null && "200".equals(bean.getCode())) {
                    makeText(bean.getMsg());
                    prepareData();
                } else {
                    makeText(bean.getMsg());
                    MyUtils.setStatus(this, bean.getCode());
                }
                break;
        }
    }

    private void initRecyclerView() {
        adapter = new MemberReviewAdapter(this);
        mRlvData.setAdapter(adapter);
        adapter.setOnItemClick(new MemberReviewAdapter.OnItemClick() {
            @Override
            public void onItemClick(int value, String userId) {
                // The value is passed to request 101 unchanged; its meaning is set by the adapter.
                auditCompany(value,userId);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //返回键
                back();
                break;
        }
    }

   private void auditCompany(int value,String userId) {
        // The spinner shown here is dismissed in onResponse or onError.
        mDialog.show();
        mPresenter.getData(this,101,value,userId);
   }
}
