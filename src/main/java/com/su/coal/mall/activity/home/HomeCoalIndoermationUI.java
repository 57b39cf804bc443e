/*
 * Shows a coal news screen with a horizontal hot list and a vertical latest list. Both lists are
 * filled by two paged requests that share one page counter. prepareData fires both requests
 * through the HomeModel presenter and registers pull-to-refresh and load-more. Refresh resets the
 * page to 1, and load-more steps it up while the hot list is shorter than the reported total.
 * Replies arrive by request code in onResponse or onError: 13 fills the hot list and sets the
 * total, 12 fills the latest list, and each reply counts down the awaited replies so that a failed
 * load is undone once.
 */
package com.su.coal.mall.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.CoalIndoermationAdapter;
import com.su.coal.mall.adapter.HotCoalIndoermationAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HotCoalIndoermationBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeCoalIndoermationUI extends BaseUI<HomeModel> implements View.OnClickListener{
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.rlv_home_coal_indeormation_hot)
    RecyclerView rlv_home_coal_indeormation_hot;
    /**
     * Rows of the vertical latest list, filled from request 12 replies; a clicked row's position
     * indexes into this list.
     */
    private List<HotCoalIndoermationBean> coalIndoermationList;
    private HotCoalIndoermationAdapter mHotMineListAdapter;
    @BindView(R.id.rlv_recommendation_list_two)
    RecyclerView rlv_recommendation_list_two;
    /**
     * Rows of the horizontal hot list, filled from request 13 replies; its size is compared with
     * mTotal to decide whether load-more fetches another page.
     */
    private List<HotCoalIndoermationBean> hotList;
    @BindView(R.id.srl_home_coal_indoermation)
    SmartRefreshLayout srl_home_coal_indoermation;
    /**
     * 最新资讯适配器
     */
    private CoalIndoermationAdapter mCoalIndoermationAdapter;
    /**
     * Page sent with both requests; it starts at 1, is reset to 1 on refresh, is stepped up on
     * load-more and is stepped back when a load cannot complete.
     */
    private int mCurrentPage = 1;
    /**
     * Total taken from the last successful request 13 reply; it stays 0 until then, so load-more
     * before the first reply finds nothing more to fetch.
     */
    private int mTotal = 0;
    /**
     * Replies still awaited for the current load, and whether one of them failed. The page
     * counter is stepped back once, after both have answered, as both use the same page.
     */
    private int mPending = 0;
    private boolean mLoadFailed = false;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_home_coal_indoermation);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        coalIndoermationList = new ArrayList<>();
        hotList = new ArrayList<>();
        setTitle("煤炭资讯");
        LinearLayoutManager llm = new LinearLayoutManager(HomeCoalIndoermationUI.this) ;
        // Hot items are laid out sideways in a single row.
        llm. setOrientation( LinearLayoutManager.HORIZONTAL);
        rlv_home_coal_indeormation_hot.setLayoutManager(llm);
        mHotMineListAdapter = new HotCoalIndoermationAdapter(R.layout.item_hot_coal_indoermation,hotList);
        rlv_home_coal_indeormation_hot.setAdapter(mHotMineListAdapter);
        // Turns off drag scrolling inside the latest list itself.
        LinearLayoutManager llm_two = new LinearLayoutManager(HomeCoalIndoermationUI.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv_recommendation_list_two.setLayoutManager(llm_two);
        mCoalIndoermationAdapter = new CoalIndoermationAdapter(HomeCoalIndoermationUI.this,coalIndoermationList);
        rlv_recommendation_list_two.setAdapter(mCoalIndoermationAdapter);
        // Listeners are attached only after both adapters exist, because initListItemOnClick calls
        // into both.
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        initData();
        initRefresh();
    }

    private void initData(){
        // When offline, shows the disconnect message and sends nothing. It undoes any page step
        // made by load-more (page 3 goes back to 2, page 1 stays) and stops both refresh
        // indicators.
        if (!NetworkUtils.isNetworkConnected(HomeCoalIndoermationUI.this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            srl_home_coal_indoermation.finishRefresh();
            srl_home_coal_indoermation.finishLoadMore();
            return;
        }
        mDialog.show();
        // Two replies are expected for each load, and the failure flag from an earlier load is
        // cleared so it cannot roll back this page.
        mPending = 2;
        mLoadFailed = false;
        // Both requests carry the same mCurrentPage; in onResponse, code 13 feeds the hot list and
        // code 12 feeds the latest list.
        mPresenter.getData(HomeCoalIndoermationUI.this, 13, mCurrentPage, "15", "1");
        mPresenter.getData(HomeCoalIndoermationUI.this, 12, mCurrentPage, "15", "2");
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        // A rapid second tap is ignored.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.back_finsh:
                back();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    private void initListItemOnClick(){
        mHotMineListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(HomeCoalIndoermationUI.this,CoalIndoermationDetialsUI.class);
                // The tapped hot item is sent to the detail screen under the key "info". The cast
                // throws ClassCastException unless the bean is Serializable.
                intent.putExtra("info",(Serializable) hotList.get(position));
                startActivity(intent);
            }
        });
        mCoalIndoermationAdapter.setOnItemClickListener(new CoalIndoermationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(HomeCoalIndoermationUI.this,CoalIndoermationDetialsUI.class);
                // Opens the same detail screen, fed from the latest list at the tapped row.
                intent.putExtra("info",(Serializable) coalIndoermationList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError",e.getMessage() + "======");
        // Stops the dialog and both indicators, then marks the load failed so that loadDone can
        // count this reply toward the two awaited.
        mDialog.dismiss();
        srl_home_coal_indoermation.finishRefresh();
        srl_home_coal_indoermation.finishLoadMore();
        mLoadFailed = true;
        loadDone();
    }

    private void loadDone() {
        // The pre-decrement means the page is stepped back only on the last awaited reply, only if
        // either reply failed, and never below 1. For example, at page 3, a failed 13 followed by
        // a good 12 leaves page 2.
        if (--mPending == 0 && mLoadFailed && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        srl_home_coal_indoermation.finishRefresh();
        srl_home_coal_indoermation.finishLoadMore();
        switch (requestCode) {
            case 12:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                // Only code "200" counts as success. A non-null reply with another code shows its
                // message and passes the code to MyUtils.setStatus; a null reply is ignored.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    // Null or empty data adds nothing, so the list keeps its rows.
                    if (myBaseBean.getData() != null && ((List)myBaseBean.getData()).size() > 0){
                        addData((List)myBaseBean.getData(),"1");
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(HomeCoalIndoermationUI.this,myBaseBean.getCode());
                }
                break;
            case 13:
                MyBaseBean myBaseBeanT = (MyBaseBean) result[0];
                if (myBaseBeanT != null && "200".equals(myBaseBeanT.getCode())) {
                    // The total is taken from this reply even when its data is empty.
                    mTotal = myBaseBeanT.getTotal();
                    if (myBaseBeanT.getData() != null && ((List)myBaseBeanT.getData()).size() > 0){
                      addData((List)myBaseBeanT.getData(),"2");
                    }

                } else if (myBaseBeanT != null) {
                    makeText(myBaseBeanT.getMsg());
                    MyUtils.setStatus(HomeCoalIndoermationUI.this,myBaseBeanT.getCode());
                }
                break;
        }
        // Runs after either request code, so every reply counts toward the two awaited.
        loadDone();
    }

    private void initRefresh() {
        srl_home_coal_indoermation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so initDataAll replaces the rows of each
                // list that receives data.
                mCurrentPage = 1;
                initData();
            }
        });

        srl_home_coal_indoermation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage++;
                // Example: with mTotal 40 and 30 hot rows, the next page is fetched. With 40 rows,
                // the step up is undone, a no-more message shows and the indicator stops.
                if (hotList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_home_coal_indoermation.finishLoadMore();
                }
            }
        });
    }

    private void addData(List<HotCoalIndoermationBean> list,String type) {
        // "1" routes rows to the latest list and any other type routes them to the hot list;
        // onResponse passes "1" for request 12 and "2" for request 13.
        if("1".equals(type)){
            initDataAll(list,coalIndoermationList);
            mCoalIndoermationAdapter.setData(coalIndoermationList);
            mCoalIndoermationAdapter.notifyDataSetChanged();
        }else{
            initDataAll(list,hotList);
            mHotMineListAdapter.setNewData(hotList);
            mHotMineListAdapter.notifyDataSetChanged();
        }

    }

    private void initDataAll(List<HotCoalIndoermationBean> list,List<HotCoalIndoermationBean> currentList){
        // Page 1 replaces the list's rows and later pages append, so 15 rows on page 1 and then 15
        // on page 2 give 30.
        if (mCurrentPage == 1) {
            currentList.clear();
            currentList.addAll(list);
        } else {
            currentList.addAll(list);
        }
    }

}
