/*
 * Shows a paged, vertical list of merchants with pull-to-refresh and load-more. prepareData
 * registers the refresh listeners and then has the HomeModel-backed presenter request the current
 * page under request code 96. The result returns in onResponse, which replaces the rows on page 1
 * and appends them on later pages, then hands the same list to the adapter. mCurrentPage,
 * mListData and mTotal are shared by the listeners and the callbacks, and each response or error
 * stops both the refresh and load-more indicators.
 */
package com.su.coal.mall.activity.merchant.frag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.MerchantAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.MerchantBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantFrag extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.rlv_data)
    RecyclerView mRlvData;
    @BindView(R.id.srl_frag)
    SmartRefreshLayout mSrlFrag;

    private MerchantAdapter mAdapter;
    /**
     * Page number sent with each request: it starts at 1, pull-to-refresh resets it to 1, and
     * load-more raises it.
     */
    private int mCurrentPage = 1;
    /**
     * The single backing list shared with the adapter; only a page-1 response that carries rows
     * clears it.
     */
    private List<MerchantBean> mListData;
    /**
     * Total count from the last successful response, which load-more compares against the number
     * of rows shown.
     */
    private int mTotal;

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvData.setLayoutManager(linearLayoutManager);
        // The list is created before setData, so the adapter and the callbacks always work on this
        // one instance.
        mListData = new ArrayList<>();
        mAdapter = new MerchantAdapter(getActivity());
        mAdapter.setData(mListData);
        mRlvData.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant;
    }

    @Override
    protected void prepareData() {
        initRefresh();
        initData();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] object) {
        // Both finish calls run on every response, because the same callback ends either a refresh
        // or a load-more.
        mDialog.dismiss();
        mSrlFrag.finishRefresh();
        mSrlFrag.finishLoadMore();
        switch (requestCode) {
            case 96://获取商家列表
                MyBaseBean<List<MerchantBean>> merchantBean = (MyBaseBean<List<MerchantBean>>) object[0];
                // Only code "200" counts as success: mTotal is updated, but a null or empty data
                // list leaves the shown rows as they were, even on page 1.
                if (merchantBean != null && "200".equals(merchantBean.getCode())) {
                    mTotal = merchantBean.getTotal();
                    if (merchantBean.getData() != null && merchantBean.getData().size() > 0) {
                        if (mCurrentPage == 1) {
                            mListData.clear();
                        }
                        mListData.addAll(merchantBean.getData());
                        mAdapter.setData(mListData);
                    }
                } else if (merchantBean != null) {
                    // On any other code, the server message is shown and the code is passed to
                    // MyUtils.setStatus; a null bean is ignored.
                    makeText(merchantBean.getMsg());
                    MyUtils.setStatus(getActivity(), merchantBean.getCode());
                }
                break;
        }
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mDialog.dismiss();
        mSrlFrag.finishRefresh();
        mSrlFrag.finishLoadMore();
        makeText(getResources().getString(R.string.net_disconnect));
    }

    //上下拉刷新
    private void initRefresh() {
        mSrlFrag.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                initData();
            }
        });
        mSrlFrag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with 20 rows shown and mTotal 45, page 2 is requested; with 45 of 45
                // shown, the message appears and the indicator is stopped here, since no request
                // will end it.
                if (mListData.size() < mTotal) {
                    mCurrentPage++;
                    initData();
                } else {
                    makeText("暂无更多啦！");
                    mSrlFrag.finishLoadMore();
                }
            }
        });
    }

    private void initData() {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            // Offline, a page raised by load-more is taken back so the next attempt asks for the
            // same page; page 1 stays at 1.
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            mSrlFrag.finishRefresh();
            mSrlFrag.finishLoadMore();
            return;
        }
        // Sends the page number and the fixed string "3" under request code 96, the code that
        // onResponse matches.
        mPresenter.getData(getActivity(), 96, mCurrentPage, "3");
    }

}
