/*
 * Shows a paged list of contracts filtered by a status chosen when the fragment is created. The
 * int given to the constructor travels through the arguments bundle to onCreate, and initView
 * turns it into a status string for the request and a ContractStatusType for the adapter.
 * prepareData fetches the first page, then attaches pull-to-refresh and load-more listeners; each
 * fetch goes through initData to the presenter, and the answer comes back through onResponse or
 * onError. mCurrentPage, mTotal and myContractList are shared by these steps: the page is advanced
 * before a request and stepped back when it fails.
 */
package com.su.coal.mall.activity.mine.frag;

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
import com.su.coal.mall.adapter.ContractListFragAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyContractListBean;
import com.su.coal.mall.enums.ContractStatusType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MyContractListFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener{


    @BindView(R.id.rlv_mine_contract_list)
    RecyclerView rlv_mine_contract_list;
    @BindView(R.id.srl_my_contract_list_frag)
    SmartRefreshLayout srl_my_contract_list_frag;

    private ContractListFragAdapter contractListFragAdapter;
    private List<MyContractListBean> myContractList;
    /**
     * One-based page number sent with each request; failure paths only step it back while it is
     * above 1, so it never drops below 1.
     */
    private int mCurrentPage = 1;
    private ContractStatusType type = ContractStatusType.ALLCONTRACT;
    private String mStringType;
    /**
     * Total count from the last successful response; load-more compares the list size with it to
     * decide whether another page exists.
     */
    private int mTotal = 0;
    private int mType;

    public MyContractListFrag(int mType) {
        // Kept in the arguments, so a page the system restores keeps it.
        Bundle args = new Bundle();
        args.putInt("mType", mType);
        setArguments(args);
    }

    public MyContractListFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getInt("mType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_mine_contract_list_frag;
    }



    @Override
    protected void initView() {
        myContractList = new ArrayList<>();

        // Only 0 to 4 are handled; any other value leaves mStringType null and type at its
        // ALLCONTRACT default.
        switch (mType) {
            case 0:
                mStringType = "";
                type = ContractStatusType.ALLCONTRACT;
                break;
            case 1:
                mStringType = "0";
                type = ContractStatusType.TOBEAN;
                break;
            case 2:
                mStringType = "1";
                type = ContractStatusType.INEXECUTION;
                break;
            case 3:
                mStringType = "3";
                type = ContractStatusType.CANCELED;
                break;
            case 4:
                mStringType = "4";
                type = ContractStatusType.COMPLETEED;
                break;
        }

        // canScrollVertically always returns false, so the RecyclerView itself never scrolls
        // vertically; more rows arrive through the refresh layout's load-more gesture.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        // 设置布局管理器
        rlv_mine_contract_list.setLayoutManager(linearLayoutManager);

        // The adapter gets myContractList itself, and addData passes this same list again, so the
        // fragment and the adapter share one list.
        contractListFragAdapter = new ContractListFragAdapter(R.layout.item_contract_list_frag, myContractList);
        rlv_mine_contract_list.setAdapter(contractListFragAdapter);

        contractListFragAdapter.setContractStatusType(type);

        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        initData();
        initRefresh();
    }

    private void initData() {
        // With no connection no request is made: a page that load-more already advanced is stepped
        // back, e.g. 3 returns to 2, and both indicators are stopped so the layout does not keep
        // spinning.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage -= 1;
            }
            srl_my_contract_list_frag.finishRefresh();
            srl_my_contract_list_frag.finishLoadMore();
            return;
        }

        mDialog.show();
        // 71 comes back as the function argument of onResponse and onError, tying the reply to
        // this request; the dialog shown here is dismissed in both callbacks.
        mPresenter.getData(getActivity(), 71, mStringType, "", "", mCurrentPage, "15");
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) return;
        switch (v.getId()) {

        }
    }

    @Override
    public void onError(int function, Throwable error) {
        Log.e("onError", error.getMessage() + "======");
        mDialog.dismiss();
        srl_my_contract_list_frag.finishRefresh();
        srl_my_contract_list_frag.finishLoadMore();
        // The failed page is not kept, so the next load-more asks for the same page again.
        if (mCurrentPage > 1) {
            mCurrentPage -= 1;
        }
    }

    @Override
    public void onResponse(int function, Object[] response) {
        mDialog.dismiss();
        srl_my_contract_list_frag.finishRefresh();
        srl_my_contract_list_frag.finishLoadMore();
        if (function == 71) {
            MyBaseBean baseBean = (MyBaseBean) response[0];
            // Only code "200" counts as success. Another code shows the server message, undoes the
            // page step and passes the code to MyUtils.setStatus; a null bean changes nothing
            // beyond the stopped indicators.
            if (baseBean != null && "200".equals(baseBean.getCode())) {
                mTotal = baseBean.getTotal();
                if (baseBean.getData() != null) {
                    addData((List) baseBean.getData());
                }
            } else if (baseBean != null) {
                makeText(baseBean.getMsg());
                if (mCurrentPage > 1) {
                    mCurrentPage -= 1;
                }
                MyUtils.setStatus(getActivity(), baseBean.getCode());
            }
        }
    }


    private void initRefresh() {
        srl_my_contract_list_frag.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                initData();
            }
        });

        srl_my_contract_list_frag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage += 1;
                // Example: with mTotal 20 and 10 items per reply, pages 1 and 2 fill the list to
                // 20; the next load-more finds 20 < 20 false, steps the page back to 2 and shows
                // the no-more message.
                if (myContractList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_my_contract_list_frag.finishLoadMore();
                }
            }
        });
    }


    private void addData(List<MyContractListBean> myContractListBeans) {
        // Page 1 comes from the first load or a refresh, which resets the page to 1, so it
        // replaces the list; later pages append.
        if (mCurrentPage == 1) {
            myContractList.clear();
            myContractList.addAll(myContractListBeans);
            contractListFragAdapter.setNewData(myContractList);
        } else {
            myContractList.addAll(myContractListBeans);
            contractListFragAdapter.setNewData(myContractList);
        }
    }

    private void initOnClick() {

    }

    private void initListItemOnClick() {
    }
}
