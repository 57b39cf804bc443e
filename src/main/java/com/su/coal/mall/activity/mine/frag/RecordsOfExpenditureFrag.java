/*
 * Shows a paged list of records of one kind, chosen by the mType argument. initView remaps mType
 * and hands it to the adapter. prepareData sends the first request and then attaches the refresh
 * and load-more listeners. Each request is id 56 for 15 rows, with the mapped type as a string,
 * and is skipped when the network is down. Page 1 replaces the list and later pages append to it.
 * Errors, being offline, or running out of rows undo the page increment so the next try asks for
 * the same page.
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
import com.su.coal.mall.adapter.RecordsOfExpenditureAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.RecordAndExpendBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordsOfExpenditureFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {
    @BindView(R.id.rlv_records_of_expenditure)
    RecyclerView rlv_records_of_expenditure;
    @BindView(R.id.srl_records_of_expenditure_rag)
    SmartRefreshLayout srl_records_of_expenditure_rag;
    /**
     * mType holds the raw argument until initView remaps it; mTotal is the server total from the
     * last "200" response.
     */
    private int mCurrentPage = 1, mType, mTotal = 0;
    private List<RecordAndExpendBean> recordsOfExpenditureList;
    private RecordsOfExpenditureAdapter recordsOfExpenditureAdapter;

    public RecordsOfExpenditureFrag(int mType) {
        // Kept in the arguments, so a page the system restores keeps it.
        Bundle args = new Bundle();
        args.putInt("mType", mType);
        setArguments(args);
    }

    public RecordsOfExpenditureFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, which only the int constructor sets.
        mType = getArguments().getInt("mType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_records_of_expenditure_frag;
    }


    @Override
    protected void initView() {
        recordsOfExpenditureList = new ArrayList<>();
        // 0 becomes 2, 1 stays 1, and any other value passes through unchanged; this runs before
        // the adapter and every request read mType.
        switch (mType) {
            case 0:
                mType = 2;
                break;
            case 1:
                mType = 1;
                break;
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_records_of_expenditure.setLayoutManager(manager);
        recordsOfExpenditureAdapter = new RecordsOfExpenditureAdapter(getActivity(), recordsOfExpenditureList, mType);
        rlv_records_of_expenditure.setAdapter(recordsOfExpenditureAdapter);
        initOnClick();
    }

    @Override
    protected void prepareData() {
        initData();
        // Listeners are attached only after the first request has been sent.
        initRefresh();
    }

    private void initData() {
        // No response will come when offline, so the page increment is undone and both indicators
        // are stopped here.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            srl_records_of_expenditure_rag.finishRefresh();
            srl_records_of_expenditure_rag.finishLoadMore();
            return;
        }
        mDialog.show();
        // The mapped type goes out as text, such as "2" for an argument of 0.
        mPresenter.getData(getActivity(), 56, mCurrentPage, "15", "" + mType);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private void initOnClick() {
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
    public void onError(int requestId, Throwable t) {
        // A null message is logged as "null" by the string concatenation.
        Log.e("onError", t.getMessage() + "======");
        mDialog.dismiss();
        srl_records_of_expenditure_rag.finishRefresh();
        srl_records_of_expenditure_rag.finishLoadMore();
        if (mCurrentPage > 1) {
            mCurrentPage -= 1;
        }
    }

    @Override
    public void onResponse(int requestId, Object[] values) {
        // Indicators stop for every response, before requestId is checked.
        mDialog.dismiss();
        srl_records_of_expenditure_rag.finishRefresh();
        srl_records_of_expenditure_rag.finishLoadMore();
        if (requestId == 56) {
            MyBaseBean baseBean = (MyBaseBean) values[0];
            if (baseBean != null) {
                // Comparing from the literal keeps a null code from throwing.
                if ("200".equals(baseBean.getCode())) {
                    mTotal = baseBean.getTotal();
                    if (baseBean.getData() != null) {
                        if (((List) baseBean.getData()).size() > 0) {
                            addData((List) baseBean.getData());
                        }
                    }
                } else {
                    // Any code other than "200" shows the server message and passes the code to
                    // MyUtils.setStatus.
                    makeText(baseBean.getMsg());
                    MyUtils.setStatus(getActivity(), baseBean.getCode());
                }
            }
        }
    }

    private void initRefresh() {
        srl_records_of_expenditure_rag.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mCurrentPage = 1;
                initData();
            }
        });
        srl_records_of_expenditure_rag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised first and lowered again when nothing remains: with 15 rows of
                // a total of 15, it returns to 1.
                mCurrentPage++;
                if (recordsOfExpenditureList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("\u6682\u65e0\u66f4\u591a\u5566\uff01");
                    srl_records_of_expenditure_rag.finishLoadMore();
                }
            }
        });
    }

    private void addData(List<RecordAndExpendBean> list) {
        // Refresh does not clear the list, so on page 1 the old rows stay until data arrives; an
        // empty page 1 never reaches here and leaves them in place.
        if (mCurrentPage == 1) {
            recordsOfExpenditureList.clear();
            recordsOfExpenditureList.addAll(list);
            // The adapter receives the same list instance that this class fills.
            recordsOfExpenditureAdapter.setData(recordsOfExpenditureList);
            recordsOfExpenditureAdapter.notifyDataSetChanged();
        } else {
            recordsOfExpenditureList.addAll(list);
            recordsOfExpenditureAdapter.setData(recordsOfExpenditureList);
            recordsOfExpenditureAdapter.notifyDataSetChanged();
        }
    }

}
