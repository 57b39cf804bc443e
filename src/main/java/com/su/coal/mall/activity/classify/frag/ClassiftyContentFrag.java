/*
 * Shows one category's goods as a paged list. The type from the arguments and the filter and sort
 * values from a CLASSFITYASC event go into request tag 27. The answer lands in onResponse, which
 * replaces the list on page 1 and appends on later pages. mCurrentPage is shared by
 * pull-to-refresh, load-more and both failure paths, and each failure steps it back so the next
 * try asks for the same page. mTotal from the last good response decides whether load-more sends a
 * request, and tapping a row opens the details screen with that item's id.
 */
package com.su.coal.mall.activity.classify.frag;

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
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.adapter.HomeRecommendationAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类
 */
public class ClassiftyContentFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {

    @BindView(R.id.rlv_class_frag_content) RecyclerView rlv_class_frag_content;
    @BindView(R.id.srl_classitfy_frag_content) SmartRefreshLayout srl_classitfy_frag_content;

    private HomeRecommendationAdapter homeRecommendationAdapter;
    /**
     * Created once in initView and afterwards only cleared or appended to, so the reference handed
     * to the adapter stays the same object.
     */
    private List<HomeBean.CoalGoodsVoListDTO> recommendationList;
    /**
     * Page number starting at 1, sent with every request; each page asks for 15 rows.
     */
    private int mCurrentPage = 1;
    private String mType = "";
    /**
     * Total row count from the last successful response; it stays 0 until one arrives, so an early
     * load-more finds 0 < 0 false and sends nothing.
     */
    private int mTotal= 0;
    private String mMminimumUnitPriceRange;//最低单价
    private String mMaximumUnitPriceRange;//最高单价
    private String mMinimumQuantityOfHeat;//最低热值
    private String mTheHighestHeat;//最高热值
    private String mMoisture;//含水量
    private String mSulfurContent;//含硫量
    /**
     * These filter and sort fields stay null until a CLASSFITYASC event sets them, and are then
     * sent unchanged with every page request, refreshes included.
     */
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    private String orderByColumn;
    private String isAsc;


