/*
 * Paged list of customer-service contacts for one province, with pull-to-refresh and load-more.
 * prepareData wires the refresh listeners and asks the presenter for page 1. Each answer arrives
 * in onResponse with tag 20, where the server total is stored and addData either replaces the rows
 * (page 1) or appends to them. mCurrentPage is raised before a load-more and lowered again when
 * the device is offline, the request fails or nothing is left to load. Rows open a detail screen,
 * and the adapter's call button dials that row's phone number.
 */
package com.su.coal.mall.activity.home.frag;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.GoodCustomerServiceDetialsUI;
import com.su.coal.mall.adapter.GoodCustomerServiceMoreAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodCustomerServiceMoreFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener, GoodCustomerServiceMoreAdapter.OnCallPhoneClick {
    @BindView(R.id.rlv_good_customer_service_more_frag)
    RecyclerView rlv_good_customer_service_more_frag;
    @BindView(R.id.srl_good_customer_service_more)
    SmartRefreshLayout srl_good_customer_service_more;

    /**
     * 1-based page number sent with each request.
     */
    private int mCurrentPage = 1;
    /**
     * Total row count reported by the server; load-more stops once the list holds this many rows.
     */
    private int mTotal = 0;
    private GoodCustomerServiceMoreAdapter goodCustomerServiceMoreAdapter;
    private List<HomeBean.WaiterVoListDTO> goodCustomerServiceMoreList;
    private String province;

    public GoodCustomerServiceMoreFrag(String province) {
        // Kept in the arguments, so a page the system restores keeps it.
        Bundle args = new Bundle();
        args.putString("province", province);
        setArguments(args);
    }

    public GoodCustomerServiceMoreFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the province that the one-argument constructor stored in the arguments.
        province = getArguments().getString("province");
    }

    @Override
    protected void initView() {
        goodCustomerServiceMoreList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_good_customer_service_more_frag.setLayoutManager(linearLayoutManager);
        goodCustomerServiceMoreAdapter = new GoodCustomerServiceMoreAdapter(getActivity(), goodCustomerServiceMoreList, this);
        rlv_good_customer_service_more_frag.setAdapter(goodCustomerServiceMoreAdapter);
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        initRefresh();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_good_customer_service_more_frag;
    }
    /**
     * 列表中item中的View的点击事件
     */
    private void initListItemOnClick() {
        goodCustomerServiceMoreAdapter.setOnItemClickListener(new GoodCustomerServiceMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodCustomerServiceDetialsUI.class);
                // The cast needs the row type to be Serializable; the detail screen receives the
                // whole row under the key customerServiceListBean.
                intent.putExtra("customerServiceListBean", (Serializable) goodCustomerServiceMoreList.get(position));
                startActivity(intent);
            }
        });
    }
    private void initData() {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            // Undoes the increment made by onLoadMore so the next attempt asks for the same page;
            // page 1 stays 1.
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            // Both finish calls stop whichever spinner started this request.
            srl_good_customer_service_more.finishRefresh();
            srl_good_customer_service_more.finishLoadMore();
            return;
        }
        mDialog.show();
        // 20 is the request tag, checked again in onResponse to pick out this answer.
        mPresenter.getData(getActivity(), 20,  province, mCurrentPage, "15");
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
        }
    }

    @Override
    public void onError(int tag, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        srl_good_customer_service_more.finishRefresh();
        srl_good_customer_service_more.finishLoadMore();
        // A failed load-more returns to the last loaded page so the same page can be retried.
        if (mCurrentPage > 1) {
            mCurrentPage -= 1;
        }
    }

    /**
     * 请求回调
     */
    @Override
    public void onResponse(int tag, Object[] result) {
        mDialog.dismiss();
        srl_good_customer_service_more.finishRefresh();
        srl_good_customer_service_more.finishLoadMore();
        if (tag == 20) {
            MyBaseBean myBaseBean = (MyBaseBean) result[0];
            if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                // mTotal is refreshed on every successful page, so onLoadMore compares against the
                // latest count.
                mTotal = myBaseBean.getTotal();
                if (myBaseBean.getData() != null) {
                    // A null or empty data list leaves the shown rows unchanged, even on a
                    // refresh.
                    if (((List) myBaseBean.getData()).size() > 0) {
                        addData((List<HomeBean.WaiterVoListDTO>) myBaseBean.getData());
                    }
                }
            } else if (myBaseBean != null) {
                makeText(myBaseBean.getMsg());
                // The non-200 code is passed on to MyUtils.setStatus after its message is shown.
                MyUtils.setStatus(getActivity(), myBaseBean.getCode());
            }
        }
    }
    private void initRefresh() {
        srl_good_customer_service_more.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                initData();
            }
        });
        srl_good_customer_service_more.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with total 35 and 20 rows loaded, the page becomes 2 and is
                // requested; with 35 rows loaded, the page goes back and a no-more message shows.
                mCurrentPage++;
                if (goodCustomerServiceMoreList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_good_customer_service_more.finishLoadMore();
                }
            }
        });
    }
    private void addData(List<HomeBean.WaiterVoListDTO> result) {
        // Page 1 replaces the rows, as after a pull-to-refresh; any later page appends to them.
        if (mCurrentPage == 1) {
            goodCustomerServiceMoreList.clear();
            goodCustomerServiceMoreList.addAll(result);
            goodCustomerServiceMoreAdapter.setData(goodCustomerServiceMoreList);
            goodCustomerServiceMoreAdapter.notifyDataSetChanged();
        }else {
            goodCustomerServiceMoreList.addAll(result);
            goodCustomerServiceMoreAdapter.setData(goodCustomerServiceMoreList);
            goodCustomerServiceMoreAdapter.notifyDataSetChanged();
        }
    }
    private void initOnClick() {

    }

    @Override
    public void getCall(int position) {
        // position indexes goodCustomerServiceMoreList, the same list the adapter shows.
        setPhoneNumber(goodCustomerServiceMoreList.get(position).getWaiterPhone());
        call();
    }
}
