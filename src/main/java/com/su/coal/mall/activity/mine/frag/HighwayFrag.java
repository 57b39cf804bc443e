/*
 * Shows paged highway records (GuoBangs) for one enterprise, chosen in a side drawer, with keyword
 * and coal-variety filters. prepareData sends code 93, and a true answer leads to code 87, which
 * fills the enterprise drawer, selects the first entry and then requests the record list (code 77)
 * and that enterprise's varieties (code 88). The code-88 reply rebuilds CoalTypePopupWinDow, whose
 * chosen ids go into the next list request. All list requests use the shared mCurrentPage and
 * filter fields, and mList is filled in place behind HighwayAdapter. Choosing an enterprise,
 * pulling to refresh, searching or choosing varieties resets the page to 1 and clears mList before
 * fetching again.
 */
package com.su.coal.mall.activity.mine.frag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.CoalAdapter;
import com.su.coal.mall.adapter.HighwayAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.CoalVarietyBean;
import com.su.coal.mall.bean.LogisticsTabBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.VolumeEnquiryBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.popup.CoalTypePopupWinDow;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 公路
 */

public class HighwayFrag extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.edt_search)
    BaseEditText mEdtSearch;
    @BindView(R.id.mrlv_coal)
    RecyclerView mMrlvCoal;
    @BindView(R.id.edt_search_coal)
    BaseEditText mEdtSearchCoal;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.iv_coal)
    BaseImageView mIvCoal;
    @BindView(R.id.tv_name)
    BaseTextView mTvName;
    @BindView(R.id.srl_frag)
    SmartRefreshLayout mSrlFrag;
    @BindView(R.id.iv_coal_type)
    BaseTextView mIvCoalType;
    @BindView(R.id.ll_not_open)
    LinearLayout mLlNotOpen;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R.id.ll_data_null)
    LinearLayout mLlDataNull;
    @BindView(R.id.tv_data_null1)
    BaseTextView mTvDataNull1;
    @BindView(R.id.ll_data_null2)
    LinearLayout llDataNull2;

    /**
     * Read from the "type" argument in onCreate; it stays null when the fragment is built with the
     * no-argument constructor.
     */
    String type;
    private int mCurrentPage = 1;
    private int mTotal = 0;
    /**
     * Filter values sent with every code-77 request; an empty string is sent when a filter is not
     * set.
     */
    private String mSearch = "";
    private String mSatrtTime = "";
    private String mEndTime = "";
    private String mMaxNum = "";
    private String mMinNum = "";
    /**
     * Sent with each list request, but nothing shown here sets it, so it stays an empty string.
     */
    private String comName = "";
    /**
     * Name of the selected enterprise; it is sent with both list and variety requests and is kept
     * when initParam resets the other filters.
     */
    private String custFullName = "";
    /**
     * Ids string delivered by the variety popup's onDetermine and passed on unchanged.
     */
    private String proIds = "";

    private HighwayAdapter mHighwayAdapter;
    private CoalAdapter mCoalAdapter;
    private CoalTypePopupWinDow mPopupWindowCoalType;
    /**
     * Rows from every page loaded so far; HighwayAdapter holds this same list, so each change is
     * followed by notifyDataSetChanged.
     */
    private List<VolumeEnquiryBean.GuoBangsDTO> mList;
    private List<CoalVarietyBean> coalTypeList;
    /**
     * All enterprises from the code-87 reply; the drawer search filters copies of this list and
     * leaves the list itself untouched.
     */
    private List<LogisticsTabBean> coalList;

    /**
     * The system re-creates fragments through this constructor, and type is then restored from the
     * saved arguments.
     */
    public HighwayFrag() {
    }

    public HighwayFrag(String type) {
        // Kept in the arguments, so a page the system restores keeps it.
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initView() {
        mTvDataNull1.setText(R.string.my_logistics_railway_null);
        initRecyclerView();
        initRefresh();
        initSearch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_highway;
    }

    @Override
    protected void prepareData() {
        // Starts the startup chain: code 93 checks the service, and only a true answer goes on to
        // request the enterprise list.
        mDialog.show();
        mPresenter.getData(getActivity(), 93);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private void initRecyclerView() {
        coalList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//解决ScrollView嵌套RecyclerView只显示部分数据问题
            }
        };
        mMrlvCoal.setLayoutManager(linearLayoutManager);
        mCoalAdapter = new CoalAdapter(coalList);
        mMrlvCoal.setAdapter(mCoalAdapter);
        mCoalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //重置条件
                initParam();

                List<LogisticsTabBean> list = adapter.getData();
                // Clears the flag on the full enterprise list first, because the adapter may hold
                // a filtered copy whose entries are only some of them.
                for (LogisticsTabBean item : coalList) {
                    item.setSelect(false);
                }
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                mDrawerLayout.closeDrawers();
                // position indexes the adapter's current list, which after a drawer search is the
                // filtered one, not coalList.
                custFullName = list.get(position).getEnterName();
                mTvName.setText(custFullName);
                // Fetches the new enterprise's varieties, which rebuilds the popup, as well as its
                // first page of rows.
                getProInfoList();
                getData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRlvList.setLayoutManager(layoutManager);

        mList = new ArrayList<>();
        mHighwayAdapter = new HighwayAdapter(mList);
        mRlvList.setAdapter(mHighwayAdapter);
    }

    private void initRefresh() {
        //监听刷新
        mSrlFrag.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                initParam();
                getData();
            }
        });
        mSrlFrag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A full page is taken to be 15 rows, matching the "15" sent in getData: 30 rows
                // gives 30 % 15 == 0 and page 3 is fetched, while 37 rows gives 7 and shows "no
                // more". An empty list also gives 0 and fetches the next page.
                if (mList.size() % 15 == 0) {
                    mCurrentPage++;
                    getData();
                } else {
                    makeText(getResources().getString(R.string.no_more));
                    mSrlFrag.finishLoadMore();
                }
            }
        });
    }

    private void getProInfoList() {
        // Code 88 with the enterprise name; the reply builds a new variety popup.
        mPresenter.getData(getActivity(), 88, custFullName);
    }

    @OnClick({R.id.iv_coal, R.id.iv_coal_type})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_coal:
                mDrawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.iv_coal_type:
                // The popup exists only after the first code-88 reply, so before that a tap on the
                // variety button does nothing.
                if (mPopupWindowCoalType != null && mPopupWindowCoalType.isShowing()) {
                    mPopupWindowCoalType.dismiss();
                } else {
                    if (mPopupWindowCoalType != null) {
                        mPopupWindowCoalType.showAsDropDown(view);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initSearch() {
        mEdtSearchCoal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters with a case-sensitive contains on the enterprise name; empty text
                // matches every entry, so clearing the box brings back the whole list.
                List<LogisticsTabBean> list2 = new ArrayList<>();
                String ss = s.toString();
                for (int i = 0; i < coalList.size(); i++) {
                    if (coalList.get(i).getEnterName().contains(ss)) {
                        list2.add(coalList.get(i));
                    }
                }

                if (list2.size() == 0) {
                    llDataNull2.setVisibility(View.VISIBLE);
                    mMrlvCoal.setVisibility(View.GONE);
                } else {
                    llDataNull2.setVisibility(View.GONE);
                    mMrlvCoal.setVisibility(View.VISIBLE);
                }

                // Replaces the adapter's data with the filtered copy, which is why item clicks
                // then see list2 rather than coalList.
                mCoalAdapter.setNewData(list2);
                mCoalAdapter.notifyDataSetChanged();
            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search runs only on the keyboard's search action; it returns false so the
                // default handling still happens, while other actions return true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = v.getText().toString();
                    // The keyword replaces the old one and page 1 is reloaded, with the other
                    // filters kept.
                    clearList();
                    getData();
                    return false;
                } else {
                    return true;
                }
            }
        });
    }

    private void initCoalTypePop() {
        // Each code-88 reply makes a new popup over the new variety list, replacing the previous
        // one and its selection.
        mPopupWindowCoalType = new CoalTypePopupWinDow(getActivity(), coalTypeList, new CoalTypePopupWinDow.OnDetermine() {
            @Override
            public void onDetermine(String ids) {
                // Only the variety filter changes; the keyword and other filters are kept for the
                // reload.
                clearList();
                proIds = ids;
                getData();
            }
        });
    }

    private void getData() {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            // Gives back the increment made by load-more so the same page is retried; page 1 is
            // never lowered.
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            mSrlFrag.finishRefresh();
            mSrlFrag.finishLoadMore();
            return;
        }
        mDialog.show();
        // Code 77 carries the page, the "15" page size and every filter field in this fixed order.
        mPresenter.getData(getActivity(), 77,
                mCurrentPage, "15", mSearch, mSatrtTime, mEndTime, mMaxNum, mMinNum, comName, custFullName, proIds);
    }

    /**
     * 切换数据--清空集合
     */
    private void clearList() {
        mCurrentPage = 1;
        // The adapter is not told here; the cleared list is redrawn when the next code-77 reply
        // calls notifyDataSetChanged.
        mList.clear();
    }

    /**
     * 初始化搜索参数
     */
    private void initParam() {
        clearList();
        mSearch = "";
        // Only clears the box; the search itself runs on the search action, so no request is made
        // here.
        mEdtSearch.setText("");
        mSatrtTime = "";
        mEndTime = "";
        mMaxNum = "";
        mMinNum = "";
        if (mPopupWindowCoalType != null) {
            // Resets the popup's own selection so it matches the proIds cleared below.
            mPopupWindowCoalType.init();
        }
        proIds = "";

    }

    @Override
    public void onError(int trasactionCode, Throwable e) {
        // Stops the spinner and both refresh indicators whatever request failed; mCurrentPage is
        // left as it is.
        mDialog.dismiss();
        mSrlFrag.finishRefresh();
        mSrlFrag.finishLoadMore();
    }

    @Override
    public void onResponse(int trasactionCode, Object[] params) {
        MyBaseBean bean;
        switch (trasactionCode) {
            case 77:
                bean = (MyBaseBean) params[0];
                // Success needs a non-null bean with data and code "200"; anything else goes to
                // the empty state below, even on a later page.
                if (bean != null && bean.getData() != null && "200".equals(bean.getCode())) {
                    if (((VolumeEnquiryBean) bean.getData()).getGuoBangs() != null) {
                        mList.addAll(((VolumeEnquiryBean) bean.getData()).getGuoBangs());
                        mHighwayAdapter.notifyDataSetChanged();
                    }
                    // The empty state only appears when page 1 returns no rows; an empty later
                    // page leaves earlier rows visible, and rows show the list again.
                    if (mCurrentPage == 1 && mList.size() == 0) {
                        dataNull();
                    } else {
                        mLlDataNull.setVisibility(View.GONE);
                        mLlInfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    dataNull();
                }
                mDialog.dismiss();
                mSrlFrag.finishRefresh();
                mSrlFrag.finishLoadMore();
                break;
            case 88:
                bean = (MyBaseBean) params[0];
                if (bean != null && "200".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        coalTypeList = new ArrayList<>();
                        // The reply data is copied into a new list, so the popup gets a fresh list
                        // on each reply.
                        coalTypeList.addAll((Collection<CoalVarietyBean>) bean.getData());

                        //调用品种
                        initCoalTypePop();
                    }
                } else {
                    // A failed reply still builds the popup, but with no varieties, so the button
                    // still opens something.
                    coalTypeList = new ArrayList<>();

                    //调用品种
                    initCoalTypePop();
                }
                break;
            case 93:
                bean = (MyBaseBean) params[0];
                if (bean != null && bean.getData() != null) {
                    // True continues to the enterprise request; false shows the not-open panel,
                    // and no list is requested.
                    if ((Boolean) bean.getData()) {
                        mPresenter.getData(getActivity(), 87);
                    } else {
                        mLlNotOpen.setVisibility(View.VISIBLE);
                        mLlInfo.setVisibility(View.GONE);
                    }
                }
                mDialog.dismiss();
                break;
            case 87:
                bean = (MyBaseBean) params[0];
                if (bean != null && "200".equals(bean.getCode())) {
                    // An empty enterprise list stops the chain, and no list or variety request is
                    // made.
                    if (bean.getData() != null && ((List<LogisticsTabBean>) bean.getData()).size() > 0) {
                        coalList.addAll((List<LogisticsTabBean>) bean.getData());
                        // The first enterprise is selected by default and its name becomes the
                        // list filter before the first fetch.
                        coalList.get(0).setSelect(true);
                        custFullName = coalList.get(0).getEnterName();
                        mTvName.setText(custFullName);

                        //公路列表数据
                        getData();

                        //品种
                        getProInfoList();

                        mCoalAdapter.notifyDataSetChanged();
                    }
                } else if (bean != null) {
                    makeText(bean.getMsg());
                    MyUtils.setStatus(getActivity(), bean.getCode());
                }
                mDialog.dismiss();
                break;
        }
    }

    /**
     * 数据为空
     */
    private void dataNull() {
        // Shows the empty-state panel in place of the information area, which holds the list.
        mLlDataNull.setVisibility(View.VISIBLE);
        mLlInfo.setVisibility(View.GONE);
    }
}