    public ClassiftyContentFrag(String type){
        // Kept in the arguments, so a page the system restores keeps it.
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    public ClassiftyContentFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments carrying "type"; the no-argument constructor sets none itself.
        mType = getArguments().getString("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_classifty_frag_conteng;
    }

    @Override
    protected void initView() {

        recommendationList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_class_frag_content.setLayoutManager(layoutManager);
        homeRecommendationAdapter = new HomeRecommendationAdapter(getActivity(), recommendationList);
        rlv_class_frag_content.setAdapter(homeRecommendationAdapter);

        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {

        // A page made after a filter was posted missed it (it subscribes with its view), so it
        // starts with the filter in force.
        ActionEvent filter = ((ClassiftyFrag) getParentFragment()).filter;
        // The cast requires this page to sit inside a ClassiftyFrag.
        if (filter != null) {
            onEvent(filter);
        } else {
            initData();
        }
        // The refresh and load-more listeners are attached only after the first request has been
        // started.
        initRefresh();
    }

    /**
     * 获取数据
     */
    private void initData(){

        // Offline: undo the page step that load-more made and close both refresh indicators, e.g.
        // load-more moved the page from 2 to 3 and this puts it back to 2.
        if (!NetworkUtils.isNetworkConnected(getActivity())){
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            srl_classitfy_frag_content.finishRefresh();
            srl_classitfy_frag_content.finishLoadMore();
            return;
        }
        mDialog.show();
        // Tag 27 routes the answer to the matching case in onResponse; unused criteria are sent as
        // empty strings and the page size is fixed at "15".
        mPresenter.getData(getActivity(), 27, opt1tx, opt2tx, opt3tx, mMinimumQuantityOfHeat, mTheHighestHeat, "", mSulfurContent, mMoisture, "", mMminimumUnitPriceRange, mMaximumUnitPriceRange, mType, isAsc, "", "", "", orderByColumn, mCurrentPage, "15", "", "", "", "");
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {

        if (DoubleClickDefender.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
        }
    }

    /**
     * 列表点击
     */
    private void initListItemOnClick(){

        homeRecommendationAdapter.setOnItemClickListener(new HomeRecommendationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (DoubleClickDefender.isFastDoubleClick()){
                    return;
                }
                // The position indexes the same list the adapter shows, so the row's id is read
                // straight from it.
                if (recommendationList!=null && recommendationList.size()>0){
                    Intent intent = new Intent(getActivity(), ClassiftyDetialsUI.class);
                    intent.putExtra("id",recommendationList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onError(int tag, Throwable throwable) {
        Log.e("onError",throwable.getMessage()+"======");
        mDialog.dismiss();
        srl_classitfy_frag_content.finishRefresh();
        srl_classitfy_frag_content.finishLoadMore();
        // Like the offline path, this undoes a load-more step so a retry requests the failed page
        // again; page 1 is never lowered.
        if (mCurrentPage > 1) {
            mCurrentPage -= 1;
        }
    }

    @Override
    public void onResponse(int tag, Object[] results) {

        mDialog.dismiss();
        srl_classitfy_frag_content.finishRefresh();
        srl_classitfy_frag_content.finishLoadMore();
        switch (tag){
            case 27:
                MyBaseBean<List<HomeBean.CoalGoodsVoListDTO>> baseBean = (MyBaseBean<List<HomeBean.CoalGoodsVoListDTO>>) results[0];

                // Only code "200" updates mTotal and the rows; any other code shows its message
                // and passes the code to MyUtils.setStatus, and a null bean changes nothing.
                if (baseBean!=null && "200".equals(baseBean.getCode())){
                    mTotal = baseBean.getTotal();
                    addData(baseBean.getData());
                } else if (baseBean != null) {
                    makeText(baseBean.getMsg());
                    MyUtils.setStatus(getActivity(),baseBean.getCode());
                }
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {

        switch (event.getEventType()){
            case CLASSFITYASC:
                // Resetting to page 1 makes addData replace the rows rather than append the
                // filtered results to the old ones.
                recommendationList.clear();
                mCurrentPage = 1;
                mMminimumUnitPriceRange = (String) event.getMessageThree();//最低单价
                mMaximumUnitPriceRange = (String) event.getMessageFour();//最高单价
                mMinimumQuantityOfHeat = (String) event.getMessageFive();//最低热值
                mTheHighestHeat = (String) event.getMessageSix();//最高热值
                mMoisture = (String) event.getMessageSeven();//含水量
                mSulfurContent = (String) event.getMessageEight();//含硫量
                opt1tx = (String) event.getMessageNine();
                opt2tx = (String) event.getMessageTen();
                opt3tx = (String) event.getMessageEleven();
                // Sort column and direction come from the first two message slots, and the filters
                // from slots three to eleven.
                orderByColumn = (String) event.getMessage();
                isAsc = (String) event.getMessageTwo();
                initData();
                break;
        }
    }


    private void initRefresh() {
        srl_classitfy_frag_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                initData();
                // The filter fields are left as they are, so a pull reloads page 1 under the
                // current filter while other CLASSDATAREFRESH subscribers are notified.
                EventBus.getDefault().post(new ActionEvent(ActionType.CLASSDATAREFRESH));
            }
        });
        srl_classitfy_frag_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advance first, then check: with 15 rows shown and mTotal 15 the page drops back
                // to 1 and no request is sent; with mTotal 40 page 2 is fetched.
                mCurrentPage++;
                if (recommendationList.size()<mTotal){
                    initData();
                }else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_classitfy_frag_content.finishLoadMore();
                }
            }
        });
    }

    private void addData(List<HomeBean.CoalGoodsVoListDTO> listsE) {
        // Page 1 replaces every row, so a refresh or a new filter never duplicates items.
        if (mCurrentPage == 1) {
            recommendationList.clear();
            recommendationList.addAll(listsE);
            homeRecommendationAdapter.setData(recommendationList);
            homeRecommendationAdapter.notifyDataSetChanged();
        }else {
            // A null later page is handled like an empty one.
            if (listsE!=null && listsE.size()>0){
                recommendationList.addAll(listsE);
                homeRecommendationAdapter.setData(recommendationList);
                homeRecommendationAdapter.notifyDataSetChanged();
            }else {
                // An empty later page keeps the rows already shown.
                homeRecommendationAdapter.setData(recommendationList);
                homeRecommendationAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initOnClick(){
    }

}
