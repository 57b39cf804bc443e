/*
 * Shows a paged list of railway records that grows as the user scrolls. initView wires the
 * RecyclerView and adapter to the shared mList and attaches the refresh listeners, and prepareData
 * sends the first request. getData picks request id 89 or 123 from type and asks the presenter for
 * pages of 15. onResponse appends each page and records the server total, and onError steps the
 * page counter back. Pull-to-refresh restarts at page 1 with an empty list, and load-more asks for
 * another page only while mList holds fewer rows than that total.
 */
package com.su.coal.mall.activity.mine.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.RailwayAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.RailwayBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.views.BaseTextView;

import java.util.ArrayList;
import java.util.List;

public class RailwayFrag extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    /**
     * Built over mList itself, so rows appear by adding to mList and then notifying this adapter.
     */
    private RailwayAdapter mRailwayAdapter;
    @BindView(R.id.srl_frag)
    SmartRefreshLayout mSrlFrag;
    @BindView(R.id.ll_data_null)
    LinearLayout mLlDataNull;
    @BindView(R.id.tv_data_null1)
    BaseTextView mTvDataNull1;

    /**
     * One-based page number: load-more raises it, refresh resets it, and onError steps it back.
     */
    private int mCurrentPage = 1;
    /**
     * Total row count from the last successful response, compared with mList.size() to decide
     * whether another page exists.
     */
    private int mTotal = 0;
    private List<RailwayBean> mList;
    //Merchant
    String type;

    public RailwayFrag() {
    }

    /**
     * A type of "Merchant" selects request id 123. Any other value, including null from the no-arg
     * constructor, selects 89. The type is kept in the arguments, so a restored page keeps it.
     */
    public RailwayFrag(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Returns a fragment without arguments, so type stays null and getData uses request id 89.
     */
    public static RailwayFrag newInstance(String param1, String param2) {
        RailwayFrag fragment = new RailwayFrag();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-arg constructor sets no arguments, so this guard leaves type null in that case.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initView() {
        mTvDataNull1.setText(R.string.my_logistics_railway_null);
        initRecyclerView();
        initRefresh();
    }

    @Override
    protected void prepareData() {
        getData();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_railway;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRlvList.setLayoutManager(manager);
        mList = new ArrayList<>();
        mRailwayAdapter = new RailwayAdapter(mList);
        mRlvList.setAdapter(mRailwayAdapter);
        // type is already set here, because onCreate runs before the view is built.
        mRailwayAdapter.setFrom(type);
    }

    private void initRefresh() {
        mSrlFrag.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            // Clearing before the request makes page 1 replace the old rows rather than follow
            // them.
            mList.clear();
            getData();
        });

        mSrlFrag.setOnLoadMoreListener(refreshLayout -> {
            // With a total of 40 and 30 rows loaded, page 3 is requested; at 40 rows the spinner
            // is stopped here, since no response will arrive to stop it.
            if (mList.size() < mTotal) {
                mCurrentPage++;
                getData();
            } else {
                makeText(getResources().getString(R.string.no_more));
                mSrlFrag.finishLoadMore();
            }
        });
    }

    private void getData() {
        mDialog.show();
        // Comparing from the literal keeps a null type from throwing and sends it to id 89.
        if ("Merchant".equals(type)) {
            mPresenter.getData(getActivity(), 123, mCurrentPage, "15");
        } else {
            mPresenter.getData(getActivity(), 89, mCurrentPage, "15");
        }
    }

    @Override
    public void onResponse(int requestId, Object[] objects) {
        if (requestId == 89 || requestId == 123) {
            MyBaseBean baseBean = (MyBaseBean) objects[0];
            if (baseBean != null && baseBean.getCode().equals("200")) {
                mTotal = baseBean.getTotal();
                // An empty page leaves the list and adapter untouched.
                if (baseBean != null && baseBean.getData() != null && ((List) baseBean.getData()).size() > 0) {
                    mList.addAll((List) baseBean.getData());
                    mRailwayAdapter.notifyDataSetChanged();
                }
                // The empty view shows when the server reports a total of 0, and also on a null
                // bean or any code other than "200".
                if (mTotal == 0) dataNull();
            } else {
                dataNull();
            }
            // Both are finished, whichever gesture started the request.
            mSrlFrag.finishLoadMore();
            mSrlFrag.finishRefresh();
            mDialog.dismiss();
        }


    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        mDialog.dismiss();
        mSrlFrag.finishLoadMore();
        mSrlFrag.finishRefresh();
        // Stepping back lets the next load-more ask for the same page again; page 1 is never
        // lowered.
        if (mCurrentPage > 1) {
            mCurrentPage -= 1;
        }
    }

    /**
     * Hides the whole refresh layout, not just the list; this class never shows it again.
     */
    private void dataNull() {
        mLlDataNull.setVisibility(View.VISIBLE);
        mSrlFrag.setVisibility(View.GONE);
    }
}
