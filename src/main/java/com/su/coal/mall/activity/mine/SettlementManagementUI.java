/*
 * Shows the merchant's settlement statements as a paged, pull-to-refresh list and lets the user
 * sign or view each one. prepareData asks the presenter for page 1 under request code 83, and
 * onResponse adds each page to settlementManagementBeanList, which is handed back to the adapter.
 * Load-more raises mCurrentPage only while fewer rows are held than the server's total, and every
 * failure path moves the page back one so the next attempt asks for the same page again. Adapter
 * callbacks either request a signing URL under code 84 and open it in MyWebUI, or open the
 * statement's view and download URLs in WebViewUI.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.adapter.MerchantStatementAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MerchantStatementBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.views.BaseTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算管理
 */
public class SettlementManagementUI extends BaseUI<HomeModel> implements View.OnClickListener, MerchantStatementAdapter.OnStatementClickFace {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_settlement_management_null_data)
    TextView tv_settlement_management_null_data;
    @BindView(R.id.mrlv_ui_settlement_management)
    RecyclerView mrlv_ui_settlement_management;
    @BindView(R.id.srl_settlement_management)
    SmartRefreshLayout srl_settlement_management;
    @BindView(R.id.ll_data_null)
    LinearLayout mLlDataNull;
    @BindView(R.id.tv_data_null1)
    BaseTextView mTvDataNull1;
    private MerchantStatementAdapter settlementManagementAdapter;
    /**
     * Holds every row fetched so far across pages; the adapter is handed this same list after each
     * page is added.
     */
    private List<MerchantStatementBean> settlementManagementBeanList;

    /**
     * One-based page number of the last page requested; it is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int mCurrentPage = 1;
    /**
     * Row count reported by the last successful code-83 response; load-more compares the held row
     * count against it.
     */
    private int mTotal;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_settlement_management);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the refresh and load-more listeners again on each resume, replacing the ones set
        // earlier.
        initRefresh();
    }

    @Override
    protected void setControlBasis() {
        setTitle("结算管理");
        mTvDataNull1.setText(R.string.electronic_statement_null);
        settlementManagementBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//解决ScrollView嵌套RecyclerView只显示部分数据问题
            }
        };
        mrlv_ui_settlement_management.setLayoutManager(linearLayoutManager);
        settlementManagementAdapter = new MerchantStatementAdapter(this);
        // Routes the adapter's row buttons to goToQianShu (sign) and download (view).
        settlementManagementAdapter.setOnStatementClickFace(this);
        mrlv_ui_settlement_management.setAdapter(settlementManagementAdapter);

        initOnClick();
    }

    @Override
    protected void prepareData() {
        // Requests page 1 before the listeners exist, so the first list appears without a pull.
        initData();
        initRefresh();
    }

    /**
     * 获取数据
     */
    private void initData() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            // Gives back the increment made by onLoadMore, so the same page is asked for again
            // next time; page 1 is never lowered.
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            srl_settlement_management.finishRefresh();
            srl_settlement_management.finishLoadMore();
            return;
        }

        mDialog.show();
        // Request code 83 is matched in onResponse; "15" goes with the page number on every list
        // request.
        mPresenter.getData(this, 83, mCurrentPage, "15");
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int transationCode, Object[] params) {
        // The spinner and both refresh indicators are stopped first, whatever the code or result.
        mDialog.dismiss();
        srl_settlement_management.finishRefresh();
        srl_settlement_management.finishLoadMore();
        switch (transationCode) {
            case 83:
                MyBaseBean bean = (MyBaseBean) params[0];
                if (bean != null && "200".equals(bean.getCode())) {
                    mTotal = bean.getTotal();
                    // 刷新时丢弃旧数据
                    if (mCurrentPage == 1) {
                        settlementManagementBeanList.clear();
                    }
                    if (bean.getData() != null) {
                        addData((List<MerchantStatementBean>) bean.getData());
                    }
                    // Shows the list first, then dataNull overrides it when the server reports
                    // zero rows; a response with rows and a non-zero total keeps the list visible.
                    data();
                    if (mTotal == 0) {
                        dataNull();
                    }
                } else {
                    // A failed page request hands back its page number, e.g. a failed page 3
                    // leaves mCurrentPage at 2.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    if (bean != null) {
                        makeText(bean.getMsg());
                        MyUtils.setStatus(this, bean.getCode());
                    }
                }
                break;
            case 84:
                MyBaseBean myBaseBean = (MyBaseBean) params[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    if (myBaseBean.getData() != null) {
                        Intent intent = new Intent(this, MyWebUI.class);
                        // The code-84 data is used directly as the URL string that MyWebUI loads.
                        intent.putExtra("findUrl", (String) myBaseBean.getData());
                        intent.putExtra("findName", "签署结算单");
                        startActivity(intent);
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
        }
    }

    private void initRefresh() {
        //监听刷新
        srl_settlement_management.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                initData();
            }
        });
        srl_settlement_management.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with mTotal 40 and 30 rows held, the page goes from 2 to 3 and is
                // fetched; with 40 rows held, the page drops back to 2 and the "no more" toast
                // shows instead.
                mCurrentPage++;
                if (settlementManagementBeanList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_settlement_management.finishLoadMore();
                }
            }
        });
    }

    private void addData(List<MerchantStatementBean> list) {
        // Appends to the accumulated list and gives the whole list to the adapter, not only the
        // new page.
        settlementManagementBeanList.addAll(list);
        settlementManagementAdapter.setData(settlementManagementBeanList);
    }

    @Override
    public void goToQianShu(MerchantStatementBean merchantStatementBean) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            srl_settlement_management.finishRefresh();
            srl_settlement_management.finishLoadMore();
            return;
        }

        mDialog.show();
        // The statement id is turned into a string and sent under code 84; the reply arrives in
        // onResponse.
        mPresenter.getData(this, 84, merchantStatementBean.getId() + "");
    }

    private void dataNull() {
        // Hides the whole refresh layout, list included, and shows the empty-state panel.
        mLlDataNull.setVisibility(View.VISIBLE);
        srl_settlement_management.setVisibility(View.GONE);
    }

    @Override
    public void download(MerchantStatementBean merchantStatementBean) {
        // A statement without a view URL cannot be opened, so the user only sees a toast.
        if (TextUtils.isEmpty(merchantStatementBean.getFddView())) {
            makeText("读取失败");
            return;
        }
        Intent intent = new Intent(this, WebViewUI.class);
        intent.putExtra("findUrl", merchantStatementBean.getFddView());
        intent.putExtra("downloadUrl", merchantStatementBean.getFddUrl());
        intent.putExtra("findName", merchantStatementBean.getComName());
        intent.putExtra("downloadName", merchantStatementBean.getName());
        // Type "3" and the download URL and name are passed for WebViewUI to use alongside the
        // view URL.
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // Only the message is logged; the throwable is not rethrown.
        Log.e("onError", throwable.getMessage() + "======");
        mDialog.dismiss();
        srl_settlement_management.finishRefresh();
        srl_settlement_management.finishLoadMore();
        // Only list requests (code 83) are paged, so only they roll back the page; a failed
        // signing request leaves it unchanged.
        if (i == 83 && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped, so a double tap does not run
        // back() twice.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    private void data() {
        // Reverses dataNull: the list layout is shown and the empty panel hidden.
        mLlDataNull.setVisibility(View.GONE);
        srl_settlement_management.setVisibility(View.VISIBLE);
    }
}
