/*
 * System message list in a RecyclerView with pull-to-refresh and load-more. prepareData installs
 * the refresh listeners and fetches page 1. initData sends request code 52 with the current page
 * through the presenter. onResponse records the server total and then replaces the list on page 1
 * or appends to it on later pages. An offline attempt or an error steps the page counter back, so
 * the next load-more retries the same page.
 */
package com.su.coal.mall.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.MyMessageAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MessageBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMeesageUI extends BaseUI<HomeModel> implements View.OnClickListener {

    /**
     * 1-based page of the last request; load-more raises it before asking, and it is lowered again
     * if that request cannot be sent or fails.
     */
    private int mCurrentPage = 1;
    private MyMessageAdapter myMessageAdapter;

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.mrlv_message_list)
    RecyclerView mrlv_message_list;
    @BindView(R.id.srl_ui_message)
    SmartRefreshLayout srl_ui_message;


    /**
     * Created in setControlBasis and handed to the adapter; each page from the server is merged
     * into this one list.
     */
    private List<MessageBean> myMessageList;


    /**
     * Total count reported with each code-200 response; it stays 0 until the first one, and
     * load-more compares the list size with it.
     */
    private int mTotal = 0;


    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_message);

    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void prepareData() {
        initRefresh();
        initData();
    }

    private void initData() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            srl_ui_message.finishRefresh();
            srl_ui_message.finishLoadMore();
            // Undoes load-more's increment so the same page is asked for next time; e.g. going
            // offline on the way to page 3 resets the counter to 2. Page 1 is never lowered.
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            return;
        }
        mDialog.show();

        mPresenter.getData(this, 52, mCurrentPage, "15");
    }

    @Override
    protected void setControlBasis() {

        myMessageList = new ArrayList<>();
        setTitle("系统消息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mrlv_message_list.setLayoutManager(layoutManager);
        myMessageAdapter = new MyMessageAdapter(this, myMessageList);
        mrlv_message_list.setAdapter(myMessageAdapter);

        initOnClick();
        initListItemOnClick();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);


    }

    @Override
    public void onError(int requestCode, Throwable error) {
        mDialog.dismiss();
        srl_ui_message.finishRefresh();
        srl_ui_message.finishLoadMore();
        // Only request 52 rolls the page back, matching the offline path in initData.
        if (requestCode == 52 && mCurrentPage > 1) {
            mCurrentPage--;
        }
        Log.e("onError", error.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        mDialog.dismiss();
        srl_ui_message.finishRefresh();
        srl_ui_message.finishLoadMore();
        if (requestCode == 52) {
            // Treats the first result element as a MyBaseBean; a code other than "200" shows the
            // bean's message and passes the code to MyUtils.setStatus.
            MyBaseBean orderBaseBean = (MyBaseBean) t[0];
            if (orderBaseBean != null && "200".equals(orderBaseBean.getCode())) {
                mTotal = orderBaseBean.getTotal();
                // An empty or missing data list leaves the current items in place, even on a
                // page-1 refresh, though mTotal has already been updated.
                if (orderBaseBean.getData() == null || ((List) orderBaseBean.getData()).size() <= 0) {
                    return;
                }
                List<MessageBean> orders = (List<MessageBean>) orderBaseBean.getData();
                addData(orders);
            } else if (orderBaseBean != null) {
                makeText(orderBaseBean.getMsg());
                MyUtils.setStatus(this, orderBaseBean.getCode());

            }

        }

    }

    private void initRefresh() {
        srl_ui_message.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mCurrentPage = 1;
                initData();
            }
        });
        srl_ui_message.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // E.g. with a total of 40 and 30 loaded, the page is raised and fetched; with 40
                // loaded, a no-more message appears and the footer closes.
                if (myMessageList.size() < mTotal) {
                    mCurrentPage++;
                    initData();
                } else {
                    makeText("暂无更多啦！");
                    srl_ui_message.finishLoadMore();

                }
            }
        });

    }

    private void addData(List<MessageBean> orders) {

        // Page 1 replaces the whole list and later pages append to it; both branches pass the same
        // list back to the adapter and redraw all rows.
        if (mCurrentPage == 1) {
            myMessageList.clear();
            myMessageList.addAll(orders);
            myMessageAdapter.setData(myMessageList);
            myMessageAdapter.notifyDataSetChanged();
        } else {
            myMessageList.addAll(orders);
            myMessageAdapter.setData(myMessageList);
            myMessageAdapter.notifyDataSetChanged();

        }
    }


    private void initListItemOnClick() {
    }
}
