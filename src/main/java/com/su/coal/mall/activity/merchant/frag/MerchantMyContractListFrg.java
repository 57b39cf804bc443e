/*
 * Shows one tab of the merchant's contract list, chosen by an integer type kept in the fragment
 * arguments. onCreate reads that type, and initView maps it to a status string for the request and
 * to a ContractStatusType for the adapter. prepareData fetches the first page and then sets up
 * pull-to-refresh and load-more. Requests go out with code 122, and onResponse, addData and the
 * listeners share mCurrentPage, mTotal and myContractList: page 1 replaces the rows and later
 * pages append to them.
 */
package com.su.coal.mall.activity.merchant.frag;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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

public class  MerchantMyContractListFrg extends BaseMvpFragment<HomeModel> implements View.OnClickListener {

    @BindView(R.id.rlv_mine_contract_list)
    RecyclerView rlv_mine_contract_list;
    @BindView(R.id.srl_my_contract_list_frag)
    SmartRefreshLayout srl_my_contract_list_frag;
    /**
     * Current page: load-more raises it, and each failure path lowers it again, never below 1.
     */
    private int mCurrentPage = 1;
    private List<MyContractListBean> myContractList;
    private ContractListFragAdapter contractListFragAdapter;
    private ContractStatusType type = ContractStatusType.ALLCONTRACT;
    /**
     * Stays 0 until a successful response, so a load-more before any data shows the no-more
     * message.
     */
    private int mTotal = 0;
    /**
     * Tab index read from the "type" argument in onCreate; initView maps the values 0 to 4.
     */
    private int mType;
    private String mStringType;
    public MerchantMyContractListFrg(int type) {
        // Kept in the arguments, so a page the system restores keeps it.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * No-argument constructor that Android uses when it recreates the fragment; the type then
     * comes from the restored arguments.
     */
    public MerchantMyContractListFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_my_contract_list_frg;
    }

    @Override
    protected void initView() {
        myContractList = new ArrayList<>();
        // Example: type 2 sends status "1" and marks rows INEXECUTION. Values outside 0 to 4 leave
        // mStringType null and keep ALLCONTRACT.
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
        // This layout manager reports that it cannot scroll vertically, so the RecyclerView does
        // not scroll by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv_mine_contract_list.setLayoutManager(linearLayoutManager);
        contractListFragAdapter = new ContractListFragAdapter(R.layout.item_contract_list_frag,myContractList);
        rlv_mine_contract_list.setAdapter(contractListFragAdapter);
        contractListFragAdapter.setContractStatusType(type);
        contractListFragAdapter.setTo("Merchant");

        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // Unlike MerchantFrag, the first request goes out before the refresh listeners are
        // registered.
        initData();
        initRefresh();
    }
    private void initData() {
        // Offline, a page raised by load-more is taken back and both indicators are stopped,
        // because no response will arrive to stop them.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            srl_my_contract_list_frag.finishRefresh();
            srl_my_contract_list_frag.finishLoadMore();
            return;
        }
        mDialog.show();
        // After the context, the arguments are request code 122, the tab's status string, two
        // empty strings, the page, and the fixed string "15".
        mPresenter.getData(getActivity(), 122, mStringType, "", "", mCurrentPage, "15");
    }
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleClickDefender reports as a fast double click are dropped.
        if (DoubleClickDefender.isFastDoubleClick()) return;
        switch (v.getId()) {

        }
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        srl_my_contract_list_frag.finishRefresh();
        srl_my_contract_list_frag.finishLoadMore();
        // A failed load-more returns to the previous page, so the next attempt requests the same
        // page again.
        if (mCurrentPage > 1) {
            mCurrentPage -= 1;
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] object) {
        mDialog.dismiss();
        srl_my_contract_list_frag.finishRefresh();
        srl_my_contract_list_frag.finishLoadMore();
        switch (requestCode) {
            case 122:
                MyBaseBean<List<MyContractListBean>> myContractListBeanMyBaseBean = (MyBaseBean<List<MyContractListBean>>) object[0];
                // Code "200" with non-null data goes to addData, so an empty list on page 1 clears
                // the rows; other codes show the server message and pass the code to
                // MyUtils.setStatus.
                if (myContractListBeanMyBaseBean != null && "200".equals(myContractListBeanMyBaseBean.getCode())) {
                    mTotal = myContractListBeanMyBaseBean.getTotal();
                    if (myContractListBeanMyBaseBean.getData() != null) {
                        addData(myContractListBeanMyBaseBean.getData());
                    }
                } else {
                    makeText(myContractListBeanMyBaseBean.getMsg());
                    MyUtils.setStatus(getActivity(), myContractListBeanMyBaseBean.getCode());
                }
                break;
        }
    }

    private void initOnClick() {
    }

    private void initRefresh() {
        srl_my_contract_list_frag.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                initData();
            }
        });
        srl_my_contract_list_frag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the check and lowered again when nothing remains.
                // Example: 15 of 40 shown requests page 2, while 40 of 40 goes from page 2 to 3
                // and back to 2, then shows the message.
                mCurrentPage++;
                if (myContractList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    // Stopped here, because no request was made that would end the indicator.
                    srl_my_contract_list_frag.finishLoadMore();
                }
            }
        });
    }

    private void addData(List<MyContractListBean> list) {
        // Page 1 replaces the rows and later pages append them; either way, the same list instance
        // goes back to the adapter through setNewData.
        if (mCurrentPage == 1) {
            myContractList.clear();
            myContractList.addAll(list);
            contractListFragAdapter.setNewData(myContractList);
        } else {
            myContractList.addAll(list);
            contractListFragAdapter.setNewData(myContractList);
        }
    }

    private void initListItemOnClick() {

    }
}
