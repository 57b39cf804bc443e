/*
 * Shows one category of storage entries as a paged, pull-to-refresh list, and opens a detail
 * screen for a tapped row. initView maps the type given at construction to the category string
 * sent with each request. initData asks the presenter for page mCurrentPage. onResponse stores the
 * reported total and hands non-empty pages to addData, which replaces the list on page 1 and
 * appends on later pages. The refresh and load-more listeners share mCurrentPage, mTotal and
 * storageList, and the offline and error paths step the page back so the same page is requested
 * again.
 */
package com.su.coal.mall.activity.storage.frag;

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
import com.su.coal.mall.adapter.StorageFragContentApdater;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.StorageListBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class StorageContentFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {


    @BindView(R.id.rlv_storage_frag_content)
    RecyclerView rlv_storage_frag_content;

    @BindView(R.id.srl_storage_frag_content)
    SmartRefreshLayout srl_storage_frag_content;
    //适配器
    private StorageFragContentApdater storageFragContentApdater;

    private List<StorageListBean> storageList;// 数据模块

    /**
     * Position passed to the constructor. initView maps 0, 1 and 2 to the category strings "1",
     * "2" and "3".
     */
    private int mType;

    //页数
    private int mCurrentPage = 1;
    //总条数
    private int mTotal = 0;
    //类型
    private String wareType;

    public StorageContentFrag(int type) {
        // Kept in the arguments, so a page the system restores keeps it.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public StorageContentFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type that the one-argument constructor stored in the arguments, for initView's
        // mapping.
        mType = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_storage_frag_conteng;
    }


    @Override
    protected void initView() {
        storageList = new ArrayList<>();
        // Any type other than 0, 1 or 2 leaves wareType null, and that null is what getData is
        // then given.
        switch (mType) {
            case 0:
                wareType = "1";
                break;
            case 1:
                wareType = "2";
                break;
            case 2:
                wareType = "3";
                break;
        }

        //创建线性LinearLayoutManager 管理  竖向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_storage_frag_content.setLayoutManager(linearLayoutManager);

        //填充数据，设置适配器
        storageFragContentApdater = new StorageFragContentApdater(getActivity(), storageList);
        rlv_storage_frag_content.setAdapter(storageFragContentApdater);

        initOnClick();//点击事件

        initListItemOnClick();//条目点击事件
    }

    @Override
    protected void prepareData() {
        // The first page is requested with mCurrentPage still 1, so its result goes through the
        // replacing branch of addData.
        initData();//初始化数据
        initRefresh();//初始化刷新加载更多
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (!(NetworkUtils.isNetworkConnected(getActivity()))) {
            //网络不连接
            makeText(getResources().getString(R.string.net_disconnect));
            // Undoes the bump made by load-more, for example page 3 back to 2. Both indicators are
            // then closed so no spinner stays open while offline.
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            srl_storage_frag_content.finishRefresh();
            srl_storage_frag_content.finishLoadMore();
            return;
        }
        mDialog.show();
        // 30 tags this request, and onResponse handles only results whose what is 30. The page
        // number and wareType choose which slice and category come back.
        mPresenter.getData(getActivity(), 30, mCurrentPage, "15", wareType, "");
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        //防止连续双击
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {

        }
    }

    /**
     * 条目点击事件
     */
    private void initListItemOnClick() {
        storageFragContentApdater.setOnItemClickListener(new StorageFragContentApdater.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), StorageDetialsUI.class);
                // position indexes storageList, the same list the adapter was built with and is
                // given again by addData, so each row matches its entry.
                intent.putExtra("id", storageList.get(position).getId());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onError(int what, Throwable error) {
        Log.e("onError", error.getMessage() + "======");
        mDialog.dismiss();
        srl_storage_frag_content.finishRefresh();
        srl_storage_frag_content.finishLoadMore();
        // Undoing the load-more bump makes the next pull-up ask for the same page again; a failed
        // page 3 leaves mCurrentPage at 2.
        if (mCurrentPage > 1) {
            mCurrentPage -= 1;
        }
    }

    @Override
    public void onResponse(int what, Object[] data) {
        mDialog.dismiss();
        srl_storage_frag_content.finishRefresh();
        srl_storage_frag_content.finishLoadMore();

        if (what == 30) {
            MyBaseBean myBaseBean = (MyBaseBean) data[0];
            if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                // mTotal is the reported count of all entries and is the bound checked by
                // load-more. It is updated even when this page holds no rows.
                mTotal = myBaseBean.getTotal();
                // A null or empty page never reaches addData, so a pull-down refresh that returns
                // nothing keeps the old rows on screen.
                if (myBaseBean.getData() != null && ((List<StorageListBean>) myBaseBean.getData()).size() > 0) {
                    addData((List<StorageListBean>) myBaseBean.getData());
                }
            } else if (myBaseBean != null) {
                makeText(myBaseBean.getMsg());
                MyUtils.setStatus(getActivity(), myBaseBean.getCode());
            }
        }
    }

    /**
     * 刷新加载更多
     */
    private void initRefresh() {

        //下拉刷新
        srl_storage_frag_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so addData will replace the list rather than
                // append to it.
                mCurrentPage = 1;
                initData();
            }
        });
        //上拉加载更多
        srl_storage_frag_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage++;
                // The page is bumped first and kept only if more rows exist. With mTotal 40 and 30
                // rows shown, page 3 is requested; with 40 rows shown, it drops back and the
                // no-more toast appears.
                if (storageList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_storage_frag_content.finishLoadMore();
                }
            }
        });
    }

    /**
     * 添加数据
     *
     * @param newData
     */
    private void addData(List<StorageListBean> newData) {
        // Both branches hand the same storageList to the adapter and redraw. Only page 1 clears
        // the list first, so a refresh does not duplicate rows.
        if (mCurrentPage == 1) {
            storageList.clear();
            storageList.addAll(newData);
            storageFragContentApdater.setData(storageList);
            storageFragContentApdater.notifyDataSetChanged();
        } else {
            storageList.addAll(newData);
            storageFragContentApdater.setData(storageList);
            storageFragContentApdater.notifyDataSetChanged();
        }
    }

    /**
     * 点击事件
     */
    private void initOnClick() {

    }
}
